/*
 * Wraps a je0 source, moving whatever the delegate has buffered into its own buffer and counting
 * bytes so that bytesOffset tracks how many have been consumed from the local buffer.
 */
package unnamed

class ByteCountingSource(
    val `delegate`: je0,
) : je0 {

    var bytesOffset: Long = 0

    var bytesAccumulated: Long = 0

    @JvmField
    val buffer: ByteBuffer2 = ByteBuffer2()

    override fun getError(): Throwable? = delegate.getError()

    override fun cancel(e: Throwable?) {
        this.`delegate`.cancel(e)
    }

    fun readFromDelegate() {
        updateCounters()
        val read = this.buffer.transferFrom(delegate.getBuffer())
        bytesAccumulated += read
    }

    /**
     * Refills first, succeeds from the local buffer when it already holds n bytes, and otherwise
     * asks the delegate before refilling again.
     */
    override suspend fun requestBytes(n: Int): Boolean {
        readFromDelegate()

        if (this.buffer.size >= n) {
            return true
        }

        if (this.`delegate`.requestBytes(n)) {
            readFromDelegate()
            return true
        }

        return false
    }

    // Moves the bytes already consumed from the local buffer into the running offset
    fun updateCounters() {
        // Example: 100 accumulated with 30 still buffered adds 70 to the offset and resets the
        // accumulated count to 30.
        bytesOffset = bytesOffset + (bytesAccumulated - this.buffer.size)
        bytesAccumulated = this.buffer.size
    }

    override val isFinished: Boolean
        get() = this.buffer.exhausted() && delegate.isFinished

    override fun getBuffer(): ByteBuffer2 {
        readFromDelegate()
        return this.buffer
    }
}
