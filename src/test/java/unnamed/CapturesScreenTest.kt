/*
 * Each test opens the captures route through ScreenTester, feeds it rows through the PictureDao
 * from Koin or through simulated glasses and a local BackendServer, then reads the shown text and
 * taps by label. The tester closes after every test. Glasses and the base-URL property are
 * released in finally blocks, so a failed wait does not carry them into the next test.
 */
package unnamed

import backend.BackendServer
import backend.PictureRoutes
import backend.UploadRoutes
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.quararo.common.SimulatedSystem
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The captures grid lists the phone's captures with their sync status, then the synchronised pictures as rows that
 * share; a capture opens its detail, which closes, expands or deletes it; connected glasses offer a sync with notes on
 * the phone's network; the sync card's sync asks for the Wi-Fi permissions first.
 */
@RunWith(RobolectricTestRunner::class)
class CapturesScreenTest {
    private val tester = ScreenTester()

    @After
    fun tearDown() = tester.close()

    private fun openCaptures() {
        // The token is written with commit() so it is stored before the route opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("auth_prefs", 0).edit().putString("PREF_KEY_TOKEN", "token").commit()
        tester.open(AppRoutes.CAPTURES)
    }

    /**
     * The remote name is always the id plus ".jpg" and the origin "glasses"; path stays null
     * unless a file is given, and the other fields are null or 0.
     */
    private fun insert(id: String, kind: Int, status: PictureStatus, path: String? = null) = runBlocking {
        KoinPlatform.getKoin().get<PictureDao>().insert(PictureEntity(id, "glasses", "$id.jpg", kind, status, path, 0L, null, null, 0L, null, 0L))
    }

    @Test
    fun theGridListsThePhonesCapturesWithTheirSyncStatus() {
        openCaptures()
        tester.waitFor("No captures yet")
        insert("p1", PictureKind.PHOTO, PictureStatus.DOWNLOADED)
        insert("v1", PictureKind.VIDEO, PictureStatus.FAILED)
        insert("u1", PictureKind.PHOTO, PictureStatus.UPLOADED)
        // Waiting for the failed row's label makes sure the inserts reached the grid before the
        // snapshot; the uploaded row u1 is expected to be left out.
        tester.waitFor("Upload failed")
        val shown = tester.shown()
        assertTrue(shown, "On device" in shown && "On the phone" in shown && "Play" in shown)
        assertFalse(shown, "No captures yet" in shown || "(u1)" in shown)
    }

