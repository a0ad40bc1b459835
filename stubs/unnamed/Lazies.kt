// Stand-in for Kotlin's lazy(mode, initializer) under a renamed class; mode is 1 for SYNCHRONIZED, 2 PUBLICATION, 3 NONE.
package unnamed

object Lazies {
    @JvmStatic
    fun create(mode: Int, initializer: () -> Any?): LazyValue<Any?> {
        val delegate = lazy(LazyThreadSafetyMode.entries[mode - 1], initializer)
        // The Java files hold it as LazyValue, Lazy's minified name.
        return object : LazyValue<Any?> {
            override val value: Any? get() = delegate.value

            override fun isInitialized() = delegate.isInitialized()
        }
    }

    @JvmStatic
    fun lazy(mode: Int, initializer: () -> Any?): LazyValue<Any?> = create(mode, initializer)
}
