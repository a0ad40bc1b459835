package unnamed

/** The app's view models' base: ViewModelHolder's status, dialogs and tasks. */
open class BaseViewModel : ErrorHandlingBase()
