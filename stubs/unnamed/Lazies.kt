// Stand-in for Kotlin's lazy(mode, initializer) under a renamed class; mode is 1 for SYNCHRONIZED, 2 PUBLICATION, 3 NONE.
package unnamed

object Lazies {
    @JvmStatic
    fun create(mode: Int, initializer: () -> Any?): Lazy<Any?> =
        lazy(LazyThreadSafetyMode.entries[mode - 1], initializer)

    @JvmStatic
    fun lazy(mode: Int, initializer: () -> Any?): Lazy<Any?> = create(mode, initializer)
}
