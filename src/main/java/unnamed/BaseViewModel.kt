package unnamed

import androidx.lifecycle.ViewModel

/** The app's view models' base. */
abstract class BaseViewModel : ViewModel()
