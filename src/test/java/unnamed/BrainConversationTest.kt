package unnamed

import backend.BackendServer
import backend.BrainRoutes
import com.quararo.common.MainApplication
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BrainConversationTest {
    private val server = BackendServer().also { BrainRoutes(it) }.start()
    private lateinit var store: PreferenceStore
    private lateinit var repository: ChatRepository
    private lateinit var service: BrainConversationService

    @Before
    fun setUp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        stopKoin()
        val koin = startKoin {
            modules(MainApplication.appModules(app))
        }.koin
        store = koin.get()
        val remote = koin.get<SessionRemote>()
        runBlocking {
            remote.requestCode("ana@example.com")
            store.saveSession(remote.login("ana@example.com", server.outbox.getValue("ana@example.com")))
        }
        repository = koin.get()
        service = koin.get()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    private fun awaitState(condition: (ConversationState) -> Boolean): ConversationState =
        runBlocking { withTimeout(5000) { service.activeState.first(condition) } }

    /** Sends [text] with the glasses connected and returns the reply event it brings. */
    private fun sendAndAwaitReply(text: String): ConversationEvent = runBlocking {
        val reply = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5000) { service.eventFlow.first() } }
        service.send(text)
        reply.await()
    }

    @Test
    fun promptStartsConversationAndItsReplyArrivesByPolling() {
        service.setGlassesState(true, null)
        val event = sendAndAwaitReply("Take a photo of the harbour")
        assertEquals(ChatModel.TAKE_PHOTO, event.reply.model)
        assertTrue(event.reply.text.contains("Take a photo of the harbour"))
        assertEquals(listOf("Tell me more about harbour", "Tell me more about photo"), event.reply.parts)
        assertEquals(1, event.turn)
        val state = awaitState { it.status == ReplyStatus.READY && it.conversation?.messages?.size == 2 }
        assertEquals(event.hash, state.activeHash)
        assertEquals(event.hash, store.preferences.getString("PREF_KEY_ACTIVE_BRAIN_HASH", null))
    }

    @Test
    fun followUpGoesIntoTheActiveConversation() {
        service.setGlassesState(true, null)
        val first = sendAndAwaitReply("Hello there")
        awaitState { it.status == ReplyStatus.READY }
        val second = sendAndAwaitReply("Record a video please")
        assertEquals(first.hash, second.hash)
        assertEquals(3, second.turn)
        assertEquals(ChatModel.RECORD_VIDEO, second.reply.model)
    }

    @Test
    fun opensAConversationAndLoadsItsMessages() {
        val hash = runBlocking { repository.sendPrompt("What is the weather like") }.activeHash
        service.setActiveHash(hash)
        val state = awaitState { it.conversation?.messages?.size == 2 }
        val (question, answer) = state.conversation!!.messages
        assertEquals(MessageRole.USER, question.role)
        assertEquals("What is the weather like", question.text)
        assertEquals(MessageRole.ASSISTANT, answer.role)
        assertEquals(ConversationStatus.COMPLETED, state.conversation!!.status)
    }

    @Test
    fun listsConversations() {
        runBlocking {
            repository.sendPrompt("First question")
            repository.sendPrompt("Second question")
            val page = repository.api.execute(1)
            assertEquals(2, page.total)
            assertEquals(setOf("First question", "Second question"), page.items.map { it.summary }.toSet())
        }
    }

    @Test
    fun sendWithoutGlassesIsRejected() {
        runBlocking { service.send("Take a photo") }
        assertNull(service.activeState.value.activeHash)
        assertEquals(0, runBlocking { repository.listConversations(1) }.total)
    }

    @Test
    fun failedSendKeepsItsTextAndRetryResendsIt() {
        service.setGlassesState(true, null)
        server.maintenance = true
        runBlocking { service.send("Take a picture") }
        val failed = service.activeState.value
        assertEquals(ReplyStatus.IDLE_STATUS, failed.status)
        assertEquals("Take a picture", failed.pendingHash)
        server.maintenance = false
        val reply = runBlocking {
            val reply = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5000) { service.eventFlow.first() } }
            service.retry()
            reply.await()
        }
        assertEquals(ChatModel.TAKE_PHOTO, reply.reply.model)
        assertNull(awaitState { it.status == ReplyStatus.READY }.pendingHash)
    }
}
