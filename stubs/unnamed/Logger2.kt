// Stand-in for Timber's forest under its minified type and member names (i = tag, a = debug, g = warn, h = error).
package unnamed

import timber.log.Timber

abstract class Logger2 : Timber.Tree(), LogTree {
    fun i(tag: String) = putTagOf(tag)
    fun a(message: String) = d(message)
    fun b(message: String) = e(message)
    fun g(message: String) = w(message)
    fun h(throwable: Throwable?, message: String) = e(throwable, message)

    // The same under the names other call sites use: tag, debug, error, report.
    override fun tag(tag: String): Timber.Tree = Timber.tag(tag)
    override fun log(message: String) = d(message)
    fun debug(message: String) = d(message)
    fun error(throwable: Throwable?, message: String) = e(throwable, message)
    fun report(throwable: Throwable?, message: String) = e(throwable, message)

    private fun putTagOf(tag: String) = Timber.tag(tag).let { }
}

/** Timber's forest as the hand-off logs through it: a tag, then a debug line. */
interface LogTree {
    fun tag(tag: String): Timber.Tree

    fun log(message: String)
}
