// Stand-ins for Tink's AES key parsing pieces that ConfigurableProcessor uses under minified names: the serialized key
// record, the AES-CMAC, AES-EAX, AES-GCM and AES-GCM-SIV key protos (read from protobuf's wire format), their parameters,
// variants, builders and keys, the secret bytes and the FIPS check.
package unnamed

import java.security.GeneralSecurityException
import java.io.IOException

/** Tink's KeyParser: a key from its serialization. */
interface gm1 {
    @Throws(GeneralSecurityException::class)
    fun d(serialization: zu5): jy8?
}

/** Tink's PrimitiveConstructor: a primitive from a key. */
interface hq {
    fun c(key: jy8): Any?
}

/** Firebase's ComponentFactory under another minified name. */
interface a25 : oq6

/** Compose's horizontal alignment (an offset in a size, by layout direction), merged under one minified name with
 * Firebase's deferred-provider handler. */
interface ua3 {
    fun a(offset: Int, direction: qd3): Int
    fun e(value: j55)
}

/** A provider of a component. */
interface j55 {
    fun get(): Any?
}

/** Tink's Serialization. */
interface zu5

/** Tink's ProtoKeySerialization: type URL, serialized key proto, output prefix type and id requirement. */
class s45(@JvmField val a: String, @JvmField val c: ByteBlob, @JvmField val e: do4, @JvmField val f: Int?) : zu5

/** Tink's OutputPrefixType, with its proto number. */
enum class do4(private val number: Int) {
    UNKNOWN_PREFIX(0), TINK(1), LEGACY(2), RAW(3), CRUNCHY(4);

    fun b(): Int = number
}

/** protobuf's InvalidProtocolBufferException. */
class v53(message: String) : IOException(message)

/** protobuf's ExtensionRegistryLite. */
class e62 {
    companion object {
        private val EMPTY = e62()

        @JvmStatic
        fun a(): e62 = EMPTY
    }
}

/** The fields of one protobuf message: varints as Long, length-delimited fields as bytes. */
private fun protoFields(bytes: ByteArray): Map<Int, Any> {
    val fields = HashMap<Int, Any>()
    var index = 0
    fun varint(): Long {
        var result = 0L
        var shift = 0
        while (true) {
            if (index >= bytes.size || shift > 63) throw v53("Truncated varint")
            val b = bytes[index++].toInt()
            result = result or ((b and 0x7f).toLong() shl shift)
            if (b and 0x80 == 0) return result
            shift += 7
        }
    }
    while (index < bytes.size) {
        val tag = varint().toInt()
        when (tag and 7) {
            0 -> fields[tag ushr 3] = varint()
            2 -> {
                val length = varint().toInt()
                if (length < 0 || index + length > bytes.size) throw v53("Truncated field")
                fields[tag ushr 3] = bytes.copyOfRange(index, index + length)
                index += length
            }
            else -> throw v53("Unsupported wire type ${tag and 7}")
        }
    }
    return fields
}

private fun Map<Int, Any>.int(field: Int): Int = (this[field] as? Long ?: 0L).toInt()
private fun Map<Int, Any>.bytes(field: Int): ByteArray = this[field] as? ByteArray ?: ByteArray(0)

/** A key proto's parameters: the tag size (AES-CMAC) or IV size (AES-EAX) in field 1. */
class KeyProtoParams(private val fields: Map<Int, Any>) {
    fun y(): Int = fields.int(1)
}

/** AesCmacKey: version 1, key value 2, params 3. */
class s6 private constructor(private val fields: Map<Int, Any>) {
    fun z(): Int = fields.int(1)
    fun x(): ByteBlob = ByteBlob(fields.bytes(2))
    fun y(): KeyProtoParams = KeyProtoParams(protoFields(fields.bytes(3)))

    companion object {
        @JvmStatic
        @Throws(v53::class)
        fun B(value: ByteBlob, registry: e62) = s6(protoFields(value.e()))
    }
}

/** AesEaxKey: version 1, params 2, key value 3. */
class s7 private constructor(private val fields: Map<Int, Any>) {
    fun z(): Int = fields.int(1)
    fun y(): KeyProtoParams = KeyProtoParams(protoFields(fields.bytes(2)))
    fun x(): ByteBlob = ByteBlob(fields.bytes(3))

    companion object {
        @JvmStatic
        @Throws(v53::class)
        fun B(value: ByteBlob, registry: e62) = s7(protoFields(value.e()))
    }
}

/** AesGcmKey: version 1, key value 3. */
class d8 private constructor(private val fields: Map<Int, Any>) {
    fun y(): Int = fields.int(1)
    fun x(): ByteBlob = ByteBlob(fields.bytes(3))

