/*
 * Tests the session remote against a backend server started on a local port. Each test gets its
 * own server, because it is built when the test instance is made, and setUp points the service
 * base URL property at it. signIn runs the one-time-code flow: it requests a code, logs in with
 * the code the server put in its outbox, then saves the session and profile in the preference
 * store so that later calls carry the token. The store and remote come from Koin on every use.
 */
package unnamed

import backend.BackendServer
import io.ktor.http.HttpMethod
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner

/** The backend calls' rules: the headers each carries, a refreshed token, and the failures that error statuses name. */
@RunWith(RobolectricTestRunner::class)
class AccountBackendTest {
    private val server = BackendServer().start()
    /**
     * These are getters, so each use asks Koin again instead of keeping objects captured when the
     * test instance was built.
     */
    private val koin get() = KoinPlatform.getKoin()
    private val store get() = koin.get<PreferenceStore>()
    private val remote get() = koin.get<SessionRemote>()

    @Before
    fun setUp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun tearDown() {
        // The server is stopped and the property cleared, so the next test's fresh server is the
        // one that gets used.
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    private fun signIn(email: String = "ana@example.com") = runBlocking {
        remote.requestCode(email)
        // getValue throws if the server put no code in the outbox for that email. The session is
        // saved before fetchProfile, so the profile call carries the new token.
        store.saveSession(remote.login(email, server.outbox.getValue(email)))
        store.saveUser(remote.fetchProfile())
    }

    @Test
    fun everyRequestCarriesTheHeadersWithTheSavedToken() {
        signIn()
        var seen: Map<String, String?> = emptyMap()
        // The echo route only records the named headers of the request it receives. A null value
        // means that header was missing.
        server.route("GET", "echo") { call ->
            seen = listOf("token", "deviceId", "apiKey", "User-Agent", "deviceType").associateWith { call.header(it) }
            BackendServer.Reply(200, kotlinx.serialization.json.JsonNull)
        }
        runBlocking { remote.call(HttpMethod.Get, "echo", null) }
        assertEquals(store.authPrefs.getString("PREF_KEY_TOKEN", null), seen["token"])
        assertEquals(store.appPrefs.getString("PREF_KEY_DEVICE_ID", null), seen["deviceId"])
        assertEquals("ANDROID", seen["deviceType"])
        // Only the tail of the User-Agent is checked: the signed-in email and the saved user's id.
        assertTrue(seen["User-Agent"]!!.endsWith("email:ana@example.com,userId:" + SessionHolder(store).currentUser().userId))
    }

    @Test
    fun anExpiredTokenIsRefreshed() {
        signIn()
        val before = store.authPrefs.getString("PREF_KEY_TOKEN", null)
        // The saved token is now stale on the server. The profile still loads, and the changed
        // stored token shows that a refreshed one was saved.
        server.expireTokens()
        assertEquals("ana@example.com", runBlocking { remote.fetchProfile() }.email)
        assertNotEquals(before, store.authPrefs.getString("PREF_KEY_TOKEN", null))
    }

    @Test
    fun errorStatusesMapToTheNamedFailures() {
        // The conditions build up. When maintenance is set, the locale is still blocked and the
        // version is still too low, so each assertion also fixes which failure wins when several
        // apply.
        server.blockedLocales.add(Locale.getDefault().language)
        assertThrows(LegalReasonsError::class.java) { runBlocking { remote.requestCode("ana@example.com") } }
        server.minimumAppVersion = "9.0.0"
        assertThrows(UpgradeRequiredError::class.java) { runBlocking { remote.requestCode("ana@example.com") } }
        server.maintenance = true
        assertThrows(ServiceUnavailableError::class.java) { runBlocking { remote.requestCode("ana@example.com") } }
    }
}
