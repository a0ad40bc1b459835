package unnamed

import backend.BackendServer
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.quararo.common.MainApplication
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountBackendTest {
    private val server = BackendServer().start()
    private lateinit var store: PreferenceStore
    private lateinit var headers: ApiHeaderProvider
    private lateinit var remote: SessionRemote

    @Before
    fun setUp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        stopKoin()
        val koin = startKoin {
            modules(MainApplication.appModules(app))
        }.koin
        store = koin.get()
        headers = koin.get()
        remote = koin.get()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    private fun signIn(email: String = "ana@example.com") = runBlocking {
        remote.requestCode(email)
        store.saveSession(remote.login(email, server.outbox.getValue(email)))
        store.saveUser(remote.fetchProfile())
    }

    @Test
    fun signsInWithEmailAndOneTimeCode() {
        signIn()
        assertNotNull(store.authPrefs.getString("PREF_KEY_TOKEN", null))
        assertEquals("ana@example.com", SessionHolder(store).currentUser().email)
        assertNull(server.outbox["ana@example.com"])
    }

    @Test
    fun signsInWithTheGoogleAccountOfTheDevice() {
        Robolectric.buildActivity(LifecycleActivity::class.java).setup()
        val credentials = GlobalContext.get().get<CredentialSource>()
        assertThrows(CredentialRequestException::class.java) { runBlocking { credentials.getCredential() } }

        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(Account("bo@gmail.com", "com.google"))
        val idToken = runBlocking { credentials.getCredential() }
        store.saveSession(runBlocking { remote.loginWithGoogle(GoogleLoginRequest(idToken)) })
        assertEquals("bo@gmail.com", runBlocking { remote.fetchProfile() }.email)
    }

    @Test
    fun everyRequestCarriesTheHeadersWithTheSavedToken() {
        signIn()
        var seen: Map<String, String?> = emptyMap()
        server.route("GET", "echo") { call ->
            seen = listOf("token", "deviceId", "apiKey", "User-Agent", "deviceType").associateWith { call.header(it) }
            BackendServer.Reply(200, kotlinx.serialization.json.JsonNull)
        }
        val client = OkHttpClient.Builder().addInterceptor(RequestHandler(headers)).build()
        client.newCall(Request.Builder().url(server.baseUrl + "echo").build()).execute().close()
        assertEquals(store.authPrefs.getString("PREF_KEY_TOKEN", null), seen["token"])
        assertEquals(store.appPrefs.getString("PREF_KEY_DEVICE_ID", null), seen["deviceId"])
        assertEquals("ANDROID", seen["deviceType"])
        assertTrue(seen["User-Agent"]!!.endsWith("email:ana@example.com,userId:" + SessionHolder(store).currentUser().userId))
    }

    @Test
    fun anExpiredTokenIsRefreshed() {
        signIn()
        val before = store.authPrefs.getString("PREF_KEY_TOKEN", null)
        server.expireTokens()
        assertEquals("ana@example.com", runBlocking { remote.fetchProfile() }.email)
        assertNotEquals(before, store.authPrefs.getString("PREF_KEY_TOKEN", null))
    }

    @Test
    fun theProfileIsLoadedAndSaved() {
        signIn()
        val saved = runBlocking { remote.updateProfile(ProfileData("Ana")) }
        store.saveUser(saved)
        assertEquals("Ana", saved.name)
        assertTrue(saved.isCompletedProfile)
        assertEquals(saved, runBlocking { remote.fetchProfile() })
    }

    @Test
    fun logOutEndsTheSessionAndDeleteRemovesTheAccount() {
        signIn()
        runBlocking { remote.revokeCurrentSession() }
        assertThrows(HttpException::class.java) { runBlocking { remote.fetchProfile() } }
        signIn()
        runBlocking { remote.evictAllDevices() }
        assertNull(server.account("ana@example.com"))
    }

    @Test
    fun errorStatusesMapToTheNamedFailures() {
        server.blockedLocales.add(Locale.getDefault().language)
        assertThrows(LegalReasonsError::class.java) { runBlocking { remote.requestCode("ana@example.com") } }
        server.minimumAppVersion = "9.0.0"
        assertThrows(UpgradeRequiredError::class.java) { runBlocking { remote.requestCode("ana@example.com") } }
        server.maintenance = true
        assertThrows(ServiceUnavailableError::class.java) { runBlocking { remote.requestCode("ana@example.com") } }
    }

    @Test
    fun harmlessMistakesAreRefusedWithTheirMessage() {
        val empty = assertThrows(RecoverableException::class.java) { runBlocking { remote.requestCode("") } }
        assertEquals("Enter a valid email address.", empty.message)
        assertEquals("Invalid email", empty.title)
        runBlocking { remote.requestCode("ana@example.com") }
        val wrong = assertThrows(RecoverableException::class.java) { runBlocking { remote.login("ana@example.com", "000") } }
        assertEquals("The code is not valid. Check it or ask for a new one.", wrong.message)
    }

    @Test
    fun errorBodiesOf418AndOtherStatuses() {
        val factory = ErrorResponseFactory()
        assertEquals("", (factory.createResponse(418, "{\"data\":{}}") as RecoverableException).message)
        assertNull((factory.createResponse(418, null) as RecoverableException).title)
        assertThrows(IllegalArgumentException::class.java) { factory.createResponse(418, "{\"error\":1}") }
        assertNull(factory.createResponse(500, "{}"))
    }
}
