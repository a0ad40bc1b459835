package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import androidx.room.util.performSuspending
import backend.BackendServer
import com.quararo.common.MainActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Log out, account deletion and a refused token refresh wipe the account's data on the phone. */
@RunWith(RobolectricTestRunner::class)
class SessionResetTest {
    private val server = BackendServer().start()
    private val app = RuntimeEnvironment.getApplication()
    private val koin get() = KoinPlatform.getKoin()
    private val auth get() = app.getSharedPreferences("auth_prefs", 0)
    private val captures get() = File(app.filesDir, "captures/pictures")
    private lateinit var screen: LayoutNode

    @Before
    fun setUp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        runBlocking {
            val remote = koin.get<SessionRemote>()
            val store = koin.get<PreferenceStore>()
            remote.requestCode("ana@example.com")
            store.saveSession(remote.login("ana@example.com", server.outbox.getValue("ana@example.com")))
            store.saveUser(remote.fetchProfile())
            val pictures = koin.get<PictureDao>()
            File(captures.apply { mkdirs() }, "p1").writeBytes(byteArrayOf(1, 2, 3))
            performSuspending(pictures.database, false, true) {
                pictures.insertAdapter.insert(it, PictureEntity("p1", "dev", "p1.jpg", PictureKind.PHOTO, PictureStatus.DOWNLOADED, File(captures, "p1").path, 5000L, null, null, 5000L, null, 0L))
            }
            koin.get<ScopedDelegate>().runAndAwait(PairedDeviceEntity("AA:BB", "Glasses", DeviceFamily.Xsx, 1, true))
        }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    private fun pictureCount() = runBlocking {
        val pictures = koin.get<PictureDao>()
        performSuspending(pictures.database, true, false) { it.prepare("SELECT COUNT(*) FROM pictures").use { s -> s.step(); s.getLong(0) } }
    }

    private fun assertWiped() {
        assertNull(auth.getString("PREF_KEY_TOKEN", null))
        assertNull(auth.getString("PREF_KEY_REFRESH_TOKEN", null))
        assertNull(auth.getString("PREF_KEY_USER", null))
        assertEquals(0L, pictureCount())
        assertFalse(captures.exists())
        assertTrue(runBlocking { koin.get<ScopedDelegate>().load() }.isEmpty())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(text: String) {
        val end = System.currentTimeMillis() + 5000
        while (text !in screen.describe() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertTrue("\"$text\" not shown in:\n${screen.describe()}", text in screen.describe())
    }

    private fun tapInSettings(text: String) {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView).root
        idle()
        koin.get<AppNavigator>().navigate(AppRoutes.SETTINGS)
        idle()
        waitFor(text)
        (screen.flatten().first { SemanticsElement.describe(it).contains(text) }.semantics(SemanticsElement.ON_CLICK) as Function0<*>)()
        waitFor("Log in")
    }

    @Test
    fun logOutEndsTheSessionAndWipesTheAccountsData() {
        assertEquals(1L, pictureCount())
        tapInSettings("Log out")
        assertWiped()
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
        server.expireTokens()
        auth.edit().putString("PREF_KEY_REFRESH_TOKEN", "revoked").commit()
        assertThrows(Exception::class.java) { runBlocking { koin.get<SessionRemote>().fetchProfile() } }
        assertWiped()
    }
}
