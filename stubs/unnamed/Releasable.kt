// Stand-in for DataStore's Closeable: a scope that refuses work once closed.
package unnamed

interface Releasable {
    fun close()

    fun release() = close()
}
