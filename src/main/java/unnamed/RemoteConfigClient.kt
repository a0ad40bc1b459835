/*
 * Runs the remote config fetch cycle: a fetch sends the stored ETag and extra params, saves the
 * returned template version and ETag, and on HTTP errors records an exponential backoff with
 * jitter before throwing. The realtime stream handler reads JSON messages and may schedule delayed
 * fetches, record a realtime backoff or notify listeners. The same untyped fields are reused for
 * other roles: cached settings lookup, reordering layout items through key maps and work lists,
 * and sending byte data in chunks under a suspend lock with logging. Which role a field plays
 * depends on the constructor that filled it, and each method casts the fields it reads.
 */
package unnamed

import android.util.Log
import com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Serializable
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.LinkedHashSet
import java.util.Random
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Every method casts the untyped fields to the type its role needs, so calling a method on an
 * instance built for another role fails with ClassCastException.
 */
class RemoteConfigClient {

    /**
     * Shared backoff table and the lane arithmetic used by applyUpdates.
     */
    companion object {
        // Minutos de espera según el número de fallos consecutivos (máximo 256 min tras 8 fallos).
        @JvmField
        val BACKOFF_MINUTES = intArrayOf(2, 4, 8, 16, 32, 64, 128, 256)

        // Suma el tamaño del elemento a cada carril que ocupa y devuelve el mayor desplazamiento
        @JvmStatic
        fun accumulateLaneSizes(laneOffsets: IntArray, item: LayoutItem, vertical: Boolean): Int {
            // Lanes from lane() up to lane() + span() - 1 must all be valid indexes of
            // laneOffsets. For example, with lane 1, span 2, offsets [0, 5, 3] and a main-axis
            // size of 4, the array becomes [0, 9, 7] and the method returns 9.
            var lane = item.lane()
            val end = item.span() + lane
            // Starting at 0 means a span of zero or less returns 0 and leaves the array unchanged.
            var max = 0
            while (lane < end) {
                val current = laneOffsets[lane]
                laneOffsets[lane] = ItemSizes.mainAxisSize(item, vertical) + current
                max = Math.max(max, laneOffsets[lane])
                lane++
            }
            return max
        }
    }

    /**
     * The role of each field depends on the constructor. For example, random is a Random for fetch
     * jitter, a SettingsFileReader in getCachedSettings, a SuspendLock for transport and a work
     * list in applyUpdates.
     */
    @JvmField
    var listeners: Any? = null
    @JvmField
    var handler: Any? = null
    @JvmField
    var random: Any? = null
    @JvmField
    var store: Any? = null
    @JvmField
    var client: Any? = null
    @JvmField
    var metadata: Any? = null
    @JvmField
    var scheduler: Any? = null
    @JvmField
    var provider: Any? = null

    /**
     * Stores each argument unchanged in the field with the same name. Nothing is checked here, so
     * wrong types only fail when a method casts them.
     */
    constructor(
        listeners: Any?,
        provider: Any?,
        handler: Any?,
        random: Serializable?,
        store: Any?,
        client: Any?,
        metadata: Any?,
        scheduler: Any?
    ) {
        this.listeners = listeners
        this.provider = provider
        this.handler = handler
        this.random = random
        this.store = store
        this.client = client
        this.metadata = metadata
        this.scheduler = scheduler
    }

    /**
     * Value 6 fills the fields with state holders, with the flags starting false, the floats at
     * 1.0 and the offset and colour at their defaults. Any other value builds the empty map, set
     * and five lists that applyUpdates uses as its work storage.
     */
    constructor(i: Int) {
        when (i) {
            6 -> {
                val initial = false
                this.listeners = States.mutableOf(initial)
                this.provider = FloatState(1.0f)
                handler = States.mutableOf(initial)
                random = FloatState(1.0f)
                store = States.mutableOf(initial)
                val offset = OffsetValue.defaultValue
                client = States.mutableOf(OffsetValue(offset))
                metadata = States.mutableOf(initial)
                val color = ColorValue.defaultValue
                scheduler = States.mutableOf(ColorValue(color))
            }
            else -> {
                val emptyMetadata = MapDefaults.emptyMetadata
                this.listeners = ObjectMap()
                val emptySet = SetDefaults.emptySet
                handler = ObjectSet()
                random = ArrayList<Any?>()
                store = ArrayList<Any?>()
                client = ArrayList<Any?>()
                metadata = ArrayList<Any?>()
                scheduler = ArrayList<Any?>()
            }
        }
    }

