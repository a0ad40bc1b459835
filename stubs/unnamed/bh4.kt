// Stand-in for Compose's packed Offset (two floats in one Long) under its minified name.
package unnamed

class bh4(@JvmField val a: Long) {
    val packed: Long get() = a

    companion object {
        /** Offset's plus on two packed offsets: x with x (the high 32 bits), y with y. */
        @JvmStatic
        fun f(first: Long, second: Long): Long {
            val x = Float.fromBits((first ushr 32).toInt()) + Float.fromBits((second ushr 32).toInt())
            val y = Float.fromBits(first.toInt()) + Float.fromBits(second.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
