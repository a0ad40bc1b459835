/*
 * Runs the sign-in and account screens through ScreenTester, against a backend server made fresh
 * for each test instance. askForCode gets the flow to the code field by typing an email and
 * tapping Next. openSettings waits for the empty library that follows sign-in and then moves to
 * settings through AppNavigator. token() reads the saved token straight from the auth preferences,
 * so the tests check sign-in and sign-out by whether it is present.
 */
package unnamed

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.net.Uri
import backend.BackendServer
import com.quararo.common.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private val server = BackendServer().start()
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


    /**
     * This returns the first node in flattened order whose description contains the text. It
     * throws if no node matches.
     */
    private fun node(text: String) = ui.screen.flatten().first { SemanticsElement.describe(it).contains(text) }

    private fun askForCode(email: String) {
        ui.open()
        ui.waitFor("Log in")
        ui.type(email)
        ui.tap("Next")
        ui.waitFor("One-time code")
    }

    /** Signing in leads into the app (the library); the account settings are a route of it. */
    private fun openSettings() {
        ui.waitFor("Your library is empty")
        KoinPlatform.getKoin().get<AppNavigator>().navigate(AppRoutes.SETTINGS)
        ui.idle()
        ui.waitFor("Log out")
    }

    /**
     * Mode 0 is MODE_PRIVATE. The tests read the same file and key the store writes the session
     * to.
     */
    private fun token() = RuntimeEnvironment.getApplication().getSharedPreferences("auth_prefs", 0).getString("PREF_KEY_TOKEN", null)

    @Test
    fun signsInWithEmailAndCodeAndOutAgain() {
        askForCode("ana@example.com")
        // This is the code the server "sent" to that address, so the login succeeds.
        ui.type(server.outbox.getValue("ana@example.com"))
        // The code field's keyboard "done" sends the code, as its Next button does.
        val field = ui.screen.flatten().first { it.semantics(SemanticsElement.ON_IME_ACTION) != null }
        (field.semantics(SemanticsElement.ON_IME_ACTION) as (Any?) -> Any?)(null)
        openSettings()
        assertNotNull(token())
        assertTrue(ui.shown().contains("ana@example.com"))

        // The data row opens the portal's link, which the app's own activity takes.
        ui.tap("Your data")
        // The intent the data row started. Its resolution below shows that the app's own activity
        // takes the link.
        val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("acmeapp://portal"), link.action to link.data)
        assertEquals(MainActivity::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        ui.tap("Log out")
        ui.waitFor("Log in")
        // Logging out removes the saved token.
        assertNull(token())
    }

    @Test
    fun theResendCodeCountsDownBeforeItCanBeTapped() {
        askForCode("ana@example.com")
        // While the count runs, the resend node has no click action. Seeing 29 next shows that the
        // count goes down.
        assertNull(node("Resend code (30)").semantics(SemanticsElement.ON_CLICK))
        ui.waitFor("Resend code (29)")
    }

    @Test
    fun anEmptyEmailAndAWrongCodeAreRefusedOnScreen() {
        ui.open()
        // Next is tapped with the email field empty, which brings up the validation dialog.
        ui.tap("Next")
        ui.waitFor("Enter a valid email address.")
        ui.tap("OK")
        // OK dismisses the dialog.
        assertTrue("Enter a valid email address." !in ui.shown())

        ui.type("ana@example.com")
        ui.tap("Next")
        ui.waitFor("One-time code")
        // This code is not the one in the outbox, so the server refuses it and no token is saved.
        ui.type("000000")
        ui.tap("Next")
        ui.waitFor("The code is not valid. Check it or ask for a new one.")
        assertNull(token())
    }

    @Test
    fun signsInWithTheGoogleAccountOfTheDevice() {
        // The shadow AccountManager holds a Google-type account, so the Google button can sign in
        // without any email or code.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(Account("bo@gmail.com", "com.google"))
        ui.open()
        ui.tap("Google")
        openSettings()
        // A new SessionHolder over a fresh PreferenceStore reads the user back from preferences,
        // which shows that the Google email was saved.
        assertEquals("bo@gmail.com", SessionHolder(PreferenceStore(RuntimeEnvironment.getApplication())).currentUser().email)
    }
}
