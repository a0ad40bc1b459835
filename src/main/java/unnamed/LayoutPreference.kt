package unnamed

/** A source that knows how its device groups audio into blocks, or null when it does not. */
interface LayoutPreference {
    fun preferredLayout(): Any?
}
