// Stand-ins for the library pieces that CompatHelper's bodies use: font specs, OkHttp's protocols and buffer, Crashlytics'
// default settings, Firebase components, Compose's density, layout direction and hit results, and Room's open helper.
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.net.Uri
import java.io.File
import java.nio.charset.Charset
import androidx.compose.ui.node.LayoutNode
import okio.Buffer
import okio.Sink
import okio.Timeout

class TimeValue(@JvmField val epochSeconds: Long, @JvmField val nanos: Int)

object TimeFactory {
    @JvmStatic
    fun of(nanos: Int, epochSeconds: Long): TimeValue = TimeValue(epochSeconds, nanos)
}

/** Compose's Density as the composition provides it. */
interface ScreenDensity : Density, jn1

/** Compose's Density with its font scale. */
class DensityValues(@JvmField val density: Float, @JvmField val fontScale: Float) : ScreenDensity

enum class LayoutDir { Ltr, Rtl }

/** A config source that a CompatHelper of kind 12 is built from; it keeps none of it. */
interface ConfigSource {
    /** Applies the values stored under [key]. */
    fun apply(key: String, values: List<*>)
}

/** androidx.core's FontsContractCompat.FontInfo: where one font of a family is and how it is styled. */
class FontSpec(@JvmField val uri: Uri, @JvmField val ttcIndex: Int, @JvmField val weight: Int, @JvmField val italic: Boolean,
    @JvmField val variationSettings: String?)

object TypefaceFonts {
    /** The first font of a system typeface's family: Android gives apps no way to read a typeface's fonts, so none is found. */
    @JvmStatic
    fun firstFont(typeface: Typeface): Font? = null
}

/** OkHttp's Protocol, with the name that ALPN writes. */
enum class HttpProtocol(@JvmField val protocolName: String) {
    HTTP_1_0("http/1.0"), HTTP_1_1("http/1.1"), HTTP_2("h2"), H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"), QUIC("quic")
}

/** OkHttp's Buffer as a sink: the bytes written, with their count in [size]. */
class ByteBufferWriter : Sink {
    private val buffer = Buffer()
    @JvmField var size: Long = 0

    /** One length byte. */
    fun writeVarint(value: Int) { buffer.writeByte(value); size = buffer.size }
    fun writeString(text: String) { buffer.writeUtf8(text); size = buffer.size }
    fun readBytes(count: Long): ByteArray = buffer.readByteArray(count).also { size = buffer.size }
    override fun write(source: Buffer, byteCount: Long) { buffer.write(source, byteCount); size = buffer.size }
    override fun flush() {}
    override fun timeout(): Timeout = Timeout.NONE
    override fun close() {}
}

/** OkHttp's ResponseBody as Retrofit's buffering converter reads it. */
interface ResponseContent {
    fun source(): ResponseSource
    fun contentType(): ContentType?
    fun contentLength(): Long
    fun close()
}

/** A response body's source, as Kotlin reads it (a failed read throws unchecked). */
fun interface ResponseSource {
    fun readAll(sink: Sink): Long
}

/** A response body read whole into memory. */
class CachedBody(@JvmField val contentType: ContentType?, @JvmField val contentLength: Long, @JvmField val content: ByteBufferWriter)

/** The clock and context that Crashlytics' settings are built in. */
interface RequestContext

/** Crashlytics' settings: when they expire, the session limits, the feature flags and the upload rates. */
class CallPolicy(@JvmField val expiresAtMillis: Long, @JvmField val sessionLimits: SessionLimits, @JvmField val retryPolicy: RetryPolicy,
    @JvmField val onDemandUploadRatePerMinute: Double, @JvmField val onDemandBackoffBase: Double, @JvmField val onDemandBackoffStepSeconds: Int)

class SessionLimits(@JvmField val maxCustomExceptionEvents: Int, @JvmField val maxCompleteSessionsCount: Int)

