package unnamed

import android.content.IntentSender

/**
 * The pairing view model's state: the paired devices, the supported devices in range, the
 * association's IntentSender while it waits to be launched, and each paired device's link state (by
 * address) for the devices screen.
 */
data class PairingUiState(
    @JvmField val paired: List<PairedDeviceEntity>,
    @JvmField val devices: List<ScanDeviceInfo>,
    @JvmField val pendingIntent: IntentSender?,
    @JvmField val states: Map<String, DeviceConnectionInfo>,
) {
    companion object {
        /** The copy with its defaults mask over the first three fields: each bit set keeps that field (paired first). */
        @JvmStatic
        fun copy(state: PairingUiState, paired: List<PairedDeviceEntity>?, devices: List<ScanDeviceInfo>?, pendingIntent: IntentSender?, mask: Int) =
            PairingUiState(
                if (mask and 1 != 0) state.paired else paired!!,
                if (mask and 2 != 0) state.devices else devices!!,
                if (mask and 4 != 0) state.pendingIntent else pendingIntent,
                state.states,
            )
    }
}
