package unnamed

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import backend.BackendServer
import com.quararo.common.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.mp.KoinPlatform
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private val server = BackendServer().start()
    private lateinit var screen: LayoutNode

    @Before
    fun setUp() {
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    private fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView).root
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shown() = screen.describe()

    /** Runs the main looper until the screen shows text (the backend answers on its own threads). */
    private fun waitFor(text: String) {
        val end = System.currentTimeMillis() + 5000
        while (text !in shown() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertTrue("\"$text\" not shown in:\n${shown()}", text in shown())
    }

    private fun node(text: String) = screen.flatten().first { SemanticsElement.describe(it).contains(text) }

    private fun tap(text: String) {
        (node(text).semantics(SemanticsElement.ON_CLICK) as Function0<*>)()
        idle()
    }

    private fun type(text: String) {
        val field = screen.flatten().first { it.semantics(SemanticsElement.SET_TEXT) != null }
        @Suppress("UNCHECKED_CAST")
        (field.semantics(SemanticsElement.SET_TEXT) as Function1<Any?, Any?>)(text)
        idle()
    }

    private fun askForCode(email: String) {
        start()
        waitFor("Log in")
        type(email)
        tap("Next")
        waitFor("One-time code")
    }

    /** Signing in leads into the app (the library); the account settings are a route of it. */
    private fun openSettings() {
        waitFor("Your library is empty")
        KoinPlatform.getKoin().get<AppNavigator>().navigate(AppRoutes.SETTINGS)
        idle()
        waitFor("Log out")
    }

    private fun token() = RuntimeEnvironment.getApplication().getSharedPreferences("auth_prefs", 0).getString("PREF_KEY_TOKEN", null)

    @Test
    fun signsInWithEmailAndCodeAndOutAgain() {
        askForCode("ana@example.com")
        type(server.outbox.getValue("ana@example.com"))
        tap("Next")
        openSettings()
        assertNotNull(token())
        assertTrue(shown().contains("ana@example.com"))

        tap("Log out")
        waitFor("Log in")
        assertNull(token())
    }

    @Test
    fun theResendCodeCountsDownBeforeItCanBeTapped() {
        askForCode("ana@example.com")
        assertNull(node("Resend code (30)").semantics(SemanticsElement.ON_CLICK))
        waitFor("Resend code (29)")
    }

    @Test
    fun anEmptyEmailAndAWrongCodeAreRefusedOnScreen() {
        start()
        tap("Next")
        waitFor("Enter a valid email address.")
        tap("OK")
        assertTrue("Enter a valid email address." !in shown())

        type("ana@example.com")
        tap("Next")
        waitFor("One-time code")
        type("000000")
        tap("Next")
        waitFor("The code is not valid. Check it or ask for a new one.")
        assertNull(token())
    }

    @Test
    fun signsInWithTheGoogleAccountOfTheDevice() {
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(Account("bo@gmail.com", "com.google"))
        start()
        tap("Google")
        openSettings()
        assertEquals("bo@gmail.com", SessionHolder(PreferenceStore(RuntimeEnvironment.getApplication())).currentUser().email)
    }
}