    companion object {
        @JvmStatic
        @Throws(v53::class)
        fun A(value: ByteBlob, registry: e62) = d8(protoFields(value.e()))
    }
}

/** AesGcmSivKey: version 1, key value 3. */
class m8 private constructor(private val fields: Map<Int, Any>) {
    fun y(): Int = fields.int(1)
    fun x(): ByteBlob = ByteBlob(fields.bytes(3))

    companion object {
        @JvmStatic
        @Throws(v53::class)
        fun A(value: ByteBlob, registry: e62) = m8(protoFields(value.e()))
    }
}

/** The variants of the AES-EAX, AES-GCM and AES-GCM-SIV parameters: TINK (i), CRUNCHY (j), NO_PREFIX (k). */
class w7 private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val i = w7("TINK")
        @JvmField val j = w7("CRUNCHY")
        @JvmField val k = w7("NO_PREFIX")
    }
}

class h8 private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val i = h8("TINK")
        @JvmField val j = h8("CRUNCHY")
        @JvmField val k = h8("NO_PREFIX")
    }
}

class q8 private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val i = q8("TINK")
        @JvmField val j = q8("CRUNCHY")
        @JvmField val k = q8("NO_PREFIX")
    }
}

/** The AES-CMAC variant for an output prefix type. */
object d7 {
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun a(type: do4): z6 = when (type) {
        do4.TINK -> z6.TINK
        do4.CRUNCHY -> z6.CRUNCHY
        do4.LEGACY -> z6.LEGACY
        do4.RAW -> z6.l
        else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + type.b())
    }
}

/** The parameters of each key type. */
class a7(@JvmField val keySize: Int, @JvmField val tagSize: Int?, @JvmField val variant: Any?)
class x7(@JvmField val keySize: Int, @JvmField val ivSize: Int, @JvmField val tagSize: Int, @JvmField val variant: w7)
class i8(@JvmField val keySize: Int, @JvmField val ivSize: Int, @JvmField val tagSize: Int, @JvmField val variant: h8)
class r8(@JvmField val keySize: Int, @JvmField val variant: q8)

/** Tink's Bytes. */
class lf0 private constructor(private val data: ByteArray) {
    fun size(): Int = data.size

    companion object {
        @JvmStatic
        fun a(bytes: ByteArray) = lf0(bytes.copyOf())
    }
}

/** Tink's SecretBytes. */
class xe5(@JvmField val kind: Int, @JvmField val bytes: lf0)

/** Tink's Key: its parameters, secret bytes and id requirement. */
open class jy8(@JvmField val parameters: Any?, @JvmField val keyBytes: xe5?, @JvmField val idRequirement: Any?)

/** AesCmacKey. */
class t6(parameters: Any?, keyBytes: xe5?, idRequirement: Any?) : jy8(parameters, keyBytes, idRequirement)

/** ChunkedAesCmac's computation, over the key it is made from. */
class eq0(@JvmField val key: t6)

/** The key builders: parameters (h), secret bytes (i), id requirement (j); f builds an AES-CMAC key, g an AES-EAX key and
 * h an AES-GCM-SIV key. */
class rr0(@JvmField val kind: Int) {
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null

    fun f(): jy8 = t6(h, i as xe5?, j)
    fun g(): jy8 = jy8(h, i as xe5?, j)
    fun h(): jy8 = jy8(h, i as xe5?, j)
}

/** AesCmacParameters' builder (kind 3: key size, tag size i, variant j; g builds) and AesGcmKey's builder (kind 4:
 * parameters h, secret bytes i, id requirement j; h builds). */
class zd7(@JvmField val kind: Int, flag: Boolean) {
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    private var keySize = 0

    fun J(size: Int) {
        keySize = size
    }

    fun g(): a7 = a7(keySize, i as Int?, j)
    fun h(): jy8 = jy8(h, i as xe5?, j)
}

/** The exceptions behind ConfigurableProcessor's throw helpers: Kotlin's missing when branch, and a fragment's failure. */
class fc4 : NoWhenBranchMatchedException()

class yc6(message: String) : IllegalStateException(message)

/** A source that a ConfigurableProcessor of kind 15 is built from; it keeps none of it. */
class tb

object mm5 {
    @JvmStatic
    fun k(value: Int, prefix: String): String = prefix + value

    /** Whether an algorithm of this FIPS compatibility may run. */
    @JvmStatic
    fun b(fipsCompatibility: Int): Boolean = StringFormat.isAvailable(fipsCompatibility)
}
