// Stand-in for DataStore's preferences proto (protobuf-lite): the preference map and its typed values, written and read back
// in a plain length-prefixed form of its own.
package unnamed

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.OutputStream

/** A message's builder: the message it fills, handed out by [build]. */
class ConsumerController(@JvmField val instance: Any) {
    /** protobuf-lite's copyOnWrite: this builder's message is its own already. */
    fun clearBuilder() {}

    fun build(): Any = instance
}

data class PreferenceKey<T>(@JvmField val name: String)

class PreferenceExtension

class InvalidProtoException(message: String) : IOException(message)

/** DataStore's CorruptionException. */
class ParseFailure(message: String, cause: Throwable?) : IOException(message, cause)

/** A value's case by its field number: boolean 1, float 2, integer 3, long 4, string 5, string set 6, double 7, bytes 8. */
class PreferenceValue {
    private var case = 0
    private var value: Any? = null

    fun getValueCaseNumber(): Int = case
    fun setBoolean(v: Boolean) = set(1, v)
    fun setFloat(v: Float) = set(2, v)
    fun setInteger(v: Int) = set(3, v)
    fun setLong(v: Long) = set(4, v)
    fun setString(v: String) = set(5, v)
    fun setStringSet(v: StringSetValue) = set(6, v)
    fun setDouble(v: Double) = set(7, v)
    fun setBytes(v: ByteBlob) = set(8, v)
    fun getBoolean(): Boolean = value as Boolean
    fun getFloat(): Float = value as Float
    fun getInteger(): Int = value as Int
    fun getLong(): Long = value as Long
    fun getString(): String = value as String
    fun getStringSet(): StringSetValue = value as StringSetValue
    fun getDouble(): Double = value as Double
    fun getBytes(): ByteBlob = value as ByteBlob

    private fun set(case: Int, v: Any) {
        this.case = case
        value = v
    }

    fun write(out: DataOutputStream) {
        out.writeByte(case)
        when (case) {
            1 -> out.writeBoolean(getBoolean())
            2 -> out.writeFloat(getFloat())
            3 -> out.writeInt(getInteger())
            4 -> out.writeLong(getLong())
            5 -> out.writeUTF(getString())
            6 -> getStringSet().getStringsList().let { strings -> out.writeInt(strings.size); strings.forEach(out::writeUTF) }
            7 -> out.writeDouble(getDouble())
            8 -> getBytes().bytes.let { out.writeInt(it.size); out.write(it) }
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = ConsumerController(PreferenceValue())

        @JvmStatic
        fun read(input: DataInputStream): PreferenceValue = PreferenceValue().apply {
            when (val case = input.readUnsignedByte()) {
                0 -> {}
                1 -> setBoolean(input.readBoolean())
                2 -> setFloat(input.readFloat())
                3 -> setInteger(input.readInt())
                4 -> setLong(input.readLong())
                5 -> setString(input.readUTF())
                6 -> setStringSet(StringSetValue().apply { addAllStrings(List(input.readInt()) { input.readUTF() }) })
                7 -> setDouble(input.readDouble())
                8 -> setBytes(ByteBlob(ByteArray(input.readInt()).also(input::readFully)))
                else -> throw InvalidProtoException("Unknown value case $case")
            }
        }
    }
}

class StringSetValue {
    private val strings = ArrayList<String>()

    fun addAllStrings(values: Iterable<*>) {
        values.forEach { strings.add(it as String) }
    }

    fun getStringsList(): List<String> = strings

    companion object {
        @JvmStatic
        fun newBuilder() = ConsumerController(StringSetValue())
    }
}

/** protobuf's ByteString (also `ff0`, its minified name). */
class ByteBlob(internal val bytes: ByteArray) : ff0 {
    override fun size(): Int = bytes.size

    /** byteAt. */
    override fun a(index: Int): Byte = bytes[index]

    /** toByteArray. */
    fun e(): ByteArray = bytes.copyOf()

    fun copyTo(count: Int, target: ByteArray) {
        System.arraycopy(bytes, 0, target, 0, count)
    }

    companion object {
        @JvmStatic
        fun copyFrom(bytes: ByteArray, offset: Int, length: Int) = ByteBlob(bytes.copyOfRange(offset, offset + length))
    }
}

/** The enum ordinal of a value case (BOOLEAN, FLOAT, INTEGER, LONG, STRING, STRING_SET, DOUBLE, BYTES, VALUE_NOT_SET). */
object Ordinals {
    @JvmStatic
    fun of(caseNumber: Int): Int = if (caseNumber == 0) 8 else caseNumber - 1
}

/** The serializer's branch for each case ordinal: 1 boolean, 2 float, 3 double, 4 integer, 5 long, 6 string, 7 set, 8 bytes, 9 not set. */
object ValueCaseMapping {
    @JvmField val CASES = intArrayOf(1, 2, 4, 5, 6, 7, 3, 8, 9)
}

/** protobuf's CodedOutputStream: bytes buffered up to its size, [remaining] of them not yet in the sink. */
class CodedOutput(private val sink: OutputStream, bufferSize: Int) : OutputStream() {
    private val buffer = ByteArray(maxOf(bufferSize, 1))
    @JvmField var remaining = 0

    override fun write(b: Int) {
        if (remaining == buffer.size) flush()
        buffer[remaining++] = b.toByte()
    }

    override fun flush() {
        sink.write(buffer, 0, remaining)
        remaining = 0
    }
}
