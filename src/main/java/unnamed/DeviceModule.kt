package unnamed

import org.koin.dsl.module

/** The device screens' view models: the devices list's, and the detail screen's, made for the device's address. */
val deviceModule = module {
    single { SuspendSink(get(), get(), get()) }
    single { CompanionDevicePairer(get()) }
    single { OmiConnectionManager(get(), get()) }
    single { DeviceConfig() }
    factory { (deviceId: String) ->
        // The device's own events: its reports while it is connected.
        val devices = get<BondedDeviceStore>()
        val events = object : EventSource {
            override fun events(): EventStream = devices.events(deviceId)
        }
        DeviceDetailViewModel(deviceId, get(), get(), devices, get(), get(), events, get(), get(), Clock, get())
    }
}