    /**
     * Leaves every field null, so any method that casts a field fails until the caller assigns the
     * fields.
     */
    constructor()

    /**
     * Programa un nuevo intento de fetch con un retraso aleatorio de 0 a 3 segundos;
     * sin intentos restantes notifica el error a los listeners.
     */
    fun scheduleFetch(delaySeconds: Int, latestVersionNumber: Long) {
        // A count of zero ends the retries: listeners are notified instead of scheduling another
        // task.
        if (delaySeconds == 0) {
            val logSource = ServerException("Unable to fetch the latest version of the template.")
            this.notifyListeners()
            return
        }
        // nextInt(4) returns 0 to 3. The task gets the count unchanged, together with the version
        // that triggered the fetch.
        val jitterSeconds = (random as Random).nextInt(4)  // 0-3 s de jitter
        (scheduler as ScheduledExecutorService).schedule(
            AutoFetchTask(this, delaySeconds, latestVersionNumber),
            jitterSeconds.toLong(),
            TimeUnit.SECONDS
        )
    }

    // Ejecuta un fetch HTTP al backend de RC, guarda versión y ETag, y traduce los errores HTTP aplicando backoff
    @Throws(ConfigException::class)
    fun fetchConfig(installationId: String?, authToken: String?, date: Date, map: HashMap<String, String>?): FetchResult {
        // A successful fetch returns from inside the try. Only a ServerException reaches the error
        // handling below, and the value of the try expression is that exception.
        val error = try {
            val urlConnection = (client as ConfigFetchHttpClient).b()
            val fetchClient = client as ConfigFetchHttpClient
            val userProperties = HashMap<String, String>()
            if ((provider as ValueProvider).get() != null) {
                throw ClassCastException()
            }
            // The previous ETag goes with the request. The write below updates it only when the
            // server returns a new ETag, so a response without one keeps the old value.
            val lastEtag = (metadata as MetadataStore).prefs.getString("last_fetch_etag", null)
            if ((provider as ValueProvider).get() != null) {
                throw ClassCastException()
            }
            val extraParams = (metadata as MetadataStore).getExtraParams()

            // The user property map is created empty, and the caller's map is passed on as given.
            val fetchResponse = fetchClient.fetch(
                urlConnection,
                installationId,
                authToken,
                userProperties,
                lastEtag,
                map,
                null,
                date,
                extraParams
            )

            val configs = fetchResponse.configs
            if (configs != null) {
                val metadataStore = metadata as MetadataStore
                val templateVersion = configs.templateVersion
                // The version and ETag writes take the store lock, so they do not interleave with
                // other writers that use the same lock.
                synchronized(metadataStore.lock) {
                    metadataStore.prefs.edit().putLong("last_template_version", templateVersion).apply()
                }
            }

            val eTag = fetchResponse.etag
            if (eTag != null) {
                val metadataStore = metadata as MetadataStore
                synchronized(metadataStore.lock) {
                    metadataStore.prefs.edit().putString("last_fetch_etag", eTag).apply()
                }
            }

            (metadata as MetadataStore).setBackoff(0, MetadataStore.NO_BACKOFF)

            // Just above, a successful fetch resets the failure count to 0 with no backoff end
            // time, so the next error starts the table from its first entry.
            return fetchResponse
        } catch (e: ServerException) {
            e
        }

        val ordinal = error.httpStatusCode
        val metadataStore = metadata as MetadataStore
        // Only 429, 502, 503 and 504 increase the failure count. Other codes keep the stored
        // backoff as it is.
        if (ordinal == 429 || ordinal == 502 || ordinal == 503 || ordinal == 504) {
            val failureStreak = metadataStore.getBackoffMetadata().failedFetches + 1
            // The count is capped at the table size. For example, with 2 earlier failures the
            // streak is 3, so it uses table index 2, which is 8 minutes or 480000 ms. After 8 or
            // more failures it stays at 256 minutes.
            val nextBackoffDuration = TimeUnit.MINUTES.toMillis(
                BACKOFF_MINUTES[Math.min(failureStreak, BACKOFF_MINUTES.size) - 1].toLong()
            )
            // The delay is half the table duration plus a random value below the full duration.
            // For 480000 ms the delay ranges from 240000 up to just under 720000 ms, added to the
            // request date.
            val delayMillis = nextBackoffDuration / 2L + (random as Random).nextInt(nextBackoffDuration.toInt())
            metadataStore.setBackoff(failureStreak, Date(date.time + delayMillis))
        }

        val fetchFailureDetails = metadataStore.getBackoffMetadata()
        val statusCode = error.httpStatusCode
        // More than one stored failure, or a 429 status, throws ThrottledException. This also
        // happens for codes that did not increase the count, if earlier failures are still
        // recorded.
        if (fetchFailureDetails.failedFetches > 1 || statusCode == 429) {
            fetchFailureDetails.backoffEndTime.time
            throw ThrottledException("Fetch was throttled.")
        }

        // A 429 status that reaches this point throws ClientException instead of building a
        // message. The other codes become the text of the ServerException below.
        val reason = when (statusCode) {
            401 -> "The request did not have the required credentials. Please make sure your google-services.json is valid."
            403 -> "The user is not authorized to access the project. Please make sure you are using the API key that corresponds to your Firebase project."
            429 -> throw ClientException("The throttled response from the server was not handled correctly by the FRC SDK.")
            500 -> "There was an internal server error."
            502, 503, 504 -> "The server is unavailable. Please try again later."
            else -> "The server returned an unexpected error."
        }

        // Keeps the original status code and chains the caught exception as the cause.
        throw ServerException(error.httpStatusCode, "Fetch failed: " + reason, error)
    }

