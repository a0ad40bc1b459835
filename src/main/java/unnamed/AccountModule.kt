package unnamed

import android.app.Application
import org.koin.dsl.module

/** The account classes: stored session, request headers, backend calls, error mapping, Google sign-in. */
val accountModule = module {
    // PreferenceStore itself is DispatchFunction3 kind 8's definition; the BLE service asks for it by this name.
    single<PreferencesStore> { get<PreferenceStore>() }
    single { SessionHolder(get()) }
    single { ErrorResponseFactory() }
    single { ServiceSettings() }
    single { ApiHeaderProvider(get(), get(), ServiceCache(), ServiceMapper(), LogWriter()) }
    single { SessionRemote(get(), get(), ServiceMapper()) { get<TokenRefresher>().refreshTokens() } }
    single(createdAtStart = true) {
        ActivityObserverRegistrar().apply {
            observers = ObserverStack()
            get<Application>().registerActivityLifecycleCallbacks(this)
        }
    }
    single<CredentialSource> { CredentialRequestHandler(get()) }
    // The capture sync reaches the first connected glasses that hand their media over Wi-Fi.
    single {
        val links = get<BondedDeviceStore>().links
        CaptureSyncManager(get(), get(), get<OmiConnectionManager>().events) {
            links.firstNotNullOfOrNull { (address, link) -> (link.link as? ConnectionState2)?.wifiMedia()?.let { address to it } }
        }
    }
    single { PictureRepositories(get()) }
    factory { PicturesViewModel(PictureSource(get(), ServiceMapper()), get(), get(), ImageState(get())) }
    factory { (pictureId: String) -> CaptureViewModel(pictureId, get(), get(), get()) }
    single { SessionResetter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single<TokenRefresher> { get<SessionResetter>() }
    factory { DeviceViewModel(get(), get(), get(), get(), get()) }
}
