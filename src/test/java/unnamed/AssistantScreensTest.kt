package unnamed

import backend.BackendServer
import backend.BrainRoutes
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner

/** The assistant's screens through MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AssistantScreensTest {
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

    /** The assistant's tab opens its conversations. */
    private fun ScreenTester.openConversations() {
        open()
        tap("Conversations")
    }

    @Test
    fun conversationsAreListedAndOneOpensWithItsMessages() {
        ui.signIn(server)
        val repository = koin<ChatRepository>()
        val first = runBlocking { repository.sendPrompt("Where is the harbour") }.activeHash
        runBlocking { repository.sendPrompt("Take a photo of the boats") }
        ui.openConversations()
        ui.waitFor("Where is the harbour")
        assertTrue(ui.shown(), "Take a photo of the boats" in ui.shown() && "Conversations" in ui.shown())
        // The backend's date reads as the day and the time (yesterday's only across midnight).
        assertTrue(ui.shown(), Regex("(Today|Yesterday), \\d{2}:\\d{2}").containsMatchIn(ui.shown()))

        // A tap makes the conversation the assistant's active one, whose messages then load.
        ui.tap("Where is the harbour")
        assertEquals(first, service().activeState.value.activeHash)
        ui.waitUntil("messages not loaded") { service().activeState.value.conversation?.messages?.size == 2 }
        assertEquals("Where is the harbour", service().activeState.value.conversation!!.messages[0].text)
    }

    @Test
    fun aDeletedConversationLeavesTheList() {
        ui.signIn(server)
        runBlocking { koin<ChatRepository>().sendPrompt("Forget this one") }
        ui.openConversations()
        ui.waitFor("Forget this one")
        ui.tap("Delete conversation")
        ui.waitUntil("still listed") { "Forget this one" !in ui.shown() }
        assertEquals(0, runBlocking { koin<ChatRepository>().api.execute(1) }.total)
    }

    @Test
    fun aRefusedListShowsTheErrorDialog() {
        // A token that the backend does not know, and no refresh token: the list call is refused.
        koin<PreferenceStore>().authPrefs.edit().putString("PREF_KEY_TOKEN", "unknown").commit()
        ui.openConversations()
        ui.waitFor("Error")
        ui.tap("OK")
        assertTrue(ui.shown(), "Error" !in ui.shown())

        // The list keeps the failed load's retry: signed in meanwhile, a retry lists the account's conversations.
        ui.signIn(server)
        runBlocking { koin<ChatRepository>().sendPrompt("Listed after the retry") }
        ui.tap("Retry")
        ui.waitFor("Listed after the retry")
    }

    @Test
    fun consumptionShowsTheAccountsUse() {
        ui.signIn(server)
        // 40 characters of prompt: 10 tokens, and the replies' tokens.
        runBlocking { koin<ChatRepository>().sendPrompt("Where is the harbour, and is it far away") }
        ui.open(AppRoutes.CONSUMPTION)
        ui.waitFor("of 100,000 tokens")
        assertTrue(ui.shown(), "AI CONSUMPTION" in ui.shown())
        val used = Regex("(\\d+) of 100,000 tokens").find(ui.shown())?.groupValues?.get(1)?.toInt()
        assertTrue(ui.shown(), used != null && used > 10)
        // The share of the allowance used, in whole percent.
        assertTrue(ui.shown(), ui.screen.flatten().any { it.semantics(SemanticsElement.TEXT) == "${used!! * 100 / 100_000}%" })
        assertTrue(ui.shown(), "Renews on" in ui.shown())

        // The data row leads to the account's settings.
        ui.tap("Your data")
        assertEquals(AppRoutes.SETTINGS, koin<AppNavigator>().controller.currentRoute)
    }

    @Test
    fun unavailableConsumptionShowsTheErrorAndTheCaption() {
        koin<PreferenceStore>().authPrefs.edit().putString("PREF_KEY_TOKEN", "unknown").commit()
        ui.open(AppRoutes.CONSUMPTION)
        ui.waitFor("Error")
        assertTrue(ui.shown(), "Consumption is not available right now." in ui.shown())

        // A pull of the section loads it again: signed in meanwhile, the consumption shows.
        ui.tap("OK")
        ui.signIn(server)
        val box = ui.screen.flatten().first { it.semantics(RefreshContainer.ON_REFRESH) != null }
        (box.semantics(RefreshContainer.ON_REFRESH) as () -> Any?)()
        ui.waitFor("of 100,000 tokens")
    }
}
