package unnamed

/** The big-endian int at [offset], or null when the bytes end before it. */
fun ByteArray.readInt32(offset: Int): Int? = ByteUtils2.readInt32(offset, this)

fun ByteArray.hex(): String = HexDump.format(this)

/** A text field of a SmaBle3 payload: UTF-8, without the zero bytes that pad it. */
fun flagString(field: ByteArray): String = field.decodeToString().trimEnd('\u0000')

/** How the link writes ([writeTypeName] under the name the SmaBle3 link calls it by). */
fun formatMtu(writeMode: Int): String = writeTypeName(writeMode)
