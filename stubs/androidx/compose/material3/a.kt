// Stand-in for Material3's minified ripple alpha source: the highlight reads its alpha through b().
package androidx.compose.material3

class a(@JvmField val alpha: Float) {
    fun b(): Float = alpha
}
