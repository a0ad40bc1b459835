/*
 * Wraps a BLE peripheral as a device controller by building one Device that holds the peripheral,
 * characteristic references, session state, an event bus and two shared flows, one of them fed by
 * notifications. The other members are built from that Device and exposed through overridden
 * members, and events() narrows the repository's events to MediaEvent. negotiateMtu reads the
 * current MTU and the discovered services and only logs them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.shareIn

class BleDeviceController(val bleClient: BlePeripheral, val connectionParams: ScanDeviceInfo, scope: CoroutineScope2) :
    ConnectionState2, DeviceController {

    /**
     * Declared first because characteristics, repository and stateFlow read gattClient in their
     * initializers, which run in declaration order.
     */
    val gattClient: Device = Device().apply {
        peripheral = bleClient

        firstCharacteristic = GattCharacteristicRef(
            Uuid.parse("f055200a-2323-4545-6767-8989fffefdfc"),
            Uuid.parse("f255202a-2323-4545-6767-8989fffefdfc")
        )

        secondCharacteristic = GattCharacteristicRef(
            Uuid.parse("f055200a-2323-4545-6767-8989fffefdfc"),
            Uuid.parse("f355203a-2323-4545-6767-8989fffefdfc")
        )
        // A local used only by notificationFlow; all three refs share the same first UUID and
        // differ only in the second.
        val notifyCharacteristic = GattCharacteristicRef(
            Uuid.parse("f055200a-2323-4545-6767-8989fffefdfc"),
            Uuid.parse("f455204a-2323-4545-6767-8989fffefdfc")
        )

        sessionState = SessionState()

        // There is no replay, so events emitted while nothing subscribes are lost; up to 64 are
        // buffered past slow subscribers before emit suspends.
        events = MutableSharedFlow(extraBufferCapacity = 64)

        // Must come after the events assignment, since it wraps that same instance as read-only.
        eventFlow = events.asSharedFlow()

        statusFlow = FlowStage(BlockFlow(6, DeviceFlowBlock(this, 12)), DeviceFlowAction(this, 1), 1)
            .shareIn(scope, defaultSharingStart)

        notificationFlow = FlowStage(bleClient.observe(notifyCharacteristic), DeviceFlowAction(this, 0), 1)
            .shareIn(scope, defaultSharingStart)
    }

    override val scheduler: DeviceId = DeviceId.Lx

    override val characteristics = LxSession(gattClient)

    override val repository = StyleTransform(gattClient, scope)

    private val scanner = DecayFling(this)

    private val observer = StorageHolder2(26, this)

    override val stateFlow: SharedFlow<*> = gattClient.eventFlow

    override fun getScanner(): Limits = scanner

    override fun getObserver(): StorageHolder2 = observer

    override val bondState: BondState = BondState(this)

    override val mode: DeviceId get() = scheduler

    override fun session(): LxSession = characteristics

    override fun events(): Flow<MediaEvent> = repository.events().filterIsInstance<MediaEvent>()


    suspend fun negotiateMtu() {
        val mtu = (gattClient.peripheral as BlePeripheral).currentMtu()
        val pad = 20

        // Example: an MTU of 247 logs info; 20 or less logs an error saying the MTU was not
        // negotiated.
        if (mtu > pad) {
            gattClient.logInfo(DeviceRoleConverter.format(mtu, "MTU util por escritura: ", " B"), null)
        } else {
            gattClient.logError(
                DeviceRoleConverter.format(mtu, "MTU util por escritura: ", " B — POR DEFECTO, no se negocio"),
                "La app oficial pide 512 y la LY03 acaba en 256. Con 20 B la descarga de " +
                    "ficheros va a tardar varias veces mas.",
            )
        }

        // A null service list logs an error, while an empty list still logs info with a count of
        // 0.
        val servicios = bleClient.services.value as List<*>?

        servicios?.let { servList: List<*> ->
            gattClient.logInfo(
                DeviceRoleConverter.format(servList.size, "GATT: ", " servicios"),
                CollectionUtils.join(servList, "\n", null, null, DispatchFunction4(2), 30),
            )
        } ?: gattClient.logError("GATT: sin servicios descubiertos", null)
    }
}
