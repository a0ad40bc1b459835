package unnamed

import android.bluetooth.BluetoothManager
import android.companion.CompanionDeviceManager
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowCompanionDeviceManager

@RunWith(RobolectricTestRunner::class)
class CompanionDevicePairerTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    @Test
    fun readsThePairedDeviceFromTheSystemResult() {
        val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        val glasses = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01")
        Shadow.extract<ShadowBluetoothDevice>(glasses).setName("XSX-01")

        val paired = CompanionDevicePairer.fromIntent(Intent().putExtra("android.companion.extra.DEVICE", glasses))

        assertEquals(PairedDevice("AA:BB:CC:DD:EE:01", "XSX-01"), paired)
        assertNull(CompanionDevicePairer.fromIntent(Intent()))
    }

    @Test
    fun disassociatesOnlyTheMatchingAddressAndObservesPresence() {
        val manager = context.getSystemService(CompanionDeviceManager::class.java)!!
        val shadow = Shadow.extract<ShadowCompanionDeviceManager>(manager)
        shadow.addAssociation("aa:bb:cc:dd:ee:01")
        shadow.addAssociation("aa:bb:cc:dd:ee:02")
        val pairer = CompanionDevicePairer(context)

        pairer.disassociate("AA:BB:CC:DD:EE:01")
        pairer.observePresence("AA:BB:CC:DD:EE:02")

        assertEquals(listOf("aa:bb:cc:dd:ee:02"), manager.myAssociations.map { info -> info.deviceMacAddress.toString() })
        assertEquals("AA:BB:CC:DD:EE:02", shadow.lastObservingDevicePresenceDeviceAddress)
    }
}
