/*
 * Runs one session step: kind 0 refreshes the owner's session, and any other kind recovers it.
 */
package unnamed

class ReceiveLoop(
    private val owner: ReceiveOwner,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> owner.sessionResetter.refreshSession()
            else -> owner.sessionResetter.recoverSession()
        }
    }
}
