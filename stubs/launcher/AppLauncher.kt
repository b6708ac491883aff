package stubs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.security.SecureRandom
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start, doing the host's part: starts the panel and cloud stand-ins and registers the TV
 * provider's Watch Next stand-in, then runs the app in Robolectric from its launcher activity,
 * following each activity it starts and printing what each screen shows. The README's start
 * command runs it.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun run() {
        if (System.getProperty("bmc.crypto.key") == null) {
            val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
            System.setProperty("bmc.crypto.key", key.joinToString("") { "%02x".format(it) })
        }
        val cloud = CloudServer().start()
        System.setProperty("bmc.cloud.url", cloud.url)
        val panel = PanelServer(File(System.getProperty("bmc.panel.data", "../stubs/panel/panel.json"))).start()
        println("cloud stand-in at ${cloud.url}, panel stand-in at ${panel.url}")
        Robolectric.setupContentProvider(WatchNextProvider::class.java, "android.media.tv")

        val app = ApplicationProvider.getApplicationContext<Application>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        while (intent != null && screens++ < 10) {
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            println("== ${activityClass.simpleName}")
            screenTexts(activity.window.decorView).forEach { println("   $it") }
            intent = shadowOf(app).nextStartedActivity
        }
        panel.stop()
        cloud.stop()
    }
}

/** The texts a screen shows, from its views and its Compose semantics. */
fun screenTexts(view: View): List<String> = when (view) {
    is ViewRootForTest -> composeNodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
    is TextView -> listOf(view.text.toString())
    else -> emptyList()
}

/** Every node of the Compose roots under view, as merged for a user or unmerged, each root laid out first. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun composeNodes(view: View, merged: Boolean = false): List<SemanticsNode> = when (view) {
    // Robolectric draws no frames, so the root is laid out here before its nodes are read.
    is ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner
        .let { if (merged) it.rootSemanticsNode else it.unmergedRootSemanticsNode }.let(::withDescendants)
    is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it), merged) }
    else -> emptyList()
}

private fun withDescendants(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::withDescendants)
