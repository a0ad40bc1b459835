// Stand-in for the close-guard tracker factory of Play services (CloseGuard's reporter).
package unnamed

object Diagnostics {
    @JvmStatic
    fun create(): Any = Any()

    /** Compose's debug warning: logged. */
    @JvmStatic
    fun warn(message: String) {
        android.util.Log.w("Compose", message)
    }
}
