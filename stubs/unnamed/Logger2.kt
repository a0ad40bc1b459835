// Stand-in for Timber's forest under its minified type and member names (i = tag, a = debug, g = warn, h = error, d = debug).
package unnamed

import timber.log.Timber

abstract class Logger2 : Timber.Tree(), LogTree, bm6, TreeLogger {
    override fun i(tag: String) = putTagOf(tag)
    fun a(message: String) = d(message)
    fun b(message: String) = e(message)
    override fun g(message: String) = w(message)
    override fun h(throwable: Throwable?, message: String) = e(throwable, message)

    // The same under the names other call sites use: tag, debug, error, report.
    override fun tag(tag: String): Timber.Tree = Timber.tag(tag)
    override fun log(message: String) = d(message)
    override fun debug(message: String) = d(message)
    override fun warn(message: String) = w(message)
    override fun warn(throwable: Throwable?, message: String) = w(throwable, message)
    override fun info(message: String) = log(android.util.Log.INFO, null, message)
    fun error(throwable: Throwable?, message: String) = e(throwable, message)
    fun report(throwable: Throwable?, message: String) = e(throwable, message)

    private fun putTagOf(tag: String) = Timber.tag(tag).let { }
}

/** Timber's forest as the hand-off logs through it: a tag, then a debug line. */
interface LogTree {
    fun tag(tag: String): Timber.Tree

    fun log(message: String)

    fun debug(message: String)

    fun warn(message: String)

    fun info(message: String)
}

/** Timber's forest under another minified name: i sets the tag, g warns, d logs debug, h logs an error with its throwable. */
interface bm6 {
    fun i(tag: String)

    fun g(message: String)

    fun d(message: String)

    fun h(throwable: Throwable?, message: String)
}

/** Timber's forest as the pairing's bonded-device lookup logs through it. */
interface TreeLogger {
    fun tag(tag: String): Timber.Tree

    fun warn(throwable: Throwable?, message: String)

    fun debug(message: String)
}
