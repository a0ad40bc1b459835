/*
 * Sends the stop-file-data command over the owner's link, either directly or within a 2000 ms
 * limit.
 */
package unnamed

class RetryAction(private val owner: LxSession) {
    suspend fun stopTransfer(): Any? {
        // Throws ClassCastException if the link is not a Device.
        val device = owner.link as Device

        return device.sendCommand(CommandEncoder.encode(FileCommand.SetStopFileData), "cerrar transferencia")
    }

    // Cierra la transferencia esperando como mucho 2 s
    suspend fun stopTransferWithTimeout(): Any? =
        runWithTimeout(2000L) {
            stopTransfer()
        }
}
