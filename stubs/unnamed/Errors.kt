// Stand-in for the minified throw helpers (Kotlin's error() and check failures) that R8 merged into one class.
package unnamed

object Errors {
    /** An error logged that the caller goes on from (the font parser's provider family without a query). */
    @JvmStatic
    fun logMessage(message: String) {
        android.util.Log.e("Errors", message)
    }

    /** Kotlin's require failure, under the name the scan filter's builder calls. */
    @JvmStatic
    fun require(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** A call that the platform's path never makes (WorkManager's isCurrentlyConstrained on a network request). */
    @JvmStatic
    fun unsupported(message: String): Nothing = throw IllegalStateException(message)

    /** ViewModelProvider's failure to build a view model: the message and class, with the cause. */
    @JvmStatic
    fun instantiationFailed(message: String, type: Class<*>, cause: Exception): Nothing = throw RuntimeException(message + type, cause)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** [illegalState] under the name that DispatcherSwitchContinuation calls. */
    @JvmStatic
    fun raise(message: String): Nothing = illegalState(message)

    /** The message followed by the value, as Kotlin's string template gives it. */
    @JvmStatic
    fun illegalState(message: String, value: Any?): Nothing = throw IllegalStateException(message + value)

    @JvmStatic
    fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** Kotlin's require failure. */
    @JvmStatic
    fun l(message: String): Nothing = throw IllegalArgumentException(message)

    /** The cast R8 moved out of line: an association from CompanionDeviceManager.getMyAssociations. */
    @JvmStatic
    fun toAssociationInfo(association: Any?): android.companion.AssociationInfo = association as android.companion.AssociationInfo

    /** A failure that the caller goes on from: logged. */
    @JvmStatic
    fun warn(message: String) {
        android.util.Log.w("Errors", message)
    }

    /** Kotlin's checkNotNull failure and error(), under the name the share copy calls. */
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)
}
