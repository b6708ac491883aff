package com.zaldetra.iptv.app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.iptv.*
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.network.CloudApiService
import com.zaldetra.iptv.network.SyncApiService
import com.zaldetra.iptv.network.WatchEventManager
import com.zaldetra.iptv.ui.splash.SplashActivity
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.screenTexts

@RunWith(RobolectricTestRunner::class)
class AppWiringTest {

    private val app = ApplicationProvider.getApplicationContext<BmcIptvApp>()

    @Test
    fun everyBindingBuildsItsObject() {
        useRandomCryptoKey()
        val component = app.component
        val singletons = listOf(
            OkHttpClient::class, OkHttpClient::class, SignedCdnCacheInterceptor::class, LogManager::class,
            DeviceIdentityManager::class, CloudApiService::class, GeoManager::class, AppDatabase::class,
            CredentialsManager::class, ProfileManager::class, SyncRepository::class, SyncApiService::class,
            SyncManager::class, XtreamApiService::class, ServerManager::class, SessionManager::class,
            DefaultEnrollmentStrategy::class, LiveRepository::class, MoviesRepository::class, SeriesRepository::class,
            PreviewChannelHelper::class, MovieCache::class, ContinueWatchingCache::class, WatchNextHelper::class,
            FavoritesRepository::class, WatchEventManager::class, ExoPlayerManager::class,
            PlaybackProgressRepository::class, UpdateManager::class, EnrollmentManager::class,
        )
        singletons.forEachIndexed { id, type ->
            assertTrue("singleton $id", type.isInstance(SingletonBindingProvider(component, id, 0).get()))
        }
        val viewModels = listOf(
            HomeViewModel::class, LiveViewModel::class, SetupViewModel::class, MovieSource::class, PlayerViewModel::class,
            AccountViewModel::class, ViewModelDeps::class, CatalogViewModel::class, SplashViewModel::class, EpgViewModel::class,
        )
        viewModels.forEachIndexed { id, type ->
            assertTrue("view model $id", type.isInstance(SingletonBindingProvider(component, id, 1).get()))
        }
        assertSame(component.profileManagerProvider.get(), component.profileManagerProvider.get())
        assertSame(component.provideAppDatabaseProvider.get(), component.provideAppDatabaseProvider.get())
        assertNotSame(component.provideOkHttpClientProvider.get(), component.provideStreamingOkHttpClientProvider.get())
        assertNotSame(component.viewModelFactory.create(MovieSource::class.java), component.viewModelFactory.create(MovieSource::class.java))
    }

    @Test
    fun theUnsignedBuildShowsOnlyTheTamperedScreen() {
        assertTrue(BmcIptvApp.isTampered)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Aplicația a fost modificată", "Această copie a aplicației nu poate fi folosită.", "Ieșire"),
            screenTexts(splash.window.decorView))
        assertTrue(splash.viewModelStore.keys().none { "SplashViewModel" in it })
    }
}
