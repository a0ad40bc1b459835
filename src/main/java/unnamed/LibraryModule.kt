package unnamed

import com.landenex.androidcore.data.db.LandenexDatabase
import org.koin.dsl.module

/** The navigator that the screens share and the library's state over the app's database. */
val libraryModule = module {
    single { AppNavigator() }
    single { LibraryViewModel(get<LandenexDatabase>()) }
}
