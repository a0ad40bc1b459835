/*
 * Runs one of two jobs, chosen by the constructor used, and each constructor sets only the fields
 * its own job reads. Mode 0 registers a lock holder, runs the body under the store's mutex, then
 * clears the holder. Mode 1 creates or resumes an upload session, sends the file in chunks, and
 * emits start, session, progress, completion or failure states into a producer channel.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.ResumeInfo as LockState
import unnamed.UploadSuccessState as UploadCompleted
import unnamed.ResumeInfo
import unnamed.TusClient as FileUploader
import unnamed.UploadCreated as UploadSessionCreated
import unnamed.TusClient

class PageLoadCoroutine private constructor(
    private val mode: Int
) : suspend (Any?) -> Any? {

    private lateinit var owner: PageLoadOwner
    private lateinit var store: PageStore
    private lateinit var body: suspend (Any?) -> Any?
    private var receiver: Any? = null

    private lateinit var uploader: FileUploader
    private var resume: LockState? = null
    private lateinit var request: UploadRequest

    constructor(uploader: FileUploader, resume: LockState?, request: UploadRequest) : this(1) {
        this.uploader = uploader
        this.resume = resume
        this.request = request
    }

    constructor(
        owner: PageLoadOwner,
        store: PageStore,
        body: suspend (Any?) -> Any?,
        receiver: Any?
    ) : this(0) {
        this.owner = owner
        this.store = store
        this.body = body
        this.receiver = receiver
    }

    /**
     * The scope is cast according to the mode: a CoroutineScope for locking, or a ProducerScope
     * for uploading, which returns Unit.
     */
    override suspend fun invoke(scope: Any?): Any? {
        if (mode == 0) {
            return runExclusive(scope as CoroutineScope)
        }
        @Suppress("UNCHECKED_CAST")
        upload(scope as ProducerScope<Any>)
        return Unit
    }

    private suspend fun runExclusive(scope: CoroutineScope): Any? {
        // The scope's context must contain a Job, or the non-null assertion throws.
        val lockHolder = DownloadLockHolder(owner, scope.coroutineContext[Job]!!)
        store.register(lockHolder)
        val mutex = store.mutex
        mutex.lock()
        try {
            try {
                return body(receiver)
            } finally {
                val current = store.current
                // Clear the slot only while it still holds this holder
                while (!current.compareAndSet(lockHolder, null) && current.get() === lockHolder) {
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }

    private suspend fun upload(producer: ProducerScope<Any>) {
        val source = request.source
        val headerProvider = uploader.headerProvider
        producer.send(UploadStarting)
        val headers = headerProvider.headers()
        var offset = 0L
        var uploadUrl: String? = null
        try {
            val resumeFrom = resume
            val url: String
            // With no resume state, a new session starts at offset 0. Otherwise the server is
            // asked for the offset to continue from.
            if (resumeFrom == null) {
                url = withContext(Dispatchers.IO) { uploader.createSession(headers, request) }
                uploadUrl = url
                producer.send(UploadSessionCreated(url))
                offset = 0L
            } else {
                url = resumeFrom.url
                uploadUrl = url
                offset = withContext(Dispatchers.IO) { uploader.fetchOffset(url, headers) }
            }
            producer.send(UploadProgress(url, offset, source.file.length()))
            while (offset < source.file.length()) {
                headerProvider.prepareChunk()
                // Upload in chunks of at most 4 MiB
                val chunkSize = minOf(4L * 1024 * 1024, source.file.length() - offset)
                val start = offset
                // trySend reports progress without suspending inside the IO callback.
                val onProgress = { sent: Long ->
                    producer.trySend(UploadProgress(url, offset + sent, request.source.file.length()))
                }
                // uploadChunk returns the new offset, and the loop ends once it reaches the file
                // length.
                offset = withContext(Dispatchers.IO) {
                    uploader.uploadChunk(request, start, chunkSize, onProgress, url, headers)
                }
            }
            // The completed state carries the last path segment of the session URL.
            val fileName = url.toHttpUrl().pathSegments.last()
            producer.send(UploadCompleted(url, fileName))
        } catch (throwable: CancellationException) {
            // Cancellation is rethrown so it is not reported as an upload failure.
            throw throwable
        } catch (throwable: Throwable) {
            // The failure keeps the URL and the last confirmed offset, so the upload can later
            // resume. It is null if no session was ever created.
            val lockState = if (uploadUrl != null) LockState(uploadUrl, offset) else null
            producer.send(UploadFailedState(throwable, lockState))
        }
    }
}
