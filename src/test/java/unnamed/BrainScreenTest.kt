package unnamed

import backend.BackendServer
import backend.BrainRoutes
import java.util.Collections
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner

/** The assistant's chat screen through MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BrainScreenTest {
    private val server = BackendServer().also { BrainRoutes(it) }.start()
    private val ui = ScreenTester()

    @Before
    fun setUp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun tearDown() {
        ui.close()
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    private inline fun <reified T : Any> koin(): T = KoinPlatform.getKoin().get()

    private fun service() = koin<BrainConversationService>()

    @Test
    fun aSentPromptShowsTheUsersLineThenTheReplyItsCommandAndSuggestions() {
        ui.signIn(server)
        ui.open(AppRoutes.BRAIN)
        service().setGlassesConnected(true, null)
        ui.waitUntil("send not possible") { "Connect your glasses" !in ui.shown() }
        assertTrue(ui.shown(), "Hi! How can I help you?" in ui.shown() && "New conversation" in ui.shown())

        ui.type("Take a photo of the boats")
        ui.tap("Send")
        ui.waitFor("Take a photo of the boats")
        ui.waitFor("Take photo: \"Take a photo of the boats\".")
        // The reply's device command, with no result yet, and the follow-ups the reply suggests.
        assertTrue(ui.shown(), "Take a photo" in ui.shown())
        ui.waitFor("Tell me more about photo")
        assertTrue(ui.shown(), "Tell me more about boats" in ui.shown() && "Conversation" in ui.shown())

        // A suggestion is sent as the next prompt of the same conversation.
        ui.tap("Tell me more about boats")
        ui.waitFor("You said \"Tell me more about boats\" (5 words).")
        assertEquals(4, service().activeState.value.conversation!!.messages.size)
    }

    @Test
    fun withoutGlassesSendingIsRefused() {
        ui.signIn(server)
        ui.open(AppRoutes.BRAIN)
        ui.waitFor("Connect your glasses to use this feature.")
        // The field takes no typing while no glasses are connected.
        assertTrue(ui.screen.flatten().none { it.semantics(SemanticsElement.SET_TEXT) != null })

        // Typed while connected, then the glasses go away: the send is refused.
        service().setGlassesConnected(true, null)
        ui.waitUntil("field not enabled") { ui.screen.flatten().any { it.semantics(SemanticsElement.SET_TEXT) != null } }
        ui.type("Hello there")
        service().setGlassesConnected(false, null)
        ui.waitFor("Connect your glasses to use this feature.")
        ui.tap("Send")
        // The prompt stays in the field, and nothing reached the assistant: once the glasses are back, the
        // next send starts the conversation with this one prompt.
        assertTrue(ui.shown(), "Hello there" in ui.shown())
        assertNull(service().activeState.value.activeHash)
        service().setGlassesConnected(true, null)
        ui.waitUntil("field not enabled") { ui.screen.flatten().any { it.semantics(SemanticsElement.SET_TEXT) != null } }
        ui.tap("Send")
        ui.waitFor("You said \"Hello there\"")
        assertEquals(2, service().activeState.value.conversation!!.messages.size)
    }

    @Test
    fun aFailedSendKeepsTheLineWithARetryThatSendsIt() {
        ui.signIn(server)
        ui.open(AppRoutes.BRAIN)
        service().setGlassesConnected(true, null)
        ui.waitUntil("field not enabled") { ui.screen.flatten().any { it.semantics(SemanticsElement.SET_TEXT) != null } }
        ui.type("Where is the harbour")
        // The backend is down: the send fails and its text waits for a retry, which sends it once it is back.
        server.maintenance = true
        ui.tap("Send")
        ui.waitFor("The message could not be sent.")
        assertTrue(ui.shown(), "Where is the harbour" in ui.shown() && "Retry" in ui.shown())
        assertEquals("Where is the harbour", service().activeState.value.pendingHash)
        server.maintenance = false
        ui.tap("Retry")
        ui.waitFor("You said \"Where is the harbour\"")
        assertNull(service().activeState.value.pendingHash)
    }

    @Test
    fun aNewConversationWaitsWhileAReplyIsPending() {
        ui.signIn(server)
        ui.open(AppRoutes.BRAIN)
        service().setGlassesConnected(true, null)
        ui.waitUntil("field not enabled") { ui.screen.flatten().any { it.semantics(SemanticsElement.SET_TEXT) != null } }
        ui.type("Hello there")
        // A reply of another turn is still pending (a voice turn from the glasses): the new chat's prompt is not sent.
        service().uiState.update { it.copy(status = ReplyStatus.THINKING) }
        ui.tap("Send")
        ui.idle()
        assertTrue(ui.shown(), "Hello there" in ui.shown())
        assertNull(service().activeState.value.activeHash)
        service().uiState.update { it.copy(status = ReplyStatus.READY) }
        ui.tap("Send")
        ui.waitFor("You said \"Hello there\"")
    }

    /** A send that starts a conversation and is cancelled, after an earlier send went through, leaves later sends possible. */
    @Test
    fun aCancelledSendAfterASuccessfulOneDoesNotBlockTheNext() {
        ui.signIn(server)
        val service = service()
        service.setGlassesConnected(true, null)
        runBlocking { service.send("Hello there") }
        service.selectConversation(null)
        runBlocking {
            launch(start = CoroutineStart.UNDISPATCHED) { service.sendRequest("Send", "Hi", { awaitCancellation() }, { awaitCancellation() }) }.cancelAndJoin()
        }
        runBlocking { service.send("Where is the harbour") }
        assertNotNull(service.activeState.value.activeHash)
    }

    /** A reply is announced (for the glasses to speak and run) once: reopening its conversation does not announce it again. */
    @Test
    fun reopeningAConversationAnnouncesOnlyTheRepliesThatComeAfter() {
        ui.signIn(server)
        val service = service()
        val announced = Collections.synchronizedList(mutableListOf<Pair<String?, Int>>())
        val watch = service.scope.launch(start = CoroutineStart.UNDISPATCHED) { service.eventFlow.collect { announced += it.hash to it.turn } }
        service.setGlassesConnected(true, null)
        runBlocking { service.send("Hello there") }
        ConnectedGlasses.await({ "announced $announced" }) { announced.size == 1 }
        val first = service.activeState.value.activeHash!!
        service.selectConversation(null)
        runBlocking { service.send("Where is the harbour") }
        ConnectedGlasses.await({ "announced $announced" }) { announced.size == 2 }
        val second = service.activeState.value.activeHash!!

        service.selectConversation(first)
        runBlocking { service.poll(first) }
        runBlocking { service.send("Thanks") }
        ConnectedGlasses.await({ "announced $announced" }) { announced.size >= 3 }
        assertEquals(listOf(first to 1, second to 1, first to 3), announced.toList())
        watch.cancel()
    }
}
