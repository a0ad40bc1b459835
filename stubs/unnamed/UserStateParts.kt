// DataStore's MutablePreferences under the name SuspendMapTransform gives it, and its view of itself as the update's state.
package unnamed

typealias UserState = PreferencesHolder

val PreferencesHolder.state: PreferencesHolder get() = this
