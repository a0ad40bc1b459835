package unnamed

/** The bytes Xsx glasses put near the start of their manufacturer data, so a scan knows them without their service id. */
object XsxManufacturerSignature {
    val signature: ByteArray = "XSX".encodeToByteArray()
}
