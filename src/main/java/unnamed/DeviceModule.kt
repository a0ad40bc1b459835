package unnamed

import org.koin.dsl.module

/** The device screens' view models; the detail screen's is made for the device's address. */
val deviceModule = module {
    factory { (deviceId: String) -> DeviceDetailViewModel(deviceId, get(), get(), get(), get()) }
}
