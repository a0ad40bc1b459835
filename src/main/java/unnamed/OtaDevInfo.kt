package unnamed

/** Versions the Oudmon glasses report in DEVICE_INFO. */
data class OtaDevInfo(val firmware: String, val hardware: String, val wifiFirmware: String, val wifiHardware: String)
