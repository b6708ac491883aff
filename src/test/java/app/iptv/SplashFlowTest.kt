/*
 * Exercises the splash view model built by the app component against panel and cloud servers
 * started per test: the route each stored login leads to, the connection-error count, the update
 * download, and the screens reached from there. Logins are written straight into the shared
 * preferences the app reads, and each firstState() call creates a new view model, so every check
 * sees the preferences as they were last written. Several tests build activities with Robolectric
 * and read the texts of their Compose content. The watch-event test instead polls the cloud
 * server's recorded events on the real clock.
 */
package app.iptv

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.test.core.app.ApplicationProvider
import com.zaldetra.iptv.app.BmcIptvApp
import com.zaldetra.iptv.ui.expired.ExpiredUserActivity
import com.zaldetra.iptv.ui.login.LoginActivity
import com.zaldetra.iptv.network.WatchEventManager
import com.zaldetra.iptv.ui.player.VodPlayerActivity
import com.zaldetra.iptv.ui.reveal.LogoRevealActivity
import com.zaldetra.iptv.ui.splash.SplashActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.CloudServer
import stubs.PanelServer
import stubs.screenTexts

/**
 * The start-up flow behind the tamper check: the splash view model as the component builds it,
 * against the panel and cloud stand-ins, and the screens it leads to.
 */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {

    private val app = ApplicationProvider.getApplicationContext<BmcIptvApp>()
    private lateinit var cloud: CloudServer
    private lateinit var panel: PanelServer

    @Before
    fun start() {
        // Both servers come from the same helper the rule uses; the fields hold them so stop() can
        // shut them down.
        startStandIns().let { (cloud, panel) -> this.cloud = cloud; this.panel = panel }
    }

    @After
    fun stop() {
        // Stopped after each test; the next start() creates new ones.
        panel.stop()
        cloud.stop()
    }

    /**
     * All three keys are written, null ones included, and commit() writes synchronously, so a view
     * model created right after reads these values.
     */
    private fun login(server: String?, username: String?, password: String?) {
        app.getSharedPreferences("bmc_credentials", Context.MODE_PRIVATE).edit()
            .putString("server_url", server).putString("username", username).putString("password", password).commit()
    }


    /** The state the view model settles on after its first load. */
    private fun firstState(): Pair<SplashViewModel, AppDataState> {
        // A fresh view model on each call, so each call starts a new first load.
        val vm = app.component.viewModelFactory.create(SplashViewModel::class.java)
        // dataState stays Loading until the first load resolves into a route, an error or an
        // update.
        awaitUntil { vm.dataState.value != AppDataState.Loading }
        return vm to vm.dataState.value
    }

    @Test
    fun eachAccountTakesItsRoute() {
        // No credentials route to login; then the demo account goes to main, the expired and
        // blocked accounts to their own routes, a wrong password back to login, and a host in the
        // .invalid domain, which never resolves, to the DNS failure route.
        login(null, null, null)
        assertEquals(AppDataState.Navigate(NavigationDestination.LOGIN), firstState().second)
        login(panel.url, "demo", "demo123")
        assertEquals(AppDataState.Navigate(NavigationDestination.MAIN), firstState().second)
        login(panel.url, "expired", "expired123")
        assertEquals(AppDataState.Navigate(NavigationDestination.SUBSCRIPTION_EXPIRED), firstState().second)
        login(panel.url, "blocked", "blocked123")
        assertEquals(AppDataState.Navigate(NavigationDestination.USER_BLOCKED), firstState().second)
        login(panel.url, "demo", "wrong")
        assertEquals(AppDataState.Navigate(NavigationDestination.LOGIN), firstState().second)
        login("http://panel.invalid", "demo", "demo123")
        assertEquals(AppDataState.Navigate(NavigationDestination.DNS_RESOLUTION_FAILED), firstState().second)
    }

    @Test
    fun connectionErrorsAreCountedUntilAFreshStart() = runBlocking {
        // Nothing is expected to listen on port 1, so the connection is refused and the result is
        // a connection error rather than a DNS failure.
        login("http://127.0.0.1:1", "demo", "demo123")
        val (vm, first) = firstState()
        assertEquals(AppDataState.ConnectionError(1), first)
        // Passing true counts on from the previous attempt: 1, then 2, then 3.
        vm.loadAppData(true)
        vm.loadAppData(true)
        assertEquals(AppDataState.ConnectionError(3), vm.dataState.value)
        // Passing false starts the count again at 1.
        vm.loadAppData(false)
        assertEquals(AppDataState.ConnectionError(1), vm.dataState.value)
    }

    @Test
    fun aNewerVersionIsOfferedAndDownloaded() {
        // A repeating byte pattern of 40 000 bytes, so the download can be compared byte for byte.
        val apk = ByteArray(40_000) { it.toByte() }
        // Publishing with force = true is what makes forceUpdate true below.
        cloud.publishUpdate(2, "1.1", apk, force = true)
        login(panel.url, "demo", "demo123")
        val (vm, state) = firstState()
        val update = (state as AppDataState.UpdateRequired).updateData
        assertTrue(vm.forceUpdate.value)
        // Set by the test before downloading; downloadApk clears it when it is done.
        vm.isDownloading.value = true
        // The following lines read the results straight away, so the download has completed by the
        // time this returns.
        vm.downloadApk(update.apkUrl!!, update.versionName, update.fileSize)
        assertEquals(100, vm.downloadProgress.value)
        assertEquals("Descărcare completă: versiunea 1.1", vm.updateMessage.value)
        assertEquals(false, vm.isDownloading.value)
        // The file is saved under the cache directory's updates folder and named after the
        // version.
        assertTrue(File(app.cacheDir, "updates/update-1.1.apk").readBytes().contentEquals(apk))

        // A version that was never published, so the download fails and the message reports the
        // failure.
        vm.downloadApk(update.apkUrl!!.replace("1.1.apk", "9.9.apk"), "9.9", 1)
        assertTrue(vm.updateMessage.value!!.startsWith("Descărcarea a eșuat"))
    }

    @Test
    fun theLoginScreenStoresTheAccountAndTheSplashChecksIt() {
        login(null, null, null)
        assertEquals(AppDataState.Navigate(NavigationDestination.LOGIN), firstState().second)
        // Each call opens a new login screen, types only the given fields, presses the button, and
        // then checks the splash result for what was stored.
        fun logIn(vararg typed: Pair<String, String>): AppDataState {
            val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            val content = screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
            typed.forEach { (label, value) -> typeText(content, label, value) }
            clickText(content, "Autentificare")
            // A successful submit hands on to the splash screen.
            assertEquals(SplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
            return firstState().second
        }
        assertEquals(AppDataState.Navigate(NavigationDestination.MAIN),
            logIn("Adresa serverului" to panel.url, "Utilizator" to "demo", "Parolă" to "demo123"))
        // CredentialsManager reads back exactly the values the login screen stored.
        assertEquals(listOf(panel.url, "demo", "demo123"), with(CredentialsManager(app)) { listOf(getServerUrl(), getUsername(), getPassword()) })
        // Only the password is typed, and the wrong password sends the splash back to login.
        assertEquals(AppDataState.Navigate(NavigationDestination.LOGIN), logIn("Parolă" to "wrong"))

        // The dns_failed extra adds the error line above the form, as the expected text list
        // shows.
        val dns = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java).putExtra("dns_failed", true)).setup().get()
        assertEquals(listOf("Serverul nu a putut fi găsit. Verificați adresa.", "Adresa serverului", "Utilizator", "Parolă", "Autentificare"),
            screenTexts(dns.window.decorView))
    }

    /**
     * Hosts a composable in a bare activity and returns its texts once the main looper is idle.
     */
    private fun shown(content: @Composable () -> Unit): List<String> {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        return screenTexts(host.window.decorView)
    }

    @Test
    fun screensShowTheirState() {
        assertEquals(listOf("Actualizare disponibilă", "Versiunea 1.1 este disponibilă.", "Descărcare: 40%", "Descarcă"),
            shown { UpdateScreen(UpdateData(versionName = "1.1"), 40, false, null) {} })
        assertEquals(listOf("A apărut o eroare", "boom", "Reîncearcă", "Autentificare"), shown { ErrorScreen("boom", {}, {}) })
        assertEquals(listOf("Eroare de conexiune", "Serverul nu răspunde (încercarea 2).", "Reîncearcă", "De la capăt"),
            shown { ConnectionErrorScreen(2, {}, {}) })
        assertEquals(listOf("Eroare de conexiune", "Serverul nu răspunde (încercarea 3).", "Reîncearcă"),
            shown { ConnectionErrorScreen(3, {}, null) })

        // The is_blocked extra selects the blocked title; without it the same activity shows the
        // expired one.
        val blocked = Robolectric.buildActivity(ExpiredUserActivity::class.java, Intent(app, ExpiredUserActivity::class.java).putExtra("is_blocked", true)).setup().get()
        assertEquals("Cont blocat", screenTexts(blocked.window.decorView).first())
        val expired = Robolectric.buildActivity(ExpiredUserActivity::class.java).setup().get()
        assertEquals("Abonament expirat", screenTexts(expired.window.decorView).first())
    }

    @Test
    fun theLogoRevealPreloadsTheLiveChannels() = runBlocking {
        login(panel.url, "demo", "demo123")
        val reveal = Robolectric.buildActivity(LogoRevealActivity::class.java).setup().get()
        // _dataReady becomes true once the reveal's preload is done, and by then the live channels
        // are already stored in the database.
        awaitUntil { reveal._dataReady.value }
        assertEquals(5, app.component.liveDao().getAllChannels().size)
    }

    @Test
    fun thePlayerTakesItsViewModelFromTheComponent() {
        login(panel.url, "demo", "demo123")
        val intent = Intent(app, VodPlayerActivity::class.java)
            .putExtra(VodPlayerActivity.EXTRA_MEDIA_TYPE, "movie").putExtra(VodPlayerActivity.EXTRA_STREAM_ID, "101")
        val player = Robolectric.buildActivity(VodPlayerActivity::class.java, intent).setup().get()
        // The same instance comes from the provider as the view model holds, so the player manager
        // the component provides is the one the player screen uses.
        assertSame(app.component.playerManagerProvider.get(), player.viewModel.playerManager)
        // The stored server URL is the source's only base URL.
        assertEquals(StreamSource(StreamType.MOVIE, "101", "mp4", listOf(panel.url)), player.viewModel.currentSource)
        awaitUntil { player.viewModel.playerManager.player?.currentMediaItem != null }
        // The media item's URI is the one StreamUrls builds from the stored server, username,
        // password, stream id and extension.
        assertEquals(StreamUrls.movieUrl(panel.url, "demo", "demo123", "101", "mp4"),
            player.viewModel.playerManager.player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun aLongWatchIsReportedToTheCloud() {
        val events = app.component.watchEventManagerProvider.get() as WatchEventManager
        // Watches that began 19 and 25 minutes ago; only the 25-minute one is expected to reach
        // the cloud.
        events.reportWatchEvent("movie", "Movie 01", "101", System.currentTimeMillis() - 19 * 60_000)
        events.reportWatchEvent("movie", "Movie \"02\"", "102", System.currentTimeMillis() - 25 * 60_000)
        val end = System.currentTimeMillis() + 5_000
        // Polls for up to five seconds on the real clock; the extra 200 ms lets a second event
        // arrive, if one was sent, before the count is checked.
        while (cloud.watchEvents.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(200)
        assertEquals(1, cloud.watchEvents.size)
        val event = cloud.watchEvents.single()
        // The quotes in the title survive the JSON round trip.
        assertEquals("Movie \"02\"", event.getValue("title").jsonPrimitive.content)
        // The duration arrives as "25", whole minutes.
        assertEquals("25", event.getValue("dur").jsonPrimitive.content)
        // The event carries this device's code under "dc".
        assertEquals(DeviceIdentityManager(app).getDeviceCode(), event.getValue("dc").jsonPrimitive.content)
    }
}
