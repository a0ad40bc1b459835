package unnamed

import android.os.Looper
import backend.BackendServer
import backend.BrainRoutes
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat's view model over the assistant's service, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AssistantViewModelTest {
    private val server = BackendServer().also { BrainRoutes(it) }.start()

    @Before
    fun setUp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        runBlocking {
            val remote = koin<SessionRemote>()
            remote.requestCode("ana@example.com")
            koin<PreferenceStore>().saveSession(remote.login("ana@example.com", server.outbox.getValue("ana@example.com")))
        }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    private inline fun <reified T : Any> koin(): T = KoinPlatform.getKoin().get()

    private fun viewModel(id: String?): AssistantViewModel = KoinPlatform.getKoin().get { parametersOf(id) }

    private fun state(viewModel: AssistantViewModel) = viewModel.stateFlow.value as AssistantState

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(what, condition())
    }

    @Test
    fun aSentPromptStartsAConversationAndItsReplyArrives() {
        koin<BrainConversationService>().setGlassesState(true, null)
        val viewModel = viewModel(null)
        assertEquals(2, state(viewModel).status)
        viewModel.sendMessage("  Take a photo of the harbour ")
        waitUntil("no reply") { state(viewModel).messages.any { it is CommandTextItem } }
        val rows = state(viewModel).messages
        assertEquals("Take a photo of the harbour", (rows[0] as PlainTextItem).content)
        assertTrue((rows[1] as CommandTextItem).text.contains("Take a photo of the harbour"))
        assertEquals(ChatModel.TAKE_PHOTO, (rows[2] as CommandItem).command)
        // The reply's follow-ups are offered once it is ready.
        waitUntil("no suggestions") { state(viewModel).extras == listOf("Tell me more about harbour", "Tell me more about photo") }
        assertEquals(koin<BrainConversationService>().activeState.value.activeHash, state(viewModel).conversationId)
    }

    @Test
    fun withoutGlassesNothingIsSentAndTheLinkIsShown() {
        val service = koin<BrainConversationService>()
        val viewModel = viewModel(null)
        viewModel.sendMessage("Hello")
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, runBlocking { koin<ChatRepository>().api.execute(1) }.total)
        assertTrue(state(viewModel).messages.none { it is CommandTextItem })
        // The glasses' link reaches the screen's state.
        assertEquals(false, state(viewModel).glassesConnected)
        service.setGlassesState(true, null)
        waitUntil("link not shown") { state(viewModel).glassesConnected }
    }

    @Test
    fun anEarlierConversationOpensReadOnlyWithItsMessages() {
        val hash = runBlocking { koin<ChatRepository>().sendPrompt("What is the weather like") }.activeHash
        val viewModel = viewModel(hash)
        waitUntil("not loaded") { state(viewModel).status == 3 }
        val rows = state(viewModel).messages
        assertEquals("What is the weather like", (rows[0] as PlainTextItem).content)
        assertTrue((rows[1] as CommandTextItem).text.contains("What is the weather like"))
        assertEquals(2, rows.size)
    }
}