    @Test
    fun aCaptureOpensItsDetailWhichClosesExpandsOrDeletesIt() {
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "p1.jpg").apply { writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte())) }
        insert("p1", PictureKind.PHOTO, PictureStatus.DOWNLOADED, photo.path)
        openCaptures()
        tester.waitFor("On the phone")
        tester.tap("On the phone")
        tester.waitFor("p1.jpg")
        assertTrue(tester.shown(), "Capture preview" in tester.shown() && "Delete" in tester.shown())
        // Close returns to the grid, and the same row is reopened to try Expand; back from the
        // viewer lands on the detail again, where Delete removes the only row so the empty message
        // returns.
        tester.tap("Close")
        tester.waitFor("On device")
        tester.tap("On the phone")
        tester.waitFor("p1.jpg")
        tester.tap("Expand")
        tester.waitUntil("the viewer not shown") { "Delete" !in tester.shown() && "p1.jpg" in tester.shown() }
        tester.activity.get().onBackPressed()
        tester.waitFor("Delete")
        tester.tap("Delete")
        tester.waitFor("No captures yet")
    }

    @Test
    fun aPlayingVideoPausesWhenTheAppStopsAndItsPlayerIsReleasedWhenTheDetailCloses() {
        val video = File(RuntimeEnvironment.getApplication().filesDir, "v1.mp4").apply { writeBytes(byteArrayOf(0, 0, 0, 24)) }
        runBlocking {
            KoinPlatform.getKoin().get<PictureDao>().insert(
                PictureEntity("v1", "glasses", "v1.mp4", PictureKind.VIDEO, PictureStatus.DOWNLOADED, video.path, 0L, null, null, 0L, null, 0L))
        }
        openCaptures()
        tester.waitFor("On the phone")
        tester.tap("On the phone")
        tester.waitFor("v1.mp4")
        // The detail's click handlers include CaptureActions instances; the one with kind 0
        // carries the view model whose player the test inspects.
        val handlers = tester.screen.flatten().map { it.semantics(SemanticsElement.ON_CLICK) }
        val viewModel = handlers.filterIsInstance<CaptureActions>().first { it.kind == 0 }.viewModel
        // The media item loads asynchronously, so Play is tapped only once the player has one.
        tester.waitUntil("the video is not loaded") { viewModel.player.currentMediaItem != null }
        tester.tap("Play")
        assertTrue(viewModel.player.isPlaying)
        // Stopping the activity must pause playback; the activity is started and resumed again
        // before Expand.
        tester.activity.pause().stop()
        assertFalse(viewModel.player.isPlaying)
        tester.activity.start().resume()
        // Expand opens the capture viewer, which plays the video on from where the detail paused it.
        tester.tap("Expand")
        val viewer = KoinPlatform.getKoin().get<AppNavigator>().captureViewer
        assertTrue(viewer.isVideo && viewer.startPositionMs == viewModel.player.currentPosition)
        tester.waitUntil("the viewer not shown") { "Delete" !in tester.shown() && "v1.mp4" in tester.shown() }
        tester.activity.get().onBackPressed()
        tester.waitFor("Delete")
        tester.tap("Close")
        tester.waitFor("On device")
        // Closing the detail leaves the player with no media item, which is how the test sees it
        // released.
        assertNull(viewModel.player.currentMediaItem)
    }

    @Test
    fun connectedGlassesOfferASyncNotingTheWifiDropOrTheOfflinePhoneWhichBringsTheirCapturesIntoTheGrid() {
        val glasses = ConnectedGlasses().apply {
            server.files["/files/IMG_1.jpg"] = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte())
            server.files["/files/VID_1.mp4"] = byteArrayOf(0, 0, 0, 24)
        }
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Marking the active network as Wi-Fi is what makes the card note that syncing drops the
        // phone's Wi-Fi.
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // Nothing answers on port 1 of the loopback address, so uploads fail and the synced files
        // stay on the phone.
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, "http://127.0.0.1:1/")
        try {
            openCaptures()
            tester.waitFor("No captures yet")
            assertFalse(tester.shown(), "Sync now" in tester.shown())
            glasses.connect()
            tester.waitFor("The phone will drop its Wi-Fi connection while syncing.")
            assertFalse(tester.shown(), "You are offline" in tester.shown())
            // Going offline replaces the Wi-Fi note with the offline note; the assertions after
            // each wait check that only one of them is shown.
            SimulatedSystem(app).setNetwork(false)
            tester.waitFor("You are offline. Captures will upload when you are back online.")
            assertFalse(tester.shown(), "drop its Wi-Fi" in tester.shown())
            tester.tap("Sync now")
            // Sync now leads to a permission request rather than a sync; the test grants what was
            // requested and delivers the result itself. The zero-filled IntArray equals
            // PERMISSION_GRANTED for each permission.
            val request = shadowOf(tester.activity.get()).lastRequestedPermission
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            tester.activity.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
            // Offline, both stay on the phone, and the card offers a sync again.
            tester.waitUntil("the captures not on the phone") { tester.shown().split("On the phone").size == 3 && "Sync now" in tester.shown() }
        } finally {
            glasses.close()
            System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun aFailedSyncOffersRetryWhichBringsTheGlassesCapturesIntoTheGrid() {
        val glasses = ConnectedGlasses().apply { server.files["/files/IMG_1.jpg"] = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte()) }
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, "http://127.0.0.1:1/")
        try {
            openCaptures()
            // No glasses are connected yet, so this sync fails and the card shows Retry;
            // connecting afterwards lets the retried sync succeed.
            KoinPlatform.getKoin().get<CaptureSyncManager>().sync(false, false)
            tester.waitFor("Retry")
            glasses.connect()
            // Retry asks for the Wi-Fi permissions first; the sync runs once they are granted.
            tester.tap("Retry")
            val request = shadowOf(tester.activity.get()).lastRequestedPermission
            assertEquals(PermissionLists.WIFI.toList(), request.requestedPermissions.toList())
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
            tester.activity.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
            tester.waitFor("On device")
        } finally {
            glasses.close()
            System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun aSynchronisedPictureShowsAsARowWhoseShareHandsItsFileToTheChooser() {
        // Unlike the other tests, which only store a token, this one runs its own backend with
        // picture routes and signs in through it.
        val server = BackendServer().also { PictureRoutes(it) }.start()
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        try {
            tester.open()
            tester.signIn(server)
            val owner = server.account("ana@example.com")!!.id
            val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 7)
            // An upload of 5 bytes plus a picture entry with id p01 owned by the signed-in account
            // make the grid list one synchronised photo.
            server.uploadRoutes.uploads["p01"] = UploadRoutes.Upload(owner, jpeg.size.toLong(), mapOf("mime" to "image/jpeg")).apply { bytes.write(jpeg) }
            server.uploadRoutes.pictures["p01"] = server.uploadRoutes.Picture(owner, "p01", 0L)
            val system = SimulatedSystem(RuntimeEnvironment.getApplication())
            KoinPlatform.getKoin().get<AppNavigator>().navigate(AppRoutes.CAPTURES)
            tester.waitFor("PHOTO")
            tester.tap("Share")
            // The simulated system is stepped on each check until it records the share; the
            // expected line carries the mime type, the file name p01.jpeg, the 5-byte size and the
            // content URI.
            tester.waitUntil("nothing shared") { system.step(); system.shared.isNotEmpty() }
            assertEquals("image/jpeg p01.jpeg, 5 bytes, content://com.vekoby.app.zappstudio.picker/external_files/p01.jpeg", system.shared.single())
        } finally {
            server.stop()
            System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
        }
    }
}
