package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module

/** The live translator: ML Kit translation and language id, speech output, its settings and its session manager. */
val translatorModule = module {
    single { TranslatorManager() }
    single { LanguageIdentifier2() }
    single { TextToSpeechEngine(get()) }
    single { LocalSpeechModels(get()) }
    single { AppDependencies(get()) }
    single {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        SyncManager(get(), get(), get(), get(), get(), get(), DownloadLockHolder(PageLoadOwner.Default, SupervisorJob()), scope, FileDownloader())
    }
    factory { TranslatorSettingsViewModel(get(), get(), get()) }
    factory { TranslatorViewModel(get(), get(), get<AppState>().translator) }
}
