package unnamed

import android.app.Application
import org.koin.dsl.module

/** The account classes: stored session, request headers, backend calls, error mapping, Google sign-in. */
val accountModule = module {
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
    single { CaptureSyncManager(get(), get(), MediaDiscovery.logged(), CaptureSyncManager::configuredNetwork) }
    single { PictureRepositories(get()) }
    factory { PicturesViewModel(PictureSource(get(), ServiceMapper()), get(), get(), ImageState(get())) }
    factory { (pictureId: String) -> CaptureViewModel(pictureId, get(), get(), get()) }
    single { SessionResetter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single<TokenRefresher> { get<SessionResetter>() }
    factory { DeviceViewModel(get(), get(), get(), get(), get()) }
}
