package unnamed

/** App-wide state that services read, such as whether the translator is open. */
class AppState(@JvmField val translator: LoadTracker)
