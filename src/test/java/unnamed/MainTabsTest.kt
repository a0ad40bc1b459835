/*
 * Signs in against a local BackendServer, opens MainActivity and follows AppNavigator's back stack
 * as tabs and the user section are tapped. A tab replaces the stack with its own route, while the
 * user section and its rows push onto the library.
 */
package unnamed

import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner

/** The signed-in app's tab bar and top bar through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private val server = BackendServer().start()
    private val ui = ScreenTester()

    @Before
    fun setUp() {
        // Set before sign-in so the app's service settings point at the local server; tearDown
        // clears it so it does not carry into later tests.
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServiceSettings.BASE_URL_PROPERTY)
    }

    @Test
    fun aTabTapOpensItsScreenAndTheUserIconTheUserSectionWhoseRowsOpenTheSettingsAndTheDevices() {
        ui.signIn(server)
        ui.open()
        val controller = KoinPlatform.getKoin().get<AppNavigator>().controller
        assertEquals(AppRoutes.LIBRARY, controller.currentRoute)
        ui.waitFor("Capture")

        ui.tap("Capture")
        assertEquals(listOf(AppRoutes.CAPTURES), controller.backStack)
        ui.tap("Conversations")
        assertEquals(listOf(AppRoutes.CONVERSATIONS), controller.backStack)
        ui.tap("Library")
        assertEquals(listOf(AppRoutes.LIBRARY), controller.backStack)

        ui.tap("User")
        assertEquals(AppRoutes.CONSUMPTION, controller.currentRoute)
        // The user section hides the tab bar, so no "Capture" label shows; the screen text serves
        // as the failure message.
        assertFalse(ui.shown(), "Capture" in ui.shown())
        ui.waitFor("Your data")
        ui.tap("Your data")
        assertEquals(AppRoutes.SETTINGS, controller.currentRoute)
        ui.activity.get().onBackPressed()
        ui.idle()
        ui.tap("Devices")
        // Back returned to CONSUMPTION, so Devices pushes onto it, leaving library, user section
        // and devices on the stack.
        assertEquals(listOf(AppRoutes.LIBRARY, AppRoutes.CONSUMPTION, AppRoutes.DEVICES), controller.backStack)
    }
}