class RetryPolicy(@JvmField val collectReports: Boolean, @JvmField val collectAnrs: Boolean, @JvmField val collectBuildIds: Boolean)

/** An Lx command: its id byte. */
class FrameHeader(@JvmField val id: Int)

object LanguageComposables {
    /** ContentScale.Fit's factor: the smaller of the width and height ratios of two packed sizes. */
    @JvmStatic
    fun minScaleFactor(srcSize: Long, dstSize: Long): Float {
        val widthRatio = java.lang.Float.intBitsToFloat((dstSize shr 32).toInt()) / java.lang.Float.intBitsToFloat((srcSize shr 32).toInt())
        val heightRatio = java.lang.Float.intBitsToFloat(dstSize.toInt()) / java.lang.Float.intBitsToFloat(srcSize.toInt())
        return minOf(widthRatio, heightRatio)
    }
}

/** Firebase's component types: the component a registrar provides, and the config it reads lazily. */
class ComponentType
class ConfigType
fun interface DependencyProvider { fun get(): Any? }
class ComponentProvider(@JvmField val type: Class<*>, @JvmField val provider: DependencyProvider)
class ComponentRegistry
object ComponentInit {
    @JvmStatic
    fun init() {}
}
class ContextService(@JvmField val context: Context)

object NodeUnwrapper {
    /** The node itself: the stand-in's modifier nodes wrap nothing. */
    @JvmStatic
    fun unwrap(node: NodeBase): Any? = node
}

object SupportUtils {
    /** A wrapped node is supported when it holds a value. */
    @JvmStatic
    fun check(wrapper: ValueWrapper): Boolean = wrapper.value != null
}

/** The hit-test results: the nodes hit, innermost last. */
class HitResults {
    @JvmField val nodes = ArrayList<LayoutNode>()
}

/** A node's outer coordinator; the stand-in lays nothing out, so positions are the parent's and every node is hit. */
class LayoutCoordinator(@JvmField val node: LayoutNode) : NodeCoordinator() {
    fun fromParentPosition(position: Long): Long = position

    fun hitTest(source: Any?, position: Long, results: HitResults, pointerType: Int, inLayer: Boolean) {
        results.nodes.add(node)
    }

    companion object {
        @JvmField val SEMANTICS_SOURCE = Any()
    }
}

class SemanticsConfig(@JvmField val clearingSemantics: Boolean)

/** Room's SupportSQLiteOpenHelper.Configuration and its callback. */
class OpenHelperConfig(@JvmField val context: Any?, @JvmField val name: Any?, @JvmField val callback: Any?,
    @JvmField val useNoBackupDirectory: Boolean, @JvmField val allowDataLossOnRecovery: Boolean)

interface OpenHelperCallback {
    fun onCreate(db: SQLiteDatabase)
    fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}

interface DatabaseOpenHelper {
    val writableDatabase: SQLiteDatabase
}

/** Room's framework open helper: Android's SQLiteOpenHelper, in the no-backup directory when asked. */
class PlatformOpenHelper(context: Context, name: String?, private val callback: OpenHelperCallback, useNoBackupDirectory: Boolean,
    allowDataLossOnRecovery: Boolean) : DatabaseOpenHelper {
    private val helper = object : SQLiteOpenHelper(context,
        if (name != null && useNoBackupDirectory) File(context.noBackupFilesDir, name).absolutePath else name, null, 1) {
        override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)
    }
    override val writableDatabase: SQLiteDatabase get() = helper.writableDatabase
}

object TextCharsets {
    @JvmField val UTF_8: Charset = Charsets.UTF_8
}

object Utf8Strings {
    @JvmStatic
    fun decode(bytes: ByteArray): String = bytes.decodeToString()
}

object SetConversions {
    @JvmStatic
    fun asSet(list: List<*>): Set<*> = list.toSet()
}

object EmptyBytes {
    @JvmField val EMPTY = ByteArray(0)
}

/** DataStore's serializer output: the file's stream. */
abstract class OutputSink : java.io.OutputStream()
