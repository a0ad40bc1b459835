// Stand-ins for the pieces that RemoteConfigClient's merged bodies name: Firebase Remote Config's fetch metadata,
// config cache, errors, realtime re-fetch and listeners; Crashlytics' settings cache; a lazy staggered grid's item
// placement; and a glasses link's chunked write. The fetch itself is ConfigFetchHttpClient's local template.
package unnamed

import android.content.SharedPreferences
import java.io.File
import java.util.Date
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** FirebaseRemoteConfigException: what a fetch throws. */
open class ConfigException(message: String?, cause: Throwable? = null) : Exception(message, cause)

/** A failed fetch with the HTTP status it got (-1 when none). */
class ServerException(@JvmField val httpStatusCode: Int, message: String, cause: Throwable?) : ConfigException(message, cause) {
    constructor(message: String) : this(-1, message, null)
}

class ClientException(message: String, cause: Throwable? = null) : ConfigException(message, cause)

class ThrottledException(message: String) : ConfigException(message)

/** A fetched template: its values by key and its version. */
class ConfigContainer(@JvmField val entries: Map<String, String>, @JvmField val templateVersion: Long)

/** A fetch's reply: the template (null when it has not changed since [etag]) and its ETag. */
class FetchResult(@JvmField val configs: ConfigContainer?, @JvmField val etag: String?)

/** Remote Config's fetch metadata in the app's preferences: ETag, template version, backoff. */
class MetadataStore(@JvmField val prefs: SharedPreferences) {
    @JvmField val lock = Any()
    @JvmField val realtimeLock = Any()

    /** The custom signals sent with each fetch, kept as a JSON object. */
    fun getExtraParams(): Map<String, String> {
        val json = JSONObject(prefs.getString("customSignals", "{}")!!)
        return json.keys().asSequence().associateWith { json.getString(it) }
    }

    fun setBackoff(failedFetches: Int, backoffEndTime: Date) {
        synchronized(lock) {
            prefs.edit().putInt("num_failed_fetches", failedFetches).putLong("backoff_end_time_in_millis", backoffEndTime.time).apply()
        }
    }

    fun getBackoffMetadata(): BackoffMetadata = synchronized(lock) {
        BackoffMetadata(prefs.getInt("num_failed_fetches", 0), Date(prefs.getLong("backoff_end_time_in_millis", NO_BACKOFF.time)))
    }

    class BackoffMetadata(@JvmField val failedFetches: Int, @JvmField val backoffEndTime: Date)

    companion object {
        @JvmField val NO_BACKOFF = Date(-1L)
    }
}

/** The activated template as a file holds it, loaded on [executor]; the task's result is null while none is there. */
class ConfigStore(private val file: File, private val executor: Executor) {
    fun load(): Optional2 = Optional2.call(executor) {
        if (!file.exists()) return@call null
        val json = JSONObject(file.readText())
        val entries = json.optJSONObject("entries") ?: JSONObject()
        ConfigContainer(entries.keys().asSequence().associateWith { entries.getString(it) }, json.optLong("templateVersion", 0L))
    }
}

/** ConfigUpdateListener as the realtime stream tells it of a failure. */
interface UpdateListener {
    fun onError()
}

/**
 * A realtime re-fetch: fetches with the attempt's number, and while the stored template is still older than
 * [targetVersion] (or the fetch failed) schedules the next one with one attempt less.
 */
class AutoFetchTask(
    private val client: RemoteConfigClient,
    private val remainingAttempts: Int,
    private val targetVersion: Long,
) : Runnable {
    override fun run() {
        client.fetchRealtime(MAX_ATTEMPTS - remainingAttempts + 1).addListener { task ->
            val fetched = (client.metadata as MetadataStore).prefs.getLong("last_template_version", 0L)
            if (task.exception != null || fetched < targetVersion) client.scheduleFetch(remainingAttempts - 1, targetVersion)
            kotlin.Unit
        }
    }

    private companion object {
        const val MAX_ATTEMPTS = 3
    }
}

