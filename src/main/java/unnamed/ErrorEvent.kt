package unnamed

/** The device refused or failed an operation; [code] is the device's status code. */
data class ErrorEvent(val code: Int, val message: String) : MediaEvent
