// Stand-in for Compose's packed Offset (two floats in one Long) under its minified name.
package unnamed

@JvmInline
value class bh4(val packed: Long)
