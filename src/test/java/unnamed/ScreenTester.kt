package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import androidx.work.WorkManager
import backend.BackendServer
import com.quararo.common.MainActivity
import kotlinx.coroutines.runBlocking
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs MainActivity in a test and reads and acts on its screen: what it shows, waits, taps and typing. */
class ScreenTester {
    lateinit var screen: LayoutNode
    lateinit var activity: ActivityController<MainActivity>

    /** Starts MainActivity, then opens [route] when one is given. */
    fun open(route: String? = null) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen = (activity.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView).root
        if (route != null) KoinPlatform.getKoin().get<AppNavigator>().navigate(route)
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Ends the activity, as leaving the app does: its composition is disposed and stops recomposing. */
    fun close() {
        if (::activity.isInitialized) activity.close()
        idle()
        // The uploads stop with the app, as with its process, so that none runs on into the next test's app and backend.
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).run { cancelAllWorkByTag("BLE-PictureUpload"); cancelAllWorkByTag("BLE-Upload") }
    }

    fun shown() = screen.describe()

    /** Runs the main looper until the condition holds (the database and backend answer on their own threads). */
    fun waitUntil(what: String, condition: () -> Boolean) = ConnectedGlasses.await({ "$what, screen:\n${shown()}" }, condition)

    fun waitFor(text: String) = waitUntil("\"$text\" not shown") { text in shown() }

    fun click(node: LayoutNode) {
        (node.semantics(SemanticsElement.ON_CLICK) as Function0<*>)()
        idle()
    }

    /** Taps the innermost clickable node that holds [text] as text or description. */
    fun tap(text: String) {
        val target = screen.flatten().first {
            it.semantics(SemanticsElement.TEXT) == text || it.semantics(SemanticsElement.CONTENT_DESCRIPTION) == text
        }
        click(screen.flatten().filter { it.semantics(SemanticsElement.ON_CLICK) != null && target in it.flatten() }.last())
    }

    /** Presses and releases the screen's press handler (a pointerInput block), as holding it down does. */
    fun press() = pressHandler().press().also { idle() }

    fun release() = pressHandler().release().also { idle() }

    private fun pressHandler() =
        screen.flatten().firstNotNullOf { it.semantics(SemanticsElement.POINTER_INPUT) } as TalkPressHandler

    /** Types into the first text field. */
    fun type(text: String) {
        val field = screen.flatten().first { it.semantics(SemanticsElement.SET_TEXT) != null }
        @Suppress("UNCHECKED_CAST")
        (field.semantics(SemanticsElement.SET_TEXT) as (Any?) -> Any?)(text)
        idle()
    }

    /** Signs in on the backend stand-in and keeps the session, as the login screen does. */
    fun signIn(server: BackendServer) = runBlocking {
        val koin = KoinPlatform.getKoin()
        val remote = koin.get<SessionRemote>()
        remote.requestCode("ana@example.com")
        koin.get<PreferenceStore>().saveSession(remote.login("ana@example.com", server.outbox.getValue("ana@example.com")))
    }
}
