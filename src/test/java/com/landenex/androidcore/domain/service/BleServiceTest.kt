/*
 * Robolectric tests of when the BLE service is started and stopped, and of what it does while it
 * runs. Before each test, simulated Xsx glasses are put in range. After each test, SimulatedAir's
 * device list is cleared. Each test pairs a device or sets a connection state, drives an activity
 * or service through Robolectric, and then polls with await. It waits for started or stopped
 * service intents, log lines from the lifecycle controller, connection states, notification
 * content or the assistant's state.
 */
package com.landenex.androidcore.domain.service

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Looper
import com.juul.kable.SimulatedAir
import com.juul.kable.SimulatedSmaBle3
import com.juul.kable.SimulatedXsxGlasses
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.BondedDeviceStore
import unnamed.BrainConversationService
import unnamed.ChatModel
import unnamed.ConnectionState
import unnamed.ConnectionStateStore
import unnamed.ConnectedGlasses.Companion.await
import unnamed.ConnectedGlasses.Companion.inRange
import unnamed.ConnectedGlasses.Companion.pair
import unnamed.ConnectedGlasses.Companion.startService
import unnamed.DeviceFamily
import unnamed.ResponseFrame
import unnamed.SmartGlassesService

@RunWith(RobolectricTestRunner::class)
class BleServiceTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private val glasses = SimulatedXsxGlasses("AA:00:00:00:00:01", "XSX-01")

    @Before
    fun setUp() = inRange(glasses)

    @After
    fun tearDown() {
        SimulatedAir.devices.clear()
    }

    private fun pair() = pair(glasses, "My glasses", DeviceFamily.Xsx, 2)

    private fun startedService(): Intent? = shadowOf(app).nextStartedService

    /** How many times the service's starter logged a decision that starts with [reason]. */
    private fun decided(reason: String) = ShadowLog.getLogsForTag("BLE-BleServiceLifecycleController").count { it.msg.startsWith(reason) }

    @Test
    fun appInForegroundStartsTheServiceOnlyWithAPairedDevice() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        // With nothing paired, the starter logs this decision once and starts no service.
        await { decided("Sin dispositivos BLE emparejados") == 1 }
        assertNull(startedService())
        activity.stop()

        // Pairing and then starting the activity again gives the starter a second foreground
        // event, and this time it starts BleService.
        pair()
        activity.start()
        var started: Intent? = null
        // The lambda returns a Boolean for await, so the intent it finds is kept in a local
        // variable.
        await { started = startedService(); started != null }
        assertEquals(BleService::class.java.name, started!!.component!!.className)
    }

    @Test
    fun bluetoothOffAsksOnceToTurnItOnAndStartsNothing() {
        pair()
        // Bluetooth is turned off before the activity is created, so its first foreground start
        // sees it disabled.
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(false)
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        var request: Intent? = null
        await { request = shadowOf(app).nextStartedActivity; request != null }
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request!!.action)
        // A second foreground start logs the Bluetooth-off decision again, for a count of 2. The
        // test then checks that no second enable request and no service start follow.
        activity.stop()
        activity.start()
        await { decided("Bluetooth apagado") == 2 }
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(startedService())
    }

    @Test
    fun companionDeviceAppearingStartsTheService() {
        pair()
        // The companion-device service is created directly and told that the paired glasses'
        // address has appeared.
        Robolectric.buildService(BleCompanionDeviceService::class.java).create().get().onDeviceAppeared(glasses.address)
        var started: Intent? = null
        await { started = startedService(); started != null }
        assertEquals(BleService::class.java.name, started!!.component!!.className)
    }

    @Test
    fun serviceScansAndReconnectsThePairedDeviceAndShowsItInTheNotification() {
        pair()
        val states = KoinPlatform.getKoin().get<ConnectionStateStore>()
        // startService returns a service controller, which the test destroys at the end.
        val controller = startService()

        await { states.stateOf(glasses.address) == ConnectionState.CONNECTED }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)!!)
        // Notification id 1001 carries the connected-device count in its title.
        await { shadowOf(notifications.getNotification(1001)).contentTitle == "1 device connected" }
        // The connected Xsx glasses reach the assistant, as their voice link.
        await { KoinPlatform.getKoin().get<BrainConversationService>().activeState.value.glassesConnected }
        controller.destroy()
    }

    @Test
    fun connectedGlassesReachTheAssistantUntilTheirLinkDrops() {
        val sma = SimulatedSmaBle3("AA:00:00:00:00:05", "SMA-05")
        inRange(sma)
        // The SmaBle3 device is paired with role 2, as in the Xsx test, but with its own family.
        pair(sma, "Glasses", DeviceFamily.SmaBle3, 2)
        val controller = startService()
        val assistant = KoinPlatform.getKoin().get<BrainConversationService>().activeState
        await { assistant.value.glassesConnected }
        // A reply's photo command reaches the glasses' camera.
        assertEquals(ResponseFrame.Done, runBlocking { KoinPlatform.getKoin().get<SmartGlassesService>().probeStatus(ChatModel.TAKE_PHOTO) })

        val links = KoinPlatform.getKoin().get<BondedDeviceStore>()
        // getValue throws if the address has no link entry, so this line also checks that the link
        // exists.
        runBlocking { links.links.getValue(sma.address).peripheral.disconnect() }
        // Both effects must hold at once: the assistant loses the glasses, and the address leaves
        // the link map.
        await { !assistant.value.glassesConnected && sma.address !in links.links }
        controller.destroy()
    }

    @Test
    fun notificationScanActionReachesTheServiceAndClearsTheScanCache() {
        pair()
        // With the glasses out of range, the test waits until the notification shows exactly one
        // action.
        glasses.inRange = false
        val controller = Robolectric.buildService(BleService::class.java).create()
        val service = controller.get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)!!)
        await { notifications.getNotification(1001)?.actions?.size == 1 }
        // A lastSeen entry is seeded so that the action's effect can be observed as its removal.
        service.scanResultCache.lastSeen[glasses.address] = 1L

        val scan = shadowOf(notifications.getNotification(1001).actions[0].actionIntent).savedIntent
        // The action's PendingIntent is unwrapped to its saved intent and delivered as a start
        // command with startId 2.
        controller.withIntent(scan).startCommand(0, 2)

        assertFalse(service.scanResultCache.lastSeen.containsKey(glasses.address))
        controller.destroy()
    }

    @Test
    fun serviceStopsInBackgroundOnceNoDeviceIsConnected() {
        val states = KoinPlatform.getKoin().get<ConnectionStateStore>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        // The glasses count as connected before the activity stops, so going to the background
        // must not stop the service.
        states.setState(glasses.address, ConnectionState.CONNECTED, false)
        activity.stop()
        // Idling the main looper runs the work that is pending after the stop. Only then is the
        // absence of a stop request meaningful.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStoppedService)

        // Once the last device disconnects while the app is in the background, BleService is
        // stopped.
        states.setState(glasses.address, ConnectionState.DISCONNECTED, false)
        var stopped: Intent? = null
        await { stopped = shadowOf(app).nextStoppedService; stopped != null }
        assertEquals(BleService::class.java.name, stopped!!.component!!.className)
    }
}
