package app.iptv

import android.os.Looper
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.security.SecureRandom
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.CloudServer
import stubs.PanelServer
import stubs.composeNodes

/** The bmc-crypto stand-in returns the key held in bmc.crypto.key: a random one per run. */
fun useRandomCryptoKey() {
    if (System.getProperty("bmc.crypto.key") == null) {
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        System.setProperty("bmc.crypto.key", key.joinToString("") { "%02x".format(it) })
    }
}

/** Starts the cloud and panel stand-ins, the app's cloud URL pointed at the first. */
fun startStandIns(): Pair<CloudServer, PanelServer> {
    useRandomCryptoKey()
    val cloud = CloudServer().start()
    System.setProperty("bmc.cloud.url", cloud.url)
    return cloud to PanelServer(File("../stubs/panel/panel.json")).start()
}

/** The cloud and panel stand-ins around each test, started as startStandIns does. */
class StandIns : org.junit.rules.ExternalResource() {
    lateinit var cloud: CloudServer
    lateinit var panel: PanelServer

    override fun before() {
        restartComposeDispatcher()
        startStandIns().let { (cloud, panel) -> this.cloud = cloud; this.panel = panel }
    }

    override fun after() {
        panel.stop()
        cloud.stop()
    }
}

/**
 * Compose's UI dispatcher lives as long as the JVM, while Robolectric gives each test a new clock, Choreographer and
 * looper queue. A test that ends with its dispatch posted leaves it marked as scheduled while the post is dropped, and
 * no later test's Compose code would run: this points it at this test's Choreographer and posts it anew. Screens that
 * earlier tests left open then animate again, so frames come only as a test's clock moves on (an endless animation
 * would otherwise keep asking for the next frame at once, and the looper would never be idle).
 */
fun restartComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (owner in listOf(dispatcher, dispatcher.frameClock)) {
        owner.javaClass.getDeclaredField("choreographer").apply { isAccessible = true }.set(owner, Choreographer.getInstance())
    }
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    ShadowChoreographer.setPaused(true)
}

/** Stores the panel login that the app reads. */
fun storeLogin(server: String?, username: String? = "demo", password: String? = "demo123") {
    androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        .getSharedPreferences("bmc_credentials", android.content.Context.MODE_PRIVATE).edit()
        .putString("server_url", server).putString("username", username).putString("password", password).commit()
}

/** Runs the main looper, its clock moving on, until done() holds. */
fun awaitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        if (System.currentTimeMillis() > end) fail("timed out")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
}

/** Clicks the Compose node under view that shows text. */
fun clickText(view: View, text: String) {
    node(view, text, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Types value into the Compose text field under view that shows label. */
fun typeText(view: View, label: String, value: String) {
    node(view, label, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!(AnnotatedString(value))
    shadowOf(Looper.getMainLooper()).idle()
}

private fun node(view: View, text: String, action: SemanticsPropertyKey<*>): SemanticsNode =
    composeNodes(view).first { node -> node.config.getOrNull(action) != null && text in texts(node) }

private fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
