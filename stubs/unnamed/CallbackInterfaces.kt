// Stand-in for the minified library interfaces that NetworkHelper implements (byte slicing, function, stack trace trimming, key factories, casts, markers).
package unnamed

import java.security.KeyFactory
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

/** A key factory engine: by algorithm, from a provider or the default lookup. */
interface mr0 {
    fun f(algorithm: String, provider: Provider?): KeyFactory
}

interface cf0 {
    fun j(value: Any?): Any?
}

interface bx6

interface nx4

interface r86

/** OkHttp's ResponseBody. */
interface eh5 : java.io.Closeable
