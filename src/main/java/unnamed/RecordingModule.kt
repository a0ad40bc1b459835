package unnamed

import org.koin.dsl.module

/** The recording screen's view model, made for the record id the screen hands in. */
val recordingModule = module {
    factory { params -> RecordingViewModel(params.get(0), get(), get(), get(), get()) }
}
