// Stand-in for Koin's scope qualifier (a named scope).
package unnamed

data class ModelKey(val value: String)
