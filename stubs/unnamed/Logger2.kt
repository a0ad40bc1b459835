// Stand-in for Timber's forest under its minified type and member names (i = tag, a = debug, g = warn, h = error).
package unnamed

import timber.log.Timber

abstract class Logger2 : Timber.Tree() {
    fun i(tag: String) = putTagOf(tag)
    fun a(message: String) = d(message)
    fun b(message: String) = e(message)
    fun g(message: String) = w(message)
    fun h(throwable: Throwable?, message: String) = e(throwable, message)

    // The same under the names other call sites use: tag, debug, error, report.
    open fun tag(tag: String): Timber.Tree = Timber.tag(tag)
    fun debug(message: String) = d(message)
    fun error(throwable: Throwable?, message: String) = e(throwable, message)
    fun report(throwable: Throwable?, message: String) = e(throwable, message)

    private fun putTagOf(tag: String) = Timber.tag(tag).let { }
}
