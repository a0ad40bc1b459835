package unnamed

/** A name as a map key: a device's name, or a Koin scope's qualifier ("_root_"). */
data class ModelKey(val name: String)
