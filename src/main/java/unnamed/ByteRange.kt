package unnamed

/** Where a resumed download starts: [resume] in the local file, [seek] on the device. */
data class ByteRange(val resume: Long, val seek: Long) {
    companion object {
        val START = ByteRange(0L, 0L)
    }
}
