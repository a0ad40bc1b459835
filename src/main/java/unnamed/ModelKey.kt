package unnamed

/** A device's name as a map key. */
data class ModelKey(val name: String)
