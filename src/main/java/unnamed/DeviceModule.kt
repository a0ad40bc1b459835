package unnamed

import org.koin.dsl.module

/** The device screens' view models: the devices list's, and the detail screen's, made for the device's address. */
val deviceModule = module {
    single { SuspendSink(get(), get(), get()) }
    single { CompanionDevicePairer(get()) }
    factory { (deviceId: String) -> DeviceDetailViewModel(deviceId, get(), get(), get(), get(), get(), get()) }
}
