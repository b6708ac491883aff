/*
 * Builds and hands out the app's objects: thirty lazily created singleton providers, accessors for
 * the database's DAOs, reflective field injection for activities, and a ViewModelProvider.Factory
 * that picks view models by index. BmcIptvApp creates the SingletonCImpl in its onCreate and calls
 * inject and viewModelFactory from its activity callbacks. Declaration order matters, because
 * Kotlin initialises properties top to bottom. The injectable map reads the provider fields while
 * it is built, so it has to stay below them.
 */
package com.zaldetra.iptv.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.iptv.AccountViewModel
import app.iptv.CatalogViewModel
import app.iptv.CredentialsManager
import app.iptv.EpgViewModel
import app.iptv.HomeViewModel
import app.iptv.LiveRepository
import app.iptv.LiveViewModel
import app.iptv.MovieSource
import app.iptv.MoviesRepository
import app.iptv.PlayerViewModel
import app.iptv.ProfileManager
import app.iptv.SeriesRepository
import app.iptv.SetupViewModel
import app.iptv.SplashViewModel
import app.iptv.StreamingHttpClient
import app.iptv.ViewModelDeps
import app.iptv.XtreamApiService
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.local.dao.LiveDao
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.local.dao.ProfileDao
import com.zaldetra.iptv.data.local.dao.SyncStateDao
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * The app's singleton component, in the form Hilt generates it: group 0 of SingletonBindingProvider
 * gives the singletons (each built once), group 1 the view models (built on each request).
 */
class DaggerBmcIptvApp_HiltComponents_SingletonC {

    class SingletonCImpl(private val applicationContextModule: ApplicationContextModule) : BmcIptvApp.StreamingEntryPoint, GeneratedComponent {

        /**
         * DoubleCheck wraps the id's group-0 provider so the first get builds the instance and
         * every later get returns that same one.
         */
        private fun singleton(id: Int): Provider<Any> = DoubleCheck.provider(SingletonBindingProvider(this, id, 0))

        /**
         * Ids 0 to 29 select the binding; each id has to stay paired with the type its call sites
         * cast to, for example id 7 is read back as AppDatabase.
         */
        val provideOkHttpClientProvider = singleton(0)
        val provideStreamingOkHttpClientProvider = singleton(1)
        val provideSignedCdnCacheInterceptorProvider = singleton(2)
        val logManagerProvider = singleton(3)
        val deviceIdentityManagerProvider = singleton(4)
        val provideCloudApiServiceProvider = singleton(5)
        val geoManagerProvider = singleton(6)
        val provideAppDatabaseProvider = singleton(7)
        val credentialsManagerProvider = singleton(8)
        val profileManagerProvider = singleton(9)
        val syncRepositoryProvider = singleton(10)
        val provideSyncApiServiceProvider = singleton(11)
        val syncManagerProvider = singleton(12)
        val xtreamApiServiceProvider = singleton(13)
        val serverManagerProvider = singleton(14)
        val sessionManagerProvider = singleton(15)
        val defaultEnrollmentStrategyProvider = singleton(16)
        val liveRepositoryProvider = singleton(17)
        val moviesRepositoryProvider = singleton(18)
        val seriesRepositoryProvider = singleton(19)
        val previewChannelHelperProvider = singleton(20)
        val movieCacheProvider = singleton(21)
        val continueWatchingCacheProvider = singleton(22)
        val watchNextHelperProvider = singleton(23)
        val favoritesRepositoryProvider = singleton(24)
        val watchEventManagerProvider = singleton(25)
        val playerManagerProvider = singleton(26)
        val playbackProgressRepositoryProvider = singleton(27)
        val provideUpdateManagerProvider = singleton(28)
        val enrollmentManagerProvider = singleton(29)

        /**
         * Each DAO accessor goes through the database singleton, so the first DAO call builds the
         * database.
         */
        private fun appDatabase() = provideAppDatabaseProvider.get() as AppDatabase

        fun profileDao(): ProfileDao = appDatabase().profileDao()

        fun favoriteDao(): FavoriteDao = appDatabase().favoriteDao()

        fun playbackProgressDao(): PlaybackProgressDao = appDatabase().playbackProgressDao()

        fun syncStateDao(): SyncStateDao = appDatabase().syncStateDao()

        fun liveDao(): LiveDao = appDatabase().liveDao()

        /**
         * Creates a new StreamingHttpClient wrapper on every call, around the one shared streaming
         * OkHttpClient.
         */
        override fun streamingOkHttpClient() = StreamingHttpClient(provideStreamingOkHttpClientProvider.get() as OkHttpClient)

        /** The singletons that activities receive in their @Inject fields. */
        private val injectable: Map<Class<*>, Provider<Any>> = mapOf(
            XtreamApiService::class.java to xtreamApiServiceProvider,
            CredentialsManager::class.java to credentialsManagerProvider,
            ProfileManager::class.java to profileManagerProvider,
            LiveRepository::class.java to liveRepositoryProvider,
            MoviesRepository::class.java to moviesRepositoryProvider,
            SeriesRepository::class.java to seriesRepositoryProvider,
        )

        /** Fills the target's @Inject fields. */
        fun inject(target: Any) {
            // Walks the target's class and each superclass up to Object, whose superclass is null
            // and ends the sequence, collecting every declared @Inject field whatever its
            // visibility.
            generateSequence<Class<*>>(target.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .filter { it.isAnnotationPresent(Inject::class.java) }
                .forEach { field ->
                    field.isAccessible = true
                    // The field's exact declared type is the key: a type missing from injectable
                    // makes getValue throw NoSuchElementException, while a listed type receives
                    // its single instance.
                    field.set(target, injectable.getValue(field.type).get())
                }
        }

        /** The view-model group: its index for each view model. */
        private val viewModelIds: Map<Class<*>, Int> = mapOf(
            HomeViewModel::class.java to 0,
            LiveViewModel::class.java to 1,
            SetupViewModel::class.java to 2,
            MovieSource::class.java to 3,
            PlayerViewModel::class.java to 4,
            AccountViewModel::class.java to 5,
            ViewModelDeps::class.java to 6,
            CatalogViewModel::class.java to 7,
            SplashViewModel::class.java to 8,
            EpgViewModel::class.java to 9,
        )

        /**
         * create looks up the class's index, for example HomeViewModel gives 0, and casts the
         * result of a group-1 SingletonBindingProvider for it; a class missing from viewModelIds
         * throws NoSuchElementException.
         */
        val viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SingletonBindingProvider(this@SingletonCImpl, viewModelIds.getValue(modelClass), 1).get() as T
        }

        companion object {
            @JvmStatic
            fun applicationContextModule(impl: SingletonCImpl): ApplicationContextModule = impl.applicationContextModule
        }
    }
}
