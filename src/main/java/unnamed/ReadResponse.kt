package unnamed

/** What a file transfer hears from the device. */
sealed interface ReadResponse

/** The device took the download command. */
data object Ack : ReadResponse

/** A piece of the file's data. */
class Input(val payload: ByteArray) : ReadResponse

/** The device has sent all it will send. */
data object TimeOut : ReadResponse

/** The device refused the download. */
class TaskFailure(val reason: TransferFailureReason) : ReadResponse
