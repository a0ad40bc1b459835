package unnamed

/** A name as a map key: a device's name, or a Koin scope's qualifier ("_root_"). */
data class ModelKey(val name: String) : ModelRoot {
    // Koin's qualifiers read as their value in index keys.
    override fun toString() = name
}
