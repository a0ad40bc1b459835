/*
 * Drives the recording screen end to end under Robolectric. Each test starts a local BackendServer
 * with recording routes and points the app at it through a system property. It then seeds a
 * signed-in token and a recording row, launches the app through ScreenTester, and checks what the
 * screen shows. A recording given a transcript is also placed in the server's upload and recording
 * maps, so its summary can load; one without it exists only on the phone. Player tests move the
 * main looper's clock forward with pass and read the two time labels.
 */
package unnamed

import android.os.Looper
import androidx.compose.foundation.layout.FillElement
import androidx.room.util.performSuspending
import backend.BackendServer
import backend.RecordingRoutes
import backend.UploadRoutes
import com.vekoby.app.R
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecordingScreenTest {
    /**
     * Started when the instance is built, before init copies its URL into the property; JUnit
     * builds a fresh instance, and so a fresh server, for every test.
     */
    private val server = BackendServer().also { RecordingRoutes(it) }.start()
    private val ui = ScreenTester()
    /**
     * Fixed epoch milliseconds shared by the phone's row, the server's record and the expected
     * date title, so all three agree.
     */
    private val recordedAt = 1_700_000_000_000L

    init {
        // Set before any test opens the app, so the app launched later is pointed at this
        // instance's server.
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun tearDown() {
        // The UI closes first, which cancels its upload work before the server it would talk to
        // goes away.
        ui.close()
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    /** Signs in on the backend stand-in and saves the session's token, as signing in does. */
    private fun signIn(): String {
        // Requesting a code fills server.outbox for the address, and the login body below sends
        // that code back.
        post("auth/code", """{"email":"ana@example.com"}""")
        val token = Json.parseToJsonElement(post("auth/login", """{"email":"ana@example.com","code":"${server.outbox["ana@example.com"]}"}"""))
            .jsonObject.getValue("token").jsonPrimitive.content
        // commit writes synchronously, so the token is in the preferences before ui.open starts
        // the app.
        RuntimeEnvironment.getApplication().getSharedPreferences("auth_prefs", 0).edit().putString("PREF_KEY_TOKEN", token).commit()
        // The account id becomes the owner of the seeded upload and recording; !! fails the test
        // at once if the login created no account.
        return server.account("ana@example.com")!!.id
    }

    /**
     * Builds a new client per call and returns the body whatever the status code, so a refused
     * login surfaces only when its JSON lacks a token.
     */
    private fun post(path: String, body: String): String = HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(server.baseUrl + path)).header("locale", "en").POST(HttpRequest.BodyPublishers.ofString(body)).build(),
        HttpResponse.BodyHandlers.ofString()).body()

    /** A recording the phone copied from the device; with a transcript, it is also uploaded and registered. */
    private fun recording(name: String, transcript: String?) {
        val account = signIn()
        // Without a transcript the row stays PENDING_UPLOAD, the state the pending-screen test
        // expects. With one it is PENDING_DEVICE_DELETE, matching the server copy seeded below.
        val status = if (transcript == null) SyncStatus.PENDING_UPLOAD else SyncStatus.PENDING_DEVICE_DELETE
        // 125 is the length the library lists as "2 min" and the player as 2:05.
        val row = RecordingEntity(name, "dev", 125, false, recordedAt, status, 0, null, null, null, 0, 1)
        ui.open()
        val dao = KoinPlatform.getKoin().get<AppDatabaseHolder>()
        // Inserts through Room's generated adapter in a write transaction, and runBlocking waits
        // until it has committed.
        runBlocking { performSuspending(dao.db, false, true) { connection -> dao.insertAdapter.insert(connection, row) } }
        if (transcript != null) {
            val bytes = transcript.encodeToByteArray()
            // The upload is keyed "h-" plus the name, the same hash the recording's multimedia
            // field points to. Its bytes are the transcript text, with the declared size equal to
            // their length.
            server.uploadRoutes.uploads["h-$name"] = UploadRoutes.Upload(account, bytes.size.toLong(), emptyMap()).also { it.bytes.write(bytes) }
            // externalId equals the row's name, which ties the server record to the phone's row.
            server.uploadRoutes.recordings[name] = JsonObject(mapOf("externalId" to JsonPrimitive(name), "duration" to JsonPrimitive(125),
                "recordedAt" to JsonPrimitive(recordedAt), "multimedia" to JsonPrimitive("h-$name"), "owner" to JsonPrimitive(account)))
        }
    }


    private fun openFromLibrary() {
        // Waits for the row before tapping it; "Back" showing marks that the recording screen has
        // opened.
        ui.waitFor("2 min")
        ui.tap("2 min")
        ui.waitFor("Back")
    }

    /**
     * Formatted in the system zone with the pattern the title is expected to use, so the check
     * holds in any zone the test runs in.
     */
    private val date = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").format(Instant.ofEpochMilli(recordedAt).atZone(ZoneId.systemDefault()))

    @Test
    fun aRecordingOpensFromTheLibraryWithItsSummaryActionItemsAndTranscript() {
        recording("r1", "Ana Lopez: We decided to ship on Friday. I will send the notes.\nBob: Bob will book the room.\n")
        openFromLibrary()
        ui.waitFor("TL;DR")
        val screenText = ui.shown()
        // The title is the recording's date; the player shows its length from the phone's row.
        assertTrue(screenText, date in screenText && "2:05" in screenText)
        assertTrue(screenText, "We decided to ship on Friday." in screenText)
        assertTrue(screenText, "Action items" in screenText && "I will send the notes." in screenText && "Bob will book the room." in screenText)
        assertTrue(screenText, "Decisions" in screenText)
        // The speakers with their initials, and each segment with where it starts.
        val texts = ui.screen.flatten().map { it.semantics(SemanticsElement.TEXT) }
        assertTrue(screenText, "Ana Lopez" in texts && "AL" in texts && "Bob" in texts && "B" in texts)
        // 1:25 is 85 s, where the second speaker's segment starts.
        assertTrue(screenText, "Bob will book the room." in screenText && "1:25" in screenText)
        // The timeline marks each segment where it starts in the recording: Bob's at 85 s of 125.
        val fills = ui.screen.flatten().flatMap { it.modifier.elements }.filterIsInstance<FillElement>().map { it.fraction }
        // Exact float comparison: the screen's fraction must come out as the same 85 / 125f, that
        // is 0.68.
        assertTrue(fills.toString(), 85 / 125f in fills)
    }

    @Test
    fun aSpeakerIsRenamedThroughTheForm() {
        recording("r1", "Ana: Hello there.\nBob: Hi.\n")
        openFromLibrary()
        ui.waitFor("Speakers")
        // Picks the clickable node drawn with the edit-name icon; first() takes the first
        // speaker's.
        ui.click(ui.screen.flatten().filter { node ->
            node.semantics(SemanticsElement.ON_CLICK) != null &&
                node.modifier.elements.any { it is Painter && it.resId == R.drawable.icn_edit_name }
        }.first())
        ui.waitFor("Edit speaker name")
        // The padding is deliberate: waiting for "AL" shows that the saved name is the two trimmed
        // words.
        ui.type("  Ana Lopez ")
        ui.tap("Accept")
        ui.waitFor("AL")
        assertFalse(ui.shown(), "Edit speaker name" in ui.shown())
        assertTrue(ui.shown(), "Ana Lopez" in ui.shown())
    }

    /**
     * Finds an icon by the "<(name)>" form that describe gives image nodes.
     */
    private fun icon(name: String) = ui.screen.flatten().first { SemanticsElement.describe(it) == "<($name)>" }

    /** The player's position and length, as the player's row shows them. */
    private fun times() = ui.screen.flatten().mapNotNull { it.semantics(SemanticsElement.TEXT) as? String }
        .filter { it.matches(Regex("\\d+:\\d\\d")) }.take(2)

    /** The phone's clock runs on; the position shows as the poll (every 200 ms) last read it. */
    private fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun theRecordingPlaysAtTheChosenRateSeeksStopsAtItsEndAndIsReleasedOnLeaving() {
        recording("r1", "Ana: Hello there.\nBob: Hi.\n")
        openFromLibrary()
        ui.waitFor("Speakers")
        ui.click(icon("icn_play"))
        pass(3_500)
        // 3.5 s at 1x shows 0:03, and the length stays 2:05 from the row.
        assertEquals(listOf("0:03", "2:05"), times())
        ui.tap("2x")
        pass(2_000)
        // 2 s at 2x adds 4 s: 3.5 + 4 = 7.5 s, shown as 0:07.
        assertEquals(listOf("0:07", "2:05"), times())
        // Let go at half the bar: the player goes on from there.
        val seekBar = ui.screen.flatten().firstNotNullOf { it.semantics(SemanticsElement.POINTER_INPUT) as? SeekHandler }
        seekBar.release(50.0F, 100)
        pass(1_250)
        // Half of 125 s is 62.5 s. 1.25 s at 2x adds about 2.5 s, but the label shows the last 200
        // ms poll, just short of 65 s, so it reads 1:04.
        assertEquals(listOf("1:04", "2:05"), times())
        ui.click(icon("icn_pause"))
        pass(2_000)
        assertEquals(listOf("1:04", "2:05"), times())
        ui.click(icon("icn_play"))
        // 40 s at 2x covers 80 s from 1:04, well past the 2:05 end.
        pass(40_000)
        // At its end it stops, back at the start.
        assertEquals(listOf("0:00", "2:05"), times())
        ui.click(icon("icn_play"))
        // Reaches the player through the seek bar's onSeek lambda; the cast fails the test if that
        // lambda has another type.
        val player = (seekBar.onSeek as SpeakerEditLambda).viewModel.player
        // Playing again first means the check below proves that leaving stops a playing player and
        // clears its media item.
        assertTrue(player.isPlaying)
        ui.tap("Back")
        ui.waitFor("2 min")
        assertFalse(player.isPlaying || player.currentMediaItem != null)
    }

    @Test
    fun aRecordingNotOnTheServerShowsItIsStillPendingAndBackReturnsToTheLibrary() {
        recording("r2", null)
        openFromLibrary()
        ui.waitFor("This recording is still on the device and has not been uploaded yet.")
        assertTrue(ui.shown(), "Waiting to upload" in ui.shown() && "2:05" in ui.shown())
        ui.tap("Back")
        ui.waitFor("2 min")
        // "Back" gone means the recording screen was left.
        assertFalse(ui.shown(), "Back" in ui.shown())
    }

    @Test
    fun aRecordingNeitherOnTheServerNorOnThePhoneShowsTheServersRefusal() {
        // Signs in without inserting any recording, so both the phone and the server lack "gone".
        signIn()
        ui.open()
        ui.waitFor("Your library is empty")
        val navigator = KoinPlatform.getKoin().get<AppNavigator>()
        // The route carries no id, so the selection must be set before navigating.
        navigator.selectedRecording = "gone"
        navigator.navigate(ConversationProvider.RECORDING_ROUTE)
        ui.waitFor("The recording is not on the server.")
        assertFalse(ui.shown(), "TL;DR" in ui.shown())
    }
}