    // Lanza un fetch marcado como REALTIME con el número de intento en la cabecera
    @Suppress("UNCHECKED_CAST")
    fun fetchRealtime(currentPeriod: Int): Optional2 {
        // Copies the stored header map, so adding the fetch type does not change the shared map.
        // For example, attempt 2 sends "REALTIME/2".
        val headers = HashMap<Any?, Any?>(scheduler as Map<Any?, Any?>)
        headers["X-Firebase-RC-Fetch-Type"] = "REALTIME/" + currentPeriod
        // The continuation runs on the handler executor once the store load finishes. It receives
        // the copied headers.
        return (store as ConfigStore).load()
            .continueWith(handler as Executor, FetchContinuation(this, headers, 4))
    }

    fun putValue(currentPeriod: Int, defaultValue: Any?) {
        Casts.verify((listeners as ObjectMap).get(defaultValue))
    }

    // Devuelve los ajustes en caché si el modo lo permite y no han caducado
    fun getCachedSettings(cacheBehavior: Int): Settings? {
        // Any exception while reading or parsing is logged and turns into null, so callers only
        // see a result or null.
        try {
            // Mode 2 skips the cache completely. Mode 3 returns the parsed settings even if they
            // have expired. Any other mode returns them only while they are still valid.
            if (!CacheBehaviors.matches(2, cacheBehavior)) {
                val cachedSettings = (random as SettingsFileReader).readCachedSettings()
                if (cachedSettings != null) {
                    val settings = (handler as SettingsJsonParser).parse(cachedSettings)
                    cachedSettings.toString()
                    val curTimSec = System.currentTimeMillis()
                    if (CacheBehaviors.matches(3, cacheBehavior)) {
                        return settings
                    }
                    // Both values are in milliseconds. Settings that expire exactly now still
                    // count as valid.
                    if (settings.expiresAtMillis >= curTimSec) {
                        return settings
                    }
                }
            }
            return null
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e)
            return null
        }
    }

    /**
     * An empty pending list gives a count of 0.
     */
    fun getQueuedCount(): Long {
        val pending = scheduler as ArrayList<*>
        if (pending.size > 0) {
            Casts.verify(pending[0])
            throw NullPointerException()
        }
        return 0L
    }

    fun getSettings(): Settings? {
        // Reads the current value of the atomic reference without locking. It returns null if
        // nothing has been stored.
        return (metadata as AtomicReference<*>).get() as Settings?
    }

    // Lee el stream en tiempo real y procesa cada mensaje JSON completo
    @Throws(IOException::class)
    fun handleRealtimeStream(stream: InputStream) {
        // Reads the stream as UTF-8, one line at a time. A message may span several lines, so
        // lines are appended until one contains a closing brace.
        val reader = BufferedReader(InputStreamReader(stream, "utf-8"))
        var buffer = StringBuilder()
        while (true) {
            val line = reader.readLine() ?: break
            buffer.append(line)
            if (line.contains("}")) {
                // Trims the buffer to the text from the first '{' to the last '}'. For example,
                // 'data: {"a":1}' becomes '{"a":1}'. If there is no opening brace before the last
                // closing one, the buffer is emptied and the text read so far is dropped.
                val open = buffer.indexOf('{')
                val close = buffer.lastIndexOf('}')
                buffer =
                    StringBuilder(if (open >= 0 && close >= 0 && open < close) buffer.substring(open, close + 1) else "")
                if (buffer.isEmpty()) continue
                try {
                    val jsonObject = JSONObject(buffer.toString())

                    // A featureDisabled flag reports an error through the client listener and
                    // stops reading the stream.
                    if (jsonObject.has("featureDisabled") && jsonObject.getBoolean("featureDisabled")) {
                        val retryCallback = client as UpdateListener
                        val errorMsg =
                            ServerException("The server is temporarily unavailable. Try again in a few minutes.")
                        retryCallback.onError()
                        break
                    }

                    // Takes the same monitor as notifyListeners, so the check does not overlap a
                    // notification. Once no listeners remain, reading stops.
                    val noListeners = synchronized(this) { (listeners as LinkedHashSet<*>).isEmpty() }
                    if (noListeners) break

                    if (jsonObject.has("latestTemplateVersionNumber")) {
                        // The stored version comes from the metadata store of the handler
                        // instance, and defaults to 0 when none has been saved. So any positive
                        // version from the server counts as newer.
                        val currentVersion =
                            ((handler as RemoteConfigClient).metadata as MetadataStore).prefs
                                .getLong("last_template_version", 0L)
                        val newVersion = jsonObject.getLong("latestTemplateVersionNumber")
                        if (newVersion > currentVersion) {
                            // Starts the delayed fetch chain with 3 as the count that
                            // scheduleFetch passes to each task.
                            scheduleFetch(3, newVersion)
                        }
                    }

                    // The interval in seconds becomes a stored realtime backoff end time. See
                    // setRealtimeBackoff.
                    if (jsonObject.has("retryIntervalSeconds")) {
                        setRealtimeBackoff(jsonObject.getInt("retryIntervalSeconds"))
                    }

                } catch (e: JSONException) {
                    // A message that cannot be parsed notifies the listeners and is logged, but
                    // reading goes on with the next message.
                    val pe =
                        ClientException("Unable to parse config update message.", e.cause)
                    this.notifyListeners()
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Unable to parse latest config update message.",
                        e
                    )
                }

                // Clears the buffer after each processed message, so the next message starts from
                // empty text.
                buffer = StringBuilder()
            }
        }
        // Closing the reader also closes the stream passed in.
        reader.close()
    }

    // Reordena los elementos según los mapas de claves anterior y actual y descarta las claves que ya no están
    @Suppress("UNCHECKED_CAST")
    fun applyUpdates(
        origType: Int, i: Int,
        list: ArrayList<Any?>,
        persistedValues: ItemKeyMap?,
        v: LayoutContext?, applyAsync: Boolean,
        complete: Boolean,
        lowerBound: Int, j: Boolean,
        k0: Int, fillIndex: Int
    ) {
        // The work lists come from the fields filled by the int constructor. In this method the
        // fields hold the old and new orders, the stale key set and the item info map.
        val oldOrderSecond = this.store as ArrayList<Any?>
        val oldOrderFirst = this.random as ArrayList<Any?>
        val staleKeys = this.handler as ObjectSet
        val itemInfo = this.listeners as ObjectMap
        val newOrderSecond = this.metadata as ArrayList<Any?>
        val newOrderFirst = this.client as ArrayList<Any?>
        // Keeps the previous key map for sorting the old-order lists, then stores the new map in
        // its place for the next call.
        val previousKeys = this.provider as ItemKeyMap?
        this.provider = persistedValues

        val size = list.size
        for (index in 0 until size) {
            val item = list[index] as LayoutItem
            val partCount = item.parts().size
            for (part in 0 until partCount) {
                (item.parts()[part] as ItemPart).data()
            }
        }
        // With no item info recorded, the map is emptied and nothing is reordered.
        if (itemInfo.isEmpty()) {
            evictEntries()
            return
        }
        val firstItem = ListUtils.first(list) as LayoutItem
        // The previous key map is used only when the update is complete or j is false.
        val usePrevious = if (!complete && j) 0 else 1

        // Recorre las ranuras ocupadas del mapa y marca todas sus claves como obsoletas
        val keys = itemInfo.keys
        // Walks the map's control words in groups of eight slots. Each slot index is group * 8 +
        // slot, for example group 2 slot 5 is index 21.
        val control = itemInfo.metadata
        val lastGroup = control.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var word = control[group]
                // Skips a group only when every byte has its high bit set and its lowest bit
                // clear. Bytes like that cannot pass the occupied test below, which needs a value
                // below 128.
                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 slots for every group before lastGroup and 7 for lastGroup itself.
                    // When group is less than lastGroup the difference is negative, so its inverse
                    // shifts to 0. When they are equal, inv of 0 is -1, which shifts to 1.
                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slots) {
                        if ((word and 0xffL) < 128L) {
                            staleKeys.add(keys[(group shl 3) + slot])
                        }
                        word = word shr 8
                    }
                    if (slots != 8) {
                        break
                    }
                }
                if (group == lastGroup) {
                    break
                }
                group++
            }
        }

        // Every key still in the list is taken out of the stale set and removed from the info map.
        // Only keys that have left the list stay stale.
        val itemCount = list.size
        for (index in 0 until itemCount) {
            val item = list[index] as LayoutItem
            staleKeys.remove(item.key)
            val partCount = item.parts().size
            for (part in 0 until partCount) {
                (item.parts()[part] as ItemPart).data()
            }
            val key = item.key
            Casts.verify((this.listeners as ObjectMap).remove(key))
        }

        // One offset per lane. After each group is laid out, the offsets are zeroed again, so
        // every group measures from 0.
        val laneOffsets = IntArray(lowerBound)
        if (usePrevious != 0 && previousKeys != null) {
            if (oldOrderFirst.isNotEmpty()) {
                if (oldOrderFirst.size > 1) {
                    // Sort modes 2 and 0 order the old lists by the previous key map. Modes 3 and
                    // 1, further down, order the new lists by the new map.
                    ListSorting.sort(oldOrderFirst, ItemComparator(previousKeys, 2))
                }
                if (oldOrderFirst.size > 0) {
                    val item = oldOrderFirst[0] as LayoutItem
                    accumulateLaneSizes(laneOffsets, item, applyAsync)
                    val info = itemInfo.get(item.key)!!
                    Casts.verify(info)
                    item.offsetAt(0)
                    throw NullPointerException()
                }
                Arrays.fill(laneOffsets, 0, lowerBound, 0)
            }
            if (oldOrderSecond.isNotEmpty()) {
                if (oldOrderSecond.size > 1) {
                    ListSorting.sort(oldOrderSecond, ItemComparator(previousKeys, 0))
                }
                if (oldOrderSecond.size > 0) {
                    val item = oldOrderSecond[0] as LayoutItem
                    accumulateLaneSizes(laneOffsets, item, applyAsync)
                    ItemSizes.mainAxisSize(item, applyAsync)
                    val info = itemInfo.get(item.key)!!
                    Casts.verify(info)
                    item.offsetAt(0)
                    throw NullPointerException()
                }
                Arrays.fill(laneOffsets, 0, lowerBound, 0)
            }
        }

        // Recorre las claves obsoletas y consulta su información en el mapa
        val elements = staleKeys.elements
        // Uses the same group walk as above, this time over the stale key set, and looks up each
        // stale key in the info map.
        val setControl = staleKeys.metadata
        val lastSetGroup = setControl.size - 2
        if (lastSetGroup >= 0) {
            var group = 0
            while (true) {
                var word = setControl[group]
                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val slots = 8 - ((group - lastSetGroup).inv() ushr 31)
                    for (slot in 0 until slots) {
                        if ((word and 0xffL) < 128L) {
                            Casts.verify(itemInfo.get(elements[(group shl 3) + slot]))
                        }
                        word = word shr 8
                    }
                    if (slots != 8) {
                        break
                    }
                }
                if (group == lastSetGroup) {
                    break
                }
                group++
            }
        }

        if (newOrderFirst.isNotEmpty()) {
            if (newOrderFirst.size > 1) {
                ListSorting.sort(newOrderFirst, ItemComparator(persistedValues, 3))
            }
            if (newOrderFirst.size > 0) {
                val item = newOrderFirst[0] as LayoutItem
                val info = itemInfo.get(item.key)!!
                Casts.verify(info)
                accumulateLaneSizes(laneOffsets, item, applyAsync)
                if (complete) {
                    (ListUtils.last(list) as LayoutItem).offsetAt(0)
                }
                throw NullPointerException()
            }
            Arrays.fill(laneOffsets, 0, lowerBound, 0)
        }
        if (newOrderSecond.isNotEmpty()) {
            if (newOrderSecond.size > 1) {
                ListSorting.sort(newOrderSecond, ItemComparator(persistedValues, 1))
            }
            if (newOrderSecond.size > 0) {
                val item = newOrderSecond[0] as LayoutItem
                val info = itemInfo.get(item.key)!!
                Casts.verify(info)
                accumulateLaneSizes(laneOffsets, item, applyAsync)
                ItemSizes.mainAxisSize(item, applyAsync)
                throw NullPointerException()
            }
        }

        // Reversing before inserting at the front means a sorted [a, b, c] goes in as c, b, a.
        // That puts a right next to the former first item, while the second new list is appended
        // in its sorted order.
        Collections.reverse(newOrderFirst)
        list.addAll(0, newOrderFirst)
        list.addAll(newOrderSecond)
        // Clears all the work lists and the stale set so the next call starts empty. The lists
        // keep their identity because the fields still point to them.
        oldOrderFirst.clear()
        oldOrderSecond.clear()
        newOrderFirst.clear()
        newOrderSecond.clear()
        staleKeys.clear()
    }

    // Envía los datos en fragmentos mientras se mantiene el bloqueo de envío
    suspend fun processAsync(data: ByteArray, label: String): Boolean {
        // Shares the same lock as retryUpload, so chunked sends and upload retries never run at
        // the same time on one instance.
        val lock = random as SuspendLock
        lock.acquire()
        try {
            return sendChunks(data, label)
        } finally {
            // Released in finally, so an exception or cancellation inside sendChunks does not
            // leave the lock held.
            lock.release(null)
        }
    }

    // Notifica el error a todos los listeners registrados
    @Synchronized
    fun notifyListeners() {
        // Each registered element is cast to UpdateListener and receives onError, in the set's
        // insertion order.
        val iterator = (listeners as LinkedHashSet<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as UpdateListener).onError()
        }
    }

    // Recorre las entradas ocupadas del mapa y lo vacía
    fun evictEntries() {
        // Uses the same slot walk as applyUpdates, with an 8 slot group and a 7 slot last group,
        // over the map's values.
        val map = listeners as ObjectMap
        if (map.isNotEmpty()) {
            val values = map.values
            val control = map.metadata
            val lastGroup = control.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var word = control[group]
                    if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val slots = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slots) {
                            if ((0xffL and word) < 128L) {
                                Casts.verify(values[(group shl 3) + slot])
                                throw NullPointerException()
                            }
                            word = word shr 8
                        }
                        if (slots != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
            // Runs only when the map was not empty, and leaves it with no entries.
            map.clear()
        }
    }

    // Registra una entrada de nivel Info
    suspend fun log_info(
        tag: String,
        message: String?
    ): Any? {
        // Returns whatever the sink returns for the logged entry.
        return (store as LogSink).log(LogEntry(LogLevel.Info, tag, message))
    }

    // Registra una entrada de nivel Error
    suspend fun log_error(
        tag: String,
        message: String?
    ): Any? {
        return (store as LogSink).log(LogEntry(LogLevel.Error, tag, message))
    }

    // Hasta 2 intentos con límite de tiempo bajo el bloqueo de envío; devuelve la respuesta o null
    suspend fun retryUpload(data: ByteArray, expected: ExpectedReply?, label: String, timeoutMillis: Long): Reply? {
        val lock = random as SuspendLock
        lock.acquire()
        try {
            // At most two attempts. Each one gets a new retry flag that the attempt block can set.
            var attempt = 0
            val maxAttempts = 2
            while (attempt < maxAttempts) {
                val retry = BooleanHolder()
                // Each attempt is limited to timeoutMillis. The attempt index is passed on, so the
                // block can tell the first attempt from the second.
                val reply = Timeouts.runWithin(
                    timeoutMillis,
                    AttemptBlock(this, retry, data, label, attempt, expected, null)
                ) as Reply?
                if (reply != null) {
                    return reply
                }
                // A null reply stops the loop at once unless the attempt asked for a retry. In
                // that case null is returned without logging.
                if (!retry.value) {
                    return null
                }
                attempt++
            }
            // Logs only when both attempts asked for a retry and neither returned a reply.
            log_error(label + " sin respuesta tras 2 intentos", null)
            return null
        } finally {
            // The lock is released on every path, including early returns and exceptions.
            lock.release(null)
        }
    }

    // Guarda el fin del backoff en tiempo real a partir del intervalo recibido en segundos
    @Synchronized
    fun setRealtimeBackoff(row: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        // The seconds are multiplied as a Long, so large intervals do not overflow Int. For
        // example, 30 gives an end time of now + 30000 ms.
        val time = Date(Date(currentTimeMillis).time + row * 1000L)
        val metadataStore = metadata as MetadataStore
        // Uses the realtime lock, not the fetch lock, so this write does not wait on template
        // version or ETag writes.
        synchronized(metadataStore.realtimeLock) {
            metadataStore.prefs.edit().putLong("realtime_backoff_end_time_in_millis", time.time).apply()
        }
    }

    // Divide el ByteArray en fragmentos del tamaño que indica el transporte y los escribe uno a uno
    suspend fun sendChunks(data: ByteArray, label: String): Boolean {
        val transport = listeners as ChunkTransport
        try {
            // The transmission is logged with its size and hex content before the chunk size is
            // checked, so even a rejected send appears in the log.
            val chunkSize = transport.chunkSize()
            (store as LogSink).log(
                LogEntry(
                    LogLevel.Tx,
                    label + " \u2014 " + data.size + " B (util=" + chunkSize + ")",
                    HexUtils.toHex(data)
                )
            )
            // The IllegalArgumentException is caught by the general handler below, so a chunk size
            // of zero or less produces an error log and false, not a thrown exception.
            if (chunkSize <= 0) {
                throw IllegalArgumentException("El tamano de fragmento debe ser positivo")
            }
            // Data that fits in one chunk is sent as the same array without copying, and this
            // includes an empty array. Otherwise, for example, 50 bytes with a chunk size of 20
            // become copies of 20, 20 and 10 bytes.
            val chunks: Iterable<ByteArray> = if (data.size <= chunkSize) {
                Collections.singletonList(data)
            } else {
                buildList {
                    var start = 0
                    while (start < data.size) {
                        val end = Math.min(start + chunkSize, data.size)
                        add(data.copyOfRange(start, end))
                        start = end
                    }
                }
            }
            val iterator = chunks.iterator()
            while (iterator.hasNext()) {
                val chunk = iterator.next()
                // Chunks are written one after another in order, and each write finishes before
                // the next one starts.
                transport.write(provider as WriteTarget, chunk, 2)
            }
            return true
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it reaches the caller and is not turned into a false
            // result.
            throw e
        } catch (e: Exception) {
            // Uses the exception class name when there is no message. The failure is logged and
            // reported as false.
            val detail = e.message
            log_error(label + " NO salio: " + (detail ?: e::class.simpleName), null)
            return false
        }
    }
}
