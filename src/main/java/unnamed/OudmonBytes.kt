@file:JvmName("yw7")

package unnamed

/** Little-endian unsigned 16-bit value at [index]; Java names it yw7.c. */
@JvmName("c")
fun readUInt16(index: Int, bytes: ByteArray): Int =
    (bytes[index].toInt() and 0xFF) or ((bytes[index + 1].toInt() and 0xFF) shl 8)

fun byteOf(value: Int): Byte = value.toByte()

/** Android's GATT write types: 1 without response, 2 with. */
fun writeTypeName(writeType: Int): String = if (writeType == 1) "sin respuesta" else "con respuesta"
