// Stand-in for the close-guard tracker factory of Play services (CloseGuard's reporter).
package unnamed

object Diagnostics {
    @JvmStatic
    fun create(): Any = Any()
}
