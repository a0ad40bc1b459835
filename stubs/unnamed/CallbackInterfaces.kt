// Stand-in for the minified library interfaces that NetworkHelper implements (byte slicing, function, stack trace trimming, key factories, casts, markers).
package unnamed

import java.security.Provider

interface p61 {
    fun a(buffer: ByteArray, start: Int, end: Int): ByteArray
}

interface x71 {
    fun apply(value: Any?): Any?
}

/** A stack trace trimming strategy; by default the trace is kept whole. */
interface dx0 {
    fun c(trace: Array<StackTraceElement>): Array<StackTraceElement> = trace
}

/** A crypto engine factory (a key factory, a Mac): by algorithm, from a provider or the default lookup. */
interface mr0 {
    fun f(algorithm: String, provider: Provider?): Any
}

interface cf0 {
    fun j(value: Any?): Any?
}

interface bx6

interface nx4

/** A component registrar's factory: makes its component from the container (oq6's g). */
interface r86 : oq6

/** OkHttp's ResponseBody; its close throws no checked exception. */
interface eh5 : java.io.Closeable {
    override fun close()
}
