/*
 * On invoke, this loads the key from the holder's store when mode is 0 and removes it for any
 * other mode.
 */
package unnamed

class LookupTask(
    private val holder: DelegatingAdapter,
    private val key: String,
    private val mode: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (mode) {
            0 -> holder.store.load(key)
            else -> holder.store.remove(key)
        }
}
