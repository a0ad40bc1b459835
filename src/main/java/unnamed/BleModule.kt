package unnamed

import org.koin.dsl.bind
import org.koin.dsl.module

/** The BLE service's shared parts, the recorders' sync, the glasses' assistant and the lifecycle controller that starts the service (the Application creates it). */
val bleModule = module {
    single { ConnectionStateStore() }
    single { SetHolder() }
    single { BondedDeviceStore(getAll()) }
    single { BleRecorderSyncHandler(get(), get(), get(), get()) } bind RecorderSyncPort::class
    single { SmartGlassesService() } bind RecorderSyncPort::class
    single { AppState(LoadTracker()) }
    single { GlassesSpeaker(get(), get()) { speaking -> get<SmartGlassesService>().signals.trySend(speaking) } }
    single { BleSessionHost(get()) }
    single { ScopedDelegate(get()) }
    single { BleServiceLifecycleController(get(), get(), get(), get(), get()) }
}
