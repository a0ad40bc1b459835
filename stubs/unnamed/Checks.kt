// Stand-in for the minified precondition checks (Preconditions) that R8 merged into one class.
package unnamed

object Checks {
    @JvmStatic
    fun requireNonNull(message: String, value: Any?): Any = value ?: throw NullPointerException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun requireState(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }

    @JvmStatic
    fun notNull(message: String, value: Any?): Any = requireNonNull(message, value)

    @JvmStatic
    fun state(message: String, condition: Boolean) = requireState(message, condition)

    /** Guava's checkState(condition, message). */
    @JvmStatic
    fun checkState(condition: Boolean, message: String) = requireState(message, condition)
}