/** Kind 4 (the one built): once the activated template is loaded, fetches with the realtime request's headers. */
class FetchContinuation(
    private val client: RemoteConfigClient,
    private val headers: HashMap<Any?, Any?>,
    private val kind: Int,
) : ModelTaskContinuation {
    @Suppress("UNCHECKED_CAST")
    override fun ensureModelLoaded(namedModel: Optional2): Void? {
        client.fetchConfig(null, null, Date(), headers as HashMap<String, String>)
        return null
    }
}

/** Crashlytics' SettingsCacheBehavior, compared by ordinal: 2 skips the cache, 3 ignores its expiry. */
object CacheBehaviors {
    @JvmStatic
    fun matches(behavior: Int, requested: Int): Boolean = behavior == requested
}

/** Crashlytics' cached settings file. */
class SettingsFileReader(private val file: File) {
    fun readCachedSettings(): JSONObject? = if (file.exists()) JSONObject(file.readText()) else null
}

/** Crashlytics' Settings. */
typealias Settings = SettingsData

/** Crashlytics' settings JSON parser is merged into DelegatingAdapter. */
typealias SettingsJsonParser = DelegatingAdapter

fun DelegatingAdapter.parse(json: JSONObject): SettingsData = parseSettings(json)

/** R8's cast of a value to a type that no class here makes: only null passes. */
object Casts {
    @JvmStatic
    fun verify(value: Any?) {
        if (value != null) throw ClassCastException(value.javaClass.name)
    }
}

/** androidx.collection's MutableScatterMap and MutableScatterSet. */
typealias ObjectMap = HashSlotMap
typealias ObjectSet = NodeSet

object MapDefaults {
    /** An empty map's control bytes: one empty group. */
    @JvmField val emptyMetadata = longArrayOf(-0x7f7f7f7f7f7f7f80L)
}

object SetDefaults {
    @JvmField val emptySet = NodeSet()
}

/** A lazy staggered grid's measured item, as its placement animator reads it. */
interface LayoutItem {
    val key: Any?
    fun lane(): Int
    fun span(): Int
    fun parts(): List<Any?>
    fun offsetAt(index: Int): Long
    fun width(): Int
    fun height(): Int
}

/** One placeable of an item, with its parent data. */
interface ItemPart {
    fun data(): Any?
}

/** LazyLayoutKeyIndexMap: an item's index by its key, -1 when absent. */
interface ItemKeyMap {
    fun getIndex(key: Any?): Int
}

/** The measure scope that the grid's placement runs in. */
interface LayoutContext

/** Orders items by their index in [keys]: kinds 2 and 3 (the items before the visible ones) from the last. */
class ItemComparator(private val keys: ItemKeyMap?, private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val a = keys?.getIndex((first as LayoutItem).key) ?: -1
        val b = keys?.getIndex((second as LayoutItem).key) ?: -1
        return if (kind >= 2) b.compareTo(a) else a.compareTo(b)
    }
}

object ListSorting {
    @JvmStatic
    fun <T> sort(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
}

object ItemSizes {
    @JvmStatic
    fun mainAxisSize(item: LayoutItem, vertical: Boolean): Int = if (vertical) item.height() else item.width()
}

/** Kable's peripheral as the chunked write takes it: the bytes one write carries, and the write. */
typealias ChunkTransport = BlePeripheral
typealias WriteTarget = CharacteristicRef

fun BlePeripheral.chunkSize(): Int = requestMtu()

typealias HexUtils = HexDump

suspend fun LogSink.log(entry: LogEntry) = emit(entry)

/** A link's reply frame, of whichever frame type the link reads. */
typealias Reply = Any

/** The reply that an attempt waits for once its request went out. */
fun interface ExpectedReply {
    suspend fun await(attempt: Int): Reply?
}

/** One attempt of a retried request: the chunked write, then the expected reply; [retry] tells whether it went out. */
class AttemptBlock(
    private val client: RemoteConfigClient,
    private val retry: BooleanHolder,
    private val data: ByteArray,
    private val label: String,
    private val attempt: Int,
    private val expected: ExpectedReply?,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        retry.value = client.sendChunks(data, label)
        return if (retry.value) expected?.await(attempt) else null
    }
}
