// Stand-in for Timber (an AAR): tagged logging handed on to android.util.Log.
package timber.log

import android.util.Log

class Timber private constructor() {
    abstract class Tree {
        private val explicitTag = ThreadLocal<String>()

        internal fun takeTag(): String = explicitTag.get()?.also { explicitTag.remove() } ?: "Timber"

        internal fun putTag(tag: String) = explicitTag.set(tag)

        fun v(message: String) = log(Log.VERBOSE, null, message)
        fun d(message: String) = log(Log.DEBUG, null, message)
        fun i(message: String, vararg args: Any?) = log(Log.INFO, null, message)
        fun w(message: String) = log(Log.WARN, null, message)
        fun w(throwable: Throwable?, message: String) = log(Log.WARN, throwable, message)
        fun e(message: String) = log(Log.ERROR, null, message)
        fun e(throwable: Throwable?) = log(Log.ERROR, throwable, null)
        fun e(throwable: Throwable?, message: String) = log(Log.ERROR, throwable, message)

        protected open fun log(priority: Int, throwable: Throwable?, message: String?) {
            val text = listOfNotNull(message, throwable?.let { Log.getStackTraceString(it) }).joinToString("\n")
            Log.println(priority, takeTag(), text)
        }
    }

    /** The forest under its minified names too: i sets the tag of the next line, a logs debug, g warn, h error. */
    companion object Forest : unnamed.Logger2() {
        @JvmField
        val a: unnamed.Logger2 = this

        @JvmStatic
        override fun tag(tag: String): Tree {
            putTag(tag)
            return this
        }
    }
}
