package unnamed

import org.koin.dsl.binds
import org.koin.dsl.module

/** The navigator that the screens share and the library's state over the recordings DAO. */
val libraryModule = module {
    single { ConversationUiState() } binds arrayOf(AppNavigator::class, ScreenHost::class)
    single { LibraryViewModel(get()) }
}
