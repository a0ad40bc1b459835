// Stand-in for the Kotlin and OkHttp helpers that OkHttp's Headers (eq2) calls under their minified names.
package unnamed

/** Kotlin's KMappedMarker: a Kotlin collection type seen from Java. */
interface o93

/** The companion object of eq2; it holds nothing that is called. */
class aq5(val kind: Int)

/** Kotlin's getProgressionLastElement: the last value that start stepping by step reaches within end. */
object na8 {
    @JvmStatic
    fun a(start: Int, end: Int, step: Int): Int = when {
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }

    private fun differenceModulo(a: Int, b: Int, c: Int): Int = Math.floorMod(Math.floorMod(a, c) - Math.floorMod(b, c), c)
}

/** Kotlin's EmptyList. */
object c12 {
    @JvmField
    val g: List<Any?> = emptyList()
}

/** Kotlin's ArrayIterator: the items of an array in order. */
class b1(val kind: Int, private val items: Array<*>) : Iterator<Any?> {
    private var index = 0

    override fun hasNext(): Boolean = index < items.size

    override fun next(): Any? = if (index < items.size) items[index++] else throw NoSuchElementException()
}

/** OkHttp's isSensitiveHeader: headers whose values are not shown in logs. */
object pj7 {
    @JvmStatic
    fun l(name: String): Boolean =
        listOf("Authorization", "Cookie", "Proxy-Authorization", "Set-Cookie").any { it.equals(name, ignoreCase = true) }
}

/** OkHttp's header helpers: a pair's name and value, and the checks of a name and a value. */
object nt8 {
    @JvmStatic
    fun d(headers: eq2, index: Int): String = headers.g[index * 2]

    @JvmStatic
    fun f(headers: eq2, index: Int): String = headers.g[index * 2 + 1]

    @JvmStatic
    fun g(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        name.forEachIndexed { i, c ->
            require(c in '\u0021'..'\u007e') { "Unexpected char 0x${c.code.toString(16)} at $i in header name: $name" }
        }
    }

    @JvmStatic
    fun h(value: String, name: String) {
        value.forEachIndexed { i, c ->
            require(c == '\t' || c in '\u0020'..'\u007e') { "Unexpected char 0x${c.code.toString(16)} at $i in $name value" }
        }
    }
}
