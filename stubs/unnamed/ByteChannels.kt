// Stand-in for Ktor's ByteReadChannel under its minified name (je0), over kotlinx-io's Buffer (ByteBuffer2).
package unnamed

typealias ByteBuffer2 = kotlinx.io.Buffer

interface je0 {
    /** The cause the channel was closed with, if any. */
    fun getError(): Throwable?

    fun cancel(e: Throwable?)

    /** The bytes read so far and not yet consumed. */
    fun getBuffer(): ByteBuffer2

    /** Waits until at least n bytes are buffered; false once the channel ends first. */
    suspend fun requestBytes(n: Int): Boolean

    val isFinished: Boolean
}
