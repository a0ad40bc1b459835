package unnamed

import android.bluetooth.le.ScanFilter
import android.companion.AssociationRequest
import android.companion.BluetoothLeDeviceFilter
import android.content.IntentSender
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The BLE association of the device picked on the devices screen: the system's chooser is asked for
 * that device alone, its IntentSender goes to the screen, and the device's address waits in the
 * saved state for the chooser's result (PairingResultHandler kind 1). A refused request fails with
 * the system's reason.
 */
class PairingTaskCoroutine(
    private val device: ScanDeviceInfo,
    private val viewModel: SuspendSink,
    completion: Continuation<*>?,
) : suspend () -> ScanDeviceInfo {
    override suspend fun invoke(): ScanDeviceInfo {
        viewModel.pairingJob = currentCoroutineContext()[Job]
        val manager = viewModel.pairer.deviceManager
            ?: throw IllegalStateException("CompanionDeviceManager no disponible en este dispositivo")
        val filter = BluetoothLeDeviceFilter.Builder()
            .setScanFilter(ScanFilter.Builder().setDeviceAddress(device.address).build())
            .build()
        val request = AssociationRequest.Builder().addDeviceFilter(filter).setSingleDevice(true).build()
        val sender = suspendCancellableCoroutine<IntentSender> { waiting ->
            val onPending = { intentSender: Any? -> waiting.resume(intentSender as IntentSender) }
            val onFailure = { error: Any? -> waiting.resumeWithException(IllegalStateException("Asociacion fallida: $error")) }
            manager.associate(request, AssociationCallback(onPending, null, onFailure, 0), null)
        }
        // A recorder's role is 1, glasses' 2.
        val role = if (device.deviceId == DeviceFamily.Lx) 1 else 2
        viewModel.deviceStore.runAndAwait(PairedDeviceEntity(device.address, device.displayName(), device.deviceId, role, false))
        viewModel.savedState.a("pendingAssociationAddress", device.address)
        viewModel.state.update { PairingUiState.copy(it, null, null, sender, 3) }
        return device
    }
}
