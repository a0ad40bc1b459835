/*
 * Gathers many small, unrelated implementations behind one class whose constructor takes a kind
 * number, plus companion helpers for storage setup. The companion builds a file-backed data store
 * whose backend depends on whether a native library loads, converts files and strings to paths
 * through a UTF-8 buffer, and prepares parent directories. Instance methods install send and
 * receive interceptors on a client, create workers by reflection, build signature engines, start a
 * reference-cleaner thread, position items in rows and columns, map messenger results, log profile
 * install results and take a file lock with backoff.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.work.WorkerParameters
import com.vekoby.app.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileLock
import java.nio.file.Files
import java.security.Provider
import java.security.Signature

/**
 * kind is read only by toString; every other member behaves the same whatever the kind.
 */
class AppHelpers(val kind: Int) :
    ClientPluginInstaller,
    FontKey,
    ByteArrayFunction,
    HorizontalArranger,
    VerticalArranger,
    FloatDefault,
    PluginConfigurator,
    SignatureEngineFactory,
    ComponentCreator,
    ValueSupplier,
    KeyedElement,
    BundleResultMapper,
    InstallDiagnostics,
    ViewTagProvider,
    SuspendPluginInstaller {

    companion object {
        val POOL: ErrorsGroup = ErrorsGroup(10)
        val FACTORY: LogUtils = LogUtils()
        /**
         * Fixed shared instances; none of their kinds is one that toString renders specially, so
         * they print with the default text.
         */
        val KIND_ONE = AppHelpers(1)
        val KIND_THREE = AppHelpers(3)
        val KIND_FIVE = AppHelpers(5)
        val KIND_SIX = AppHelpers(6)
        val KIND_SEVEN = AppHelpers(7)
        val KIND_EIGHT = AppHelpers(8)
        val KIND_TWENTY_SEVEN = AppHelpers(27)

        /**
         * Probes for the native shared-counter library. If loading fails with UnsatisfiedLinkError
         * or SecurityException, the backend is built without a coordinator; otherwise it also gets
         * a ScopeLambda bound to the migrations argument. All three paths use the same
         * single-entry MigrationInitTask list and the same corruption handler.
         */
        fun createDataStore(
            produceFile: StoreSerializer,
            corruptionHandler: CorruptionFallback,
            migrations: StoreScope,
            scope: FileProducer,
        ): FileDataStore {
            val ioDispatcher = IoDispatcher.INSTANCE
            try {
                System.loadLibrary("datastore_shared_counter")
            } catch (e: UnsatisfiedLinkError) {
                return FileDataStore(
                    FileStoreBackend(produceFile, scope),
                    listOf(MigrationInitTask(ioDispatcher, null, 2)),
                    corruptionHandler,
                    migrations,
                )
            } catch (e: SecurityException) {
                return FileDataStore(
                    FileStoreBackend(produceFile, scope),
                    listOf(MigrationInitTask(ioDispatcher, null, 2)),
                    corruptionHandler,
                    migrations,
                )
            }
            // The shared counter library is present, so the store gets a scope-bound coordinator
            return FileDataStore(
                FileStoreBackend(produceFile, ScopeLambda(8, migrations), scope),
                listOf(MigrationInitTask(ioDispatcher, null, 2)),
                corruptionHandler,
                migrations,
            )
        }

        /**
         * Converts the file's string form to a path the same way parseString converts a string.
         */
        fun parseFile(file: File): FsPath {
            val separator = FsPath.separator
            val content = file.toString()
            val slash = PathParsing.slash
            val buffer = Utf8Buffer()
            buffer.writeUtf8(content)
            return PathParsing.toPath(buffer, false)
        }

        fun parseString(content: String): FsPath {
            val slash = PathParsing.slash
            val buffer = Utf8Buffer()
            buffer.writeUtf8(content)
            return PathParsing.toPath(buffer, false)
        }

        /**
         * No parent means nothing to do. A non-directory named firebaseSessions in the parent's
         * place is deleted first, and if that delete fails the method logs and returns without
         * creating anything. Any other non-directory in that place makes createDirectories throw,
         * which surfaces as an IOException naming the path.
         */
        fun ensureParentDirectory(file: File) {
            val parent = file.parentFile ?: return
            if (parent.exists() && !parent.isDirectory &&
                parent.name == "firebaseSessions" &&
                !parent.delete()
            ) {
                LogUtils.logFailure("Failed to delete conflicting file: ", parent)
                return
            }
            if (!parent.isDirectory) {
                try {
                    Files.createDirectories(parent.toPath())
                } catch (e: Exception) {
                    throw IOException("Failed to create directory: $parent", e)
                }
            }
        }
    }

    /**
     * encodedData must be a ClientPlugin, else the cast throws; the interceptor is installed in
     * the send phase of the client's send pipeline.
     */
    override fun dispatchEvent(client: ClientScope, encodedData: Any) {
        val plugin = encodedData as ClientPlugin
        client.sendPipeline.intercept(PipelinePhases.sendPhase, SendInterceptor(plugin, client, null))
    }

    override fun apply(`object`: Any): Any {
        return `object` as ByteArray
    }

    /**
     * The named class must extend WorkerBase and declare a (Context, WorkerParameters)
     * constructor; a failure at either step is logged under WorkerFactoryLog.TAG and rethrown
     * unchanged. A fresh instance whose invoked flag is already set is rejected with
     * IllegalStateException.
     */
    fun createWorker2(context: Context, workerClassName: String, parameters: WorkerParameters): WorkerBase {
        val workerClass = try {
            Class.forName(workerClassName as String).asSubclass(WorkerBase::class.java)
        } catch (throwable: Throwable) {
            mq3.c().b(WorkerFactoryLog.TAG, "Invalid class: $workerClassName", throwable)
            throw throwable
        }

        val worker = try {
            workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, parameters)
        } catch (throwable: Throwable) {
            mq3.c().b(WorkerFactoryLog.TAG, "Could not instantiate $workerClassName", throwable)
            throw throwable
        }

        if (worker.invoked) {
            throw IllegalStateException("WorkerFactory (${this.javaClass.name}) returned an instance of a ListenableWorker ($workerClassName) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.")
        } else {
            return worker
        }
    }

    override fun getDefaultFloat(): Float {
        return 0.0f
    }

    /**
     * The function's result is ignored; a new ClientPlugin is returned after the function has been
     * given a PluginSettings(17).
     */
    override fun invokeWithScope(function: Function1<Any, Any?>): Any {
        function.invoke(PluginSettings(17))
        return ClientPlugin()
    }

    /**
     * Without a provider, the most preferred installed provider for the algorithm is used;
     * otherwise only the given one is asked.
     */
    override fun getSignatureInstance(algorithm: String, provider: Provider?): Any {
        return if (provider == null) {
            Signature.getInstance(algorithm)
        } else {
            Signature.getInstance(algorithm, provider)
        }
    }

    /**
     * A tracked reference to the cleaner is put into the cleaner's own reference set before the
     * loop thread starts over the same queue and set. The thread is a daemon, so it does not keep
     * the process alive.
     */
    override fun startReferenceCleaner(lookup: ComponentLookup): Any {
        val cleaner = ReferenceCleaner()
        val finalizerReference = CleanupAction(2)
        val queue: ReferenceQueue<*> = cleaner.queue
        val references = cleaner.references
        references.add(TrackedReference(cleaner, queue, references, finalizerReference))
        val loop = CleanerLoop(queue, references, 16)
        val thread = Thread(loop, "MlKitCleaner")
        thread.isDaemon = true
        thread.start()
        return cleaner
    }

    override fun get(): Any {
        return SharedInstance.INSTANCE
    }

    override fun getKey(): `is` {
        return ClientPlugin.KEY
    }

    override fun arrangeHorizontally(
        scope: jn1,
        totalSize: Int,
        sizes: IntArray,
        direction: qd3,
        outPositions: IntArray,
    ): Unit {
        // Only the last flag passed to jq.c differs: false for qd3.Ltr, true for any other
        // direction.
        if (direction == qd3.Ltr) {
            jq.c(totalSize, sizes, outPositions, false)
        } else {
            jq.c(totalSize, sizes, outPositions, true)
        }
    }

    /**
     * A bundle carrying the google.messenger key yields oo8.e(null); any other bundle, or null, is
     * passed through as is.
     */
    override fun extractMessengerResult(completedWork: Any): yz8 {
        val bundle = completedWork as Bundle?
        val counter = MessengerRpc.requestCounter
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            oo8.e(null)
        } else {
            oo8.e(bundle)
        }
    }

    /**
     * Codes 1 to 8, 10 and 11 get names and anything else gets an empty name, but only 6, 7 and 8
     * are logged, as errors with input as the Throwable; input must then be a Throwable or null,
     * or the cast throws.
     */
    override fun logInstallResult(resultCode: Int, input: Any?) {
        val resultMsg = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultMsg, input as Throwable?)
        }
    }

    override fun getViewTreeOwnerId(): Int {
        return R.id.view_tree_view_model_store_owner
    }

    override fun placeVertically(
        scope: jn1,
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray,
    ): Unit {
        // Always uses the false flag, the same call a left-to-right horizontal arrangement makes.
        jq.c(totalSize, sizes, outPositions, false)
    }

    /**
     * Takes an exclusive lock over the whole file. Only an IOException whose message reports a
     * resource deadlock is retried: pauses run 10, 20, 40 ms and so on up to 40960 ms, which is
     * thirteen retries totalling 81910 ms, because the next delay of 81920 exceeds maxDelay. A
     * final attempt follows, and its exceptions propagate.
     */
    suspend fun acquireFileLock(stream: FileOutputStream): FileLock {
        var delayTime = 10L
        val maxDelay = 60000L // 1 minute

        while (delayTime <= maxDelay) {
            try {
                return stream.channel.lock(0L, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                if (e.message?.contains("Resource deadlock would occur") == true) {
                    CoroutineDelays.pause(delayTime)
                    delayTime *= 2
                } else {
                    throw e // Re-throw other IOExceptions
                }
            }
        }
        // Try one last time after max delay
        return stream.channel.lock(0L, Long.MAX_VALUE, false)
    }

    /**
     * value must be a qj2 block; it is installed in the receive phase of the client's receive
     * pipeline.
     */
    override fun onSessionEvent(client: ClientScope, value: SuspendLambdaBase) {
        val block = value as qj2
        client.receivePipeline.intercept(PipelinePhases.receivePhase, ReceiveInterceptor(block, null, 0))
    }

    /**
     * Kinds 23 and 26 print a key with this object's hash code in hexadecimal and a type name from
     * od5; 11 and 24 print fixed labels; other kinds use the default text.
     */
    override fun toString(): String {
        return when (this.kind) {
            11 -> "Arrangement#SpaceEvenly"
            23 -> "CreationExtras.Key@${this.hashCode().toString(16)}<${od5.a(n87::class.java).d()}>"
            24 -> "ReusedSlotId"
            26 -> "CreationExtras.Key@${this.hashCode().toString(16)}<${od5.a(Application::class.java).d()}>"
            else -> super.toString()
        }
    }
}
