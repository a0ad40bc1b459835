package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import backend.BackendServer
import backend.BrainRoutes
import com.quararo.common.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The assistant's chat screen through MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BrainScreenTest {
    private val server = BackendServer().also { BrainRoutes(it) }.start()
    private lateinit var screen: LayoutNode

    @Before
    fun setUp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun tearDown() {
        idle()
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    private inline fun <reified T : Any> koin(): T = KoinPlatform.getKoin().get()

    private fun signIn() = runBlocking {
        val remote = koin<SessionRemote>()
        remote.requestCode("ana@example.com")
        koin<PreferenceStore>().saveSession(remote.login("ana@example.com", server.outbox.getValue("ana@example.com")))
    }

    private fun open() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView).root
        koin<AppNavigator>().navigate(AppRoutes.BRAIN)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shown() = screen.describe()

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertTrue("$what, screen:\n${shown()}", condition())
    }

    private fun waitFor(text: String) = waitUntil("\"$text\" not shown") { text in shown() }

    private fun type(text: String) {
        val field = screen.flatten().first { it.semantics(SemanticsElement.SET_TEXT) != null }
        @Suppress("UNCHECKED_CAST")
        (field.semantics(SemanticsElement.SET_TEXT) as (String) -> Any?)(text)
        idle()
    }

    /** Taps the innermost clickable node that holds [text] as text or description. */
    private fun tap(text: String) {
        val target = screen.flatten().first {
            it.semantics(SemanticsElement.TEXT) == text || it.semantics(SemanticsElement.CONTENT_DESCRIPTION) == text
        }
        val node = screen.flatten().filter { it.semantics(SemanticsElement.ON_CLICK) != null && target in it.flatten() }.last()
        (node.semantics(SemanticsElement.ON_CLICK) as Function0<*>)()
        idle()
    }

    private fun service() = koin<BrainConversationService>()

    @Test
    fun aSentPromptShowsTheUsersLineThenTheReplyItsCommandAndSuggestions() {
        signIn()
        open()
        service().setGlassesConnected(true, null)
        waitUntil("send not possible") { "Connect your glasses" !in shown() }
        assertTrue(shown(), "Hi! How can I help you?" in shown() && "New conversation" in shown())

        type("Take a photo of the boats")
        tap("Send")
        waitFor("Take a photo of the boats")
        waitFor("Take photo: \"Take a photo of the boats\".")
        // The reply's device command, with no result yet, and the follow-ups the reply suggests.
        assertTrue(shown(), "Take a photo" in shown())
        waitFor("Tell me more about photo")
        assertTrue(shown(), "Tell me more about boats" in shown() && "Conversation" in shown())

        // A suggestion is sent as the next prompt of the same conversation.
        tap("Tell me more about boats")
        waitFor("You said \"Tell me more about boats\" (5 words).")
        assertEquals(4, service().activeState.value.conversation!!.messages.size)
    }

    @Test
    fun withoutGlassesSendingIsRefused() {
        signIn()
        open()
        waitFor("Connect your glasses to use this feature.")
        // The field takes no typing while no glasses are connected.
        assertTrue(screen.flatten().none { it.semantics(SemanticsElement.SET_TEXT) != null })

        // Typed while connected, then the glasses go away: the send is refused.
        service().setGlassesConnected(true, null)
        waitUntil("field not enabled") { screen.flatten().any { it.semantics(SemanticsElement.SET_TEXT) != null } }
        type("Hello there")
        service().setGlassesConnected(false, null)
        waitFor("Connect your glasses to use this feature.")
        tap("Send")
        Thread.sleep(200)
        idle()
        // The prompt stays in the field, and nothing reached the assistant.
        assertTrue(shown(), "Hello there" in shown())
        assertFalse(shown(), "You said" in shown())
        assertNull(service().activeState.value.activeHash)
    }

    @Test
    fun aFailedSendKeepsTheLineWithARetry() {
        signIn()
        open()
        service().setGlassesConnected(true, null)
        waitUntil("field not enabled") { screen.flatten().any { it.semantics(SemanticsElement.SET_TEXT) != null } }
        type("Where is the harbour")
        // The backend is gone: the send fails and its text waits for a retry.
        server.stop()
        tap("Send")
        waitFor("The message could not be sent.")
        assertTrue(shown(), "Where is the harbour" in shown() && "Retry" in shown())
        assertEquals("Where is the harbour", service().activeState.value.pendingHash)
    }
}
