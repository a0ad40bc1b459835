/*
 * Groups many small single-method callbacks in one class: type chooses the behaviour in g and t,
 * and a companion holds one shared instance for each type from 1 to 9, plus helpers. The companion
 * queues upload work with WorkManager, one unique job per recording. It also builds eq2 header
 * lists from maps or alternating strings, trimming each name and value and passing it to nt8
 * first. The instance methods copy byte ranges, cast values, create KeyFactory objects, shorten
 * stack traces by collapsing repeated frame cycles, and register handlers on st2 clients.
 */
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.landenex.androidcore.domain.service.upload.UploadWorker
import timber.log.Timber
import java.security.KeyFactory
import java.security.Provider
import java.util.concurrent.Executor

/**
 * Implements several small callbacks; [type] selects the behaviour where a
 * method has more than one.
 */
class NetworkHelper(
    private val type: Int,
) : p61, x71, dx0, mr0, oq6, cf0, o22, bx6, nx4, r86 {
    companion object {
        private const val WORK_TAG: String = "BLE-Upload"
        val FACTORY_1 = NetworkHelper(1)
        val FACTORY_2 = NetworkHelper(2)
        val FACTORY_3 = NetworkHelper(3)
        val FACTORY_4 = NetworkHelper(4)
        val FACTORY_5 = NetworkHelper(5)
        @JvmField
        val FACTORY_6 = NetworkHelper(6)
        @JvmField
        val FACTORY_7 = NetworkHelper(7)
        @JvmField
        val FACTORY_8 = NetworkHelper(8)
        val FACTORY_9 = NetworkHelper(9)

        /**
         * Work runs only with a connected network and gets the recording id as external_id; the
         * unique name upload_<id> with KEEP leaves existing unfinished work for the same recording
         * in place instead of adding another.
         */
        fun enqueueUpload(context: Context, recordingId: String) {
            Timber.a.i(WORK_TAG)
            Timber.a.a("enqueue $recordingId")
            val request = OneTimeWorkRequest.Builder(UploadWorker::class.java)
                .setInputData(workDataOf("external_id" to recordingId))
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                )
                .addTag(WORK_TAG)
                .build()
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork("upload_$recordingId", ExistingWorkPolicy.KEEP, request)
        }

        @Suppress("UNCHECKED_CAST")
        fun toHeaders(map: Map<String, String>): eq2 {
            // Names and values alternate in one array twice the map size: {" a ": "1"} becomes
            // ["a", "1"], and an empty map gives an empty array.
            val namesAndValues = arrayOfNulls<String>(map.size * 2)
            var i = 0
            for ((key, value) in map) {
                val name = key.trim()
                val trimmedValue = value.trim()
                nt8.g(name)
                nt8.h(trimmedValue, name)
                namesAndValues[i] = name
                namesAndValues[i + 1] = trimmedValue
                i += 2
            }
            // The loop fills every slot, so the cast to a non-null array holds.
            return eq2(namesAndValues as Array<String>)
        }

        @Suppress("SENSELESS_COMPARISON")
        fun headersOf(vararg namesAndValues: String): eq2 {
            // An odd count is rejected before anything is trimmed.
            require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
            // The spread copies the arguments, so trimming does not change the caller's array.
            val trimmed = arrayOf(*namesAndValues)
            for (i in trimmed.indices) {
                // This check can only fail for callers outside Kotlin's null checks, such as Java
                // code.
                require(trimmed[i] != null) { "Headers cannot be null" }
                trimmed[i] = namesAndValues[i].trim()
            }
            // Pairs are checked only after every entry is trimmed, with the name at an even index
            // and its value right after it.
            for (i in trimmed.indices step 2) {
                val name = trimmed[i]
                val value = trimmed[i + 1]
                nt8.g(name)
                nt8.h(value, name)
            }
            return eq2(trimmed)
        }
    }

    /**
     * Returns end bytes starting at start: for start 2 and end 3 the result holds buffer[2]
     * through buffer[4].
     */
    override fun a(buffer: ByteArray, start: Int, end: Int): ByteArray =
        buffer.copyOfRange(start, start + end)

    override fun apply(value: Any?): Any? = value as ByteArray

    /**
     * Collapses repeated cycles of frames, as in deep recursion. seen keeps the last index of each
     * frame; when a frame reappears and the following block repeats the earlier one, the block is
     * copied only while previousMatchLength is below 10, so a cycle appears at most ten times in a
     * row, its first copy plus nine repeats, then i jumps past the block.
     */
    override fun c(trace: Array<StackTraceElement>): Array<StackTraceElement> {
        val seen = HashMap<StackTraceElement, Int>()
        val result = arrayOfNulls<StackTraceElement>(trace.size)
        var index = 0

        var i = 0
        var previousMatchLength = 1
        while (i < trace.size) {
            val element = trace[i]
            val prevIndex = seen[element]
            var newI = i

            if (prevIndex != null) {
                val length = i - prevIndex
                // For A B A B: at i 2, A was last seen at 0, so length is 2; frames 2 and 3 equal
                // frames 0 and 1, so the block is copied and i moves to 4.
                if (i + length <= trace.size && isRepeatingSequence(trace, prevIndex, i, length)) {
                    if (previousMatchLength < 10) {
                        System.arraycopy(trace, i, result, index, length)
                        index += length
                        previousMatchLength++
                    }
                    newI += (length - 1)
                } else {
                    result[index++] = trace[i]
                    previousMatchLength = 1
                }
            } else {
                result[index++] = trace[i]
                previousMatchLength = 1
            }

            seen[element] = i
            i = newI + 1
        }

        // A shortened trace is cut to the frames written; when nothing was dropped the input array
        // itself is returned.
        return if (index < trace.size) result.copyOf(index).let { it.requireNoNulls() }
        else trace
    }

    /**
     * Check if a subsequence repeats at the given location.
     */
    private fun isRepeatingSequence(
        trace: Array<StackTraceElement>,
        firstFrameIndex: Int,
        nextFrameIndex: Int,
        length: Int
    ): Boolean {
        var n = 0
        while (n < length) {
            if (trace[firstFrameIndex + n] != trace[nextFrameIndex + n]) return false
            n++
        }
        return true
    }

    /**
     * Enqueues an upload for every recording that is still waiting for or in upload.
     */
    suspend fun enqueueAllPending(context: Context, repository: RecordingRepository) {
        // Recordings in either status are queued; one already queued under its unique name keeps
        // its existing work because of KEEP.
        val pending = repository.getByStatus(RecordingStatus.PENDING_UPLOAD, RecordingStatus.UPLOADING)
        Timber.a.i(WORK_TAG)
        Timber.a.a("enqueueAllPending: ${pending.size} recording(s) pending")
        for (recording in pending) {
            enqueueUpload(context, recording.id)
        }
    }

    /**
     * Without a provider the default provider lookup is used; otherwise the factory must come from
     * the given provider.
     */
    override fun f(algorithm: String, provider: Provider?): KeyFactory =
        if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)

    /**
     * Types 3, 26 and 27 each build their own value; every other type gets j09().
     */
    override fun g(container: xm5): Any? =
        when (type) {
            3 -> rt8.a(container.g(j65(qz::class.java, Executor::class.java)) as Executor)
            26 -> kl7()
            27 -> gf5(container.b(j65.a(ff5::class.java)))
            else -> j09()
        }

    override fun j(value: Any?): Any? = value as eh5

    @Suppress("UNCHECKED_CAST")
    override fun t(client: st2, handler: ie6) {
        // Type 6 adds a BeforeReceive phase to client.k and passes the handler to it, type 7
        // passes it to client.j at bv2.i, and every other type treats the handler as sj2 and
        // passes it to client.k at bv2.p.
        when (type) {
            6 -> {
                val function = handler as Function3<Any?, Any?, Any?, Any?>
                val beforeReceive = z6("BeforeReceive", 5)
                val pipeline = client.k
                val reference = bv2.n
                // Registers the new phase right before the reference phase unless it already exists.
                if (!pipeline.e(beforeReceive)) {
                    val phaseIndex = pipeline.c(reference)
                    // An index of -1 means the reference phase is absent; the call then fails with
                    // t53 instead of inserting.
                    if (phaseIndex == -1) {
                        throw t53("Phase $reference was not registered for this pipeline")
                    }
                    pipeline.a.add(phaseIndex, fv4(beforeReceive, pw4()))
                }
                pipeline.f(beforeReceive, r85(function, null, 0))
            }

            7 -> {
                val function = handler as Function3<Any?, Any?, Any?, Any?>
                client.j.f(bv2.i, r85(function, null, 2))
            }

            else -> {
                val callback = handler as sj2
                client.k.f(bv2.p, y8(callback, null, 9))
            }
        }
    }
}
