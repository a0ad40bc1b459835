/*
 * Verifies that ending a session wipes the account's data on the phone. setUp signs in against a
 * local BackendServer, saves the profile, writes one picture file with its row and stores a paired
 * device. Each test then logs out, deletes the account or has a token refresh refused. assertWiped
 * then checks the preferences, picture table, captures directory and paired devices.
 */
package unnamed

import androidx.room.util.performSuspending
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Log out, account deletion and a refused token refresh wipe the account's data on the phone. */
@RunWith(RobolectricTestRunner::class)
class SessionResetTest {
    /**
     * One server per test instance; setUp sets its URL before signing in.
     */
    private val server = BackendServer().start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Getters, so Koin, preferences and the captures path are read afresh on each use rather than
     * fixed at construction.
     */
    private val koin get() = KoinPlatform.getKoin()
    private val auth get() = app.getSharedPreferences("auth_prefs", 0)
    private val captures get() = File(app.filesDir, "captures/pictures")
    private val screen = ScreenTester()

    @Before
    fun setUp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        screen.signIn(server)
        runBlocking {
            koin.get<PreferenceStore>().saveUser(koin.get<SessionRemote>().fetchProfile())
            val pictures = koin.get<PictureDao>()
            // The file is written before its row, whose path field points to it.
            File(captures.apply { mkdirs() }, "p1").writeBytes(byteArrayOf(1, 2, 3))
            performSuspending(pictures.database, false, true) {
                pictures.insertAdapter.insert(it, PictureEntity("p1", "dev", "p1.jpg", PictureKind.PHOTO, PictureStatus.DOWNLOADED, File(captures, "p1").path, 5000L, null, null, 5000L, null, 0L))
            }
            // Stores the paired device; assertWiped reads the list back through load().
            koin.get<ScopedDelegate>().runAndAwait(PairedDeviceEntity("AA:BB", "Glasses", DeviceFamily.Xsx, 1, true))
        }
    }

    @After
    fun tearDown() {
        screen.close()
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    private fun pictureCount() = runBlocking {
        val pictures = koin.get<PictureDao>()
        // A read-only query outside a transaction, counting raw rows with SQL rather than through
        // the DAO.
        performSuspending(pictures.database, true, false) { it.prepare("SELECT COUNT(*) FROM pictures").use { s -> s.step(); s.getLong(0) } }
    }

    private fun assertWiped() {
        assertNull(auth.getString("PREF_KEY_TOKEN", null))
        assertNull(auth.getString("PREF_KEY_REFRESH_TOKEN", null))
        assertNull(auth.getString("PREF_KEY_USER", null))
        assertEquals(0L, pictureCount())
        // The directory itself must be gone, not just emptied.
        assertFalse(captures.exists())
        assertTrue(runBlocking { koin.get<ScopedDelegate>().load() }.isEmpty())
    }

    private fun tapInSettings(text: String) {
        screen.open(AppRoutes.SETTINGS)
        screen.waitFor(text)
        screen.tap(text)
        // Both actions end on the login screen, and the test waits for it before any checks.
        screen.waitFor("Log in")
    }

    @Test
    fun logOutEndsTheSessionAndWipesTheAccountsData() {
        // Confirms that setUp inserted the row, so a later count of 0 means it was removed.
        assertEquals(1L, pictureCount())
        tapInSettings("Log out")
        assertWiped()
        // Logging out keeps the server account; deletion removes it.
        assertNotNull(server.account("ana@example.com"))
    }

    @Test
    fun deleteAccountRemovesItOnTheServerAndWipesTheAccountsData() {
        tapInSettings("Delete account")
        assertWiped()
        assertNull(server.account("ana@example.com"))
    }

    @Test
    fun aRefusedTokenRefreshLogsOut() {
        // Expired tokens make fetchProfile need a refresh, and "revoked" makes that refresh fail,
        // so the call throws and the wipe must still have happened.
        server.expireTokens()
        auth.edit().putString("PREF_KEY_REFRESH_TOKEN", "revoked").commit()
        assertThrows(Exception::class.java) { runBlocking { koin.get<SessionRemote>().fetchProfile() } }
        assertWiped()
    }
}
