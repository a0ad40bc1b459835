// Stand-in for Koin's scope qualifier (a named scope).
package unnamed

data class ModelKey(val value: String) : ModelRoot {
    // Koin's qualifiers read as their value in index keys.
    override fun toString() = value
}
