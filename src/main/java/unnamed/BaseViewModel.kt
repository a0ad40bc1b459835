package unnamed

import androidx.lifecycle.ViewModel

/** The app's view models' base. */
open class BaseViewModel : ViewModel()
