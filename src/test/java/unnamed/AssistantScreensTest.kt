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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The assistant's screens through MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AssistantScreensTest {
    private val server = BackendServer().also { BrainRoutes(it) }.start()
    private lateinit var screen: LayoutNode

    @Before
    fun setUp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    private inline fun <reified T : Any> koin(): T = KoinPlatform.getKoin().get()

    private fun signIn() = runBlocking {
        val remote = koin<SessionRemote>()
        remote.requestCode("ana@example.com")
        koin<PreferenceStore>().saveSession(remote.login("ana@example.com", server.outbox.getValue("ana@example.com")))
    }

    private fun open(route: String) {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView).root
        koin<AppNavigator>().navigate(route)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shown() = screen.describe()

    /** Runs the main looper until the condition holds (the backend answers on its own threads). */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertTrue("$what, screen:\n${shown()}", condition())
    }

    private fun waitFor(text: String) = waitUntil("\"$text\" not shown") { text in shown() }

    /** Taps the innermost clickable node that holds [text]. */
    private fun tap(text: String, description: Boolean = false) {
        val key = if (description) SemanticsElement.CONTENT_DESCRIPTION else SemanticsElement.TEXT
        val target = screen.flatten().first { it.semantics(key) == text }
        val node = screen.flatten().filter { it.semantics(SemanticsElement.ON_CLICK) != null && target in it.flatten() }.last()
        (node.semantics(SemanticsElement.ON_CLICK) as Function0<*>)()
        idle()
    }

    private fun service() = koin<BrainConversationService>()

    @Test
    fun conversationsAreListedAndOneOpensWithItsMessages() {
        signIn()
        val repository = koin<ChatRepository>()
        val first = runBlocking { repository.sendPrompt("Where is the harbour") }.activeHash
        runBlocking { repository.sendPrompt("Take a photo of the boats") }
        open(AppRoutes.CONVERSATIONS)
        waitFor("Where is the harbour")
        assertTrue(shown(), "Take a photo of the boats" in shown() && "Conversations" in shown())

        // A tap makes the conversation the assistant's active one, whose messages then load.
        tap("Where is the harbour")
        assertEquals(first, service().activeState.value.activeHash)
        waitUntil("messages not loaded") { service().activeState.value.conversation?.messages?.size == 2 }
        assertEquals("Where is the harbour", service().activeState.value.conversation!!.messages[0].text)
    }

    @Test
    fun aDeletedConversationLeavesTheList() {
        signIn()
        runBlocking { koin<ChatRepository>().sendPrompt("Forget this one") }
        open(AppRoutes.CONVERSATIONS)
        waitFor("Forget this one")
        tap("Delete conversation", description = true)
        waitUntil("still listed") { "Forget this one" !in shown() }
        assertEquals(0, runBlocking { koin<ChatRepository>().api.execute(1) }.total)
    }

    @Test
    fun aRefusedListShowsTheErrorDialog() {
        // A token that the backend does not know, and no refresh token: the list call is refused.
        koin<PreferenceStore>().authPrefs.edit().putString("PREF_KEY_TOKEN", "unknown").commit()
        open(AppRoutes.CONVERSATIONS)
        waitFor("Error")
        tap("OK")
        assertTrue(shown(), "Error" !in shown())
    }

    @Test
    fun consumptionShowsTheAccountsUse() {
        signIn()
        // 40 characters of prompt: 10 tokens, and the replies' tokens.
        runBlocking { koin<ChatRepository>().sendPrompt("Where is the harbour, and is it far away") }
        open(AppRoutes.CONSUMPTION)
        waitFor("of 100,000 tokens")
        assertTrue(shown(), "AI CONSUMPTION" in shown())
        val used = Regex("(\\d+) of 100,000 tokens").find(shown())?.groupValues?.get(1)?.toInt()
        assertTrue(shown(), used != null && used > 10)
        assertTrue(shown(), "0%" in shown() && "Renews on" in shown())

        // The data row leads to the account's settings.
        tap("Your data")
        assertEquals(AppRoutes.SETTINGS, koin<AppNavigator>().controller.currentRoute)
    }

    @Test
    fun unavailableConsumptionShowsTheErrorAndTheCaption() {
        koin<PreferenceStore>().authPrefs.edit().putString("PREF_KEY_TOKEN", "unknown").commit()
        open(AppRoutes.CONSUMPTION)
        waitFor("Error")
        assertTrue(shown(), "Consumption is not available right now." in shown())
    }
}
