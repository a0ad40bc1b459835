// Stand-in for androidx.work's Data and workDataOf: a worker's input values by key.
package androidx.work

class Data(values: Map<String, Any?>) {
    val keyValueMap: Map<String, Any?> = values.toMap()

    fun getString(key: String): String? = keyValueMap[key] as? String

    companion object {
        @JvmField
        val EMPTY = Data(emptyMap())
    }
}

fun workDataOf(vararg pairs: Pair<String, Any?>): Data = Data(pairs.toMap())
