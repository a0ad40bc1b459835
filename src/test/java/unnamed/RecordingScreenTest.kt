package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import androidx.room.util.performSuspending
import backend.BackendServer
import backend.RecordingRoutes
import backend.UploadRoutes
import com.quararo.common.MainActivity
import com.vekoby.app.R
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecordingScreenTest {
    private val server = BackendServer().also { RecordingRoutes(it) }.start()
    private lateinit var screen: LayoutNode
    private val recordedAt = 1_700_000_000_000L

    init {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    /** Signs in on the backend stand-in and saves the session's token, as signing in does. */
    private fun signIn(): String {
        post("auth/code", """{"email":"ana@example.com"}""")
        val token = Json.parseToJsonElement(post("auth/login", """{"email":"ana@example.com","code":"${server.outbox["ana@example.com"]}"}"""))
            .jsonObject.getValue("token").jsonPrimitive.content
        RuntimeEnvironment.getApplication().getSharedPreferences("auth_prefs", 0).edit().putString("PREF_KEY_TOKEN", token).commit()
        return server.account("ana@example.com")!!.id
    }

    private fun post(path: String, body: String): String = HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(server.baseUrl + path)).header("locale", "en").POST(HttpRequest.BodyPublishers.ofString(body)).build(),
        HttpResponse.BodyHandlers.ofString()).body()

    /** A recording the phone copied from the device; with a transcript, it is also uploaded and registered. */
    private fun recording(name: String, transcript: String?) {
        val account = signIn()
        val status = if (transcript == null) SyncStatus.PENDING_UPLOAD else SyncStatus.PENDING_DEVICE_DELETE
        val row = RecordingEntity(name, "dev", 125, false, recordedAt, status, 0, null, null, null, 0, 1)
        start()
        val dao = KoinPlatform.getKoin().get<AppDatabaseHolder>()
        runBlocking { performSuspending(dao.db, false, true) { connection -> dao.insertAdapter.insert(connection, row) } }
        if (transcript != null) {
            val bytes = transcript.encodeToByteArray()
            server.uploadRoutes.uploads["h-$name"] = UploadRoutes.Upload(account, bytes.size.toLong(), emptyMap()).also { it.bytes.write(bytes) }
            server.uploadRoutes.recordings[name] = JsonObject(mapOf("externalId" to JsonPrimitive(name), "duration" to JsonPrimitive(125),
                "recordedAt" to JsonPrimitive(recordedAt), "multimedia" to JsonPrimitive("h-$name"), "owner" to JsonPrimitive(account)))
        }
    }

    private fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView).root
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shown() = screen.describe()

    /** Runs the main looper until the screen shows text (the database and backend answer on their own threads). */
    private fun waitFor(text: String) {
        val end = System.currentTimeMillis() + 5000
        while (text !in shown() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertTrue("\"$text\" not shown in:\n${shown()}", text in shown())
    }

    private fun click(node: LayoutNode) {
        (node.semantics(SemanticsElement.ON_CLICK) as Function0<*>)()
        idle()
    }

    /** The innermost clickable node that holds the text. */
    private fun tap(text: String) = click(screen.flatten().filter { node ->
        node.semantics(SemanticsElement.ON_CLICK) != null && node.flatten().any { text == it.semantics(SemanticsElement.TEXT) }
    }.last())

    private fun openFromLibrary() {
        waitFor("2 min")
        tap("2 min")
        waitFor("Back")
    }

    private val date = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").format(Instant.ofEpochMilli(recordedAt).atZone(ZoneId.systemDefault()))

    @Test
    fun aRecordingOpensFromTheLibraryWithItsSummaryActionItemsAndTranscript() {
        recording("r1", "Ana Lopez: We decided to ship on Friday. I will send the notes.\nBob: Bob will book the room.\n")
        openFromLibrary()
        waitFor("TL;DR")
        val screenText = shown()
        // The title is the recording's date; the player shows its length from the phone's row.
        assertTrue(screenText, date in screenText && "2:05" in screenText)
        assertTrue(screenText, "We decided to ship on Friday." in screenText)
        assertTrue(screenText, "Action items" in screenText && "I will send the notes." in screenText && "Bob will book the room." in screenText)
        assertTrue(screenText, "Decisions" in screenText)
        // The speakers with their initials, and each segment with where it starts.
        assertTrue(screenText, "Ana Lopez" in screenText && "AL" in screenText && "Bob" in screenText && "B" in screenText)
        assertTrue(screenText, "Bob will book the room." in screenText && "1:25" in screenText)
    }

    @Test
    fun aSpeakerIsRenamedThroughTheForm() {
        recording("r1", "Ana: Hello there.\nBob: Hi.\n")
        openFromLibrary()
        waitFor("Speakers")
        click(screen.flatten().filter { node ->
            node.semantics(SemanticsElement.ON_CLICK) != null &&
                node.modifier.elements.any { it is Painter && it.resId == R.drawable.icn_edit_name }
        }.first())
        waitFor("Edit speaker name")
        val field = screen.flatten().first { it.semantics(SemanticsElement.SET_TEXT) != null }
        @Suppress("UNCHECKED_CAST")
        (field.semantics(SemanticsElement.SET_TEXT) as Function1<Any?, Any?>)("  Ana Lopez ")
        idle()
        tap("Accept")
        waitFor("AL")
        assertFalse(shown(), "Edit speaker name" in shown())
        assertTrue(shown(), "Ana Lopez" in shown())
    }

    @Test
    fun aRecordingNotOnTheServerShowsItIsStillPendingAndBackReturnsToTheLibrary() {
        recording("r2", null)
        openFromLibrary()
        waitFor("This recording is still on the device and has not been uploaded yet.")
        assertTrue(shown(), "Waiting to upload" in shown() && "2:05" in shown())
        tap("Back")
        waitFor("2 min")
        assertFalse(shown(), "Back" in shown())
    }

    @Test
    fun aRecordingNeitherOnTheServerNorOnThePhoneShowsTheServersRefusal() {
        signIn()
        start()
        waitFor("Your library is empty")
        val navigator = KoinPlatform.getKoin().get<AppNavigator>()
        navigator.selectedRecording = "gone"
        navigator.navigate(ConversationProvider.RECORDING_ROUTE)
        waitFor("The recording is not on the server.")
        assertFalse(shown(), "TL;DR" in shown())
    }
}
