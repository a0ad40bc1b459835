package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A view model that follows the app preferences of its owner's store: the last value changed. */
class ComposeScope(@JvmField val owner: PreferenceOwner) : BaseViewModel() {
    @JvmField val lastChange = MutableStateFlow<Pair<String, Any?>?>(null)
}

/** Whatever holds the app's [PreferenceStore]. */
class PreferenceOwner(@JvmField val store: PreferenceStore)
