package unnamed

/** The paired devices' repository: ScopedDelegate over the paired_devices DAO. */
typealias DeviceRepository = ScopedDelegate

/** The devices' companion associations: CompanionDevicePairer, the detail screen's deviceManager. */
typealias SessionProvider = CompanionDevicePairer

/** The device's battery and storage queries: the bonded devices' links. */
typealias WearableProtocolHandler = BondedDeviceStore

/** The battery tile, as the detail screen asks the device for it. */
typealias CountAction = ProgressUpdate

/** A device query that failed. */
typealias QueryFailure = ErrorResult

/** Recordings are followed for devices that show the recordings still to sync. */
typealias ServiceCapability = FileSyncItem

val DeviceRepository.dao: PairedDeviceDao get() = host

/** The stored pairing of [address], null when the device is not paired. */
suspend fun DeviceRepository.loadPairing(address: String): PairedDeviceEntity? =
    runForKey(address) as PairedDeviceEntity?
