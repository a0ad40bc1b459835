/*
 * Runs one device operation chosen by action against the address in config. Wake word, battery and
 * storage reads log on failure and do nothing on success; any other action value asks the service
 * to refresh.
 */
package unnamed

import unnamed.BleDeviceManager as ModelHolder
import unnamed.SdkResult as Result

class StatusCheckTask(private val action: Int, private val service: ModelHolder, private val config: ScanDeviceInfo) {

    // action: 0 reads the wake word, 1 the battery, 2 the storage; any other value refreshes.
    suspend fun run() {
        when (action) {
            // A failed wake word read is logged at Info level with the result code, whereas
            // battery and storage failures are logged as errors with their message.
            0 -> when (val result = service.checkWakeWord(config.deviceAddress)) {
                is Result.Success -> Unit
                is Result.Error -> service.log(
                    LogLevel.Info,
                    "La wake word no se pudo leer (${result.code}): el interruptor ensena lo pedido, no lo que hay",
                    null,
                )
            }
            1 -> when (val result = service.readBattery(config.deviceAddress)) {
                is Result.Success -> Unit
                is Result.Error -> service.log(LogLevel.Error, "No se pudo leer la bateria al conectar: ${result.message.orEmpty()}", null)
            }
            2 -> when (val result = service.readStorage(config.deviceAddress)) {
                is Result.Success -> Unit
                is Result.Error -> service.log(LogLevel.Error, "No se pudo leer el almacenamiento al conectar: ${result.message.orEmpty()}", null)
            }
            else -> service.refresh(config.deviceAddress)
        }
    }
}
