// Stand-in for the library pieces that AppHelpers' merged kinds implement and build (Ktor's client plugins and pipelines, DataStore's factory inputs, Okio's path parsing, WorkManager's default worker factory, ML Kit's reference cleaner, Play services' messenger, lifecycle's CreationExtras owner), under the names it uses.
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpSendPipeline
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.pipeline.PipelinePhase
import java.io.File
import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue
import java.security.Provider
import java.util.Collections
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import okio.ByteString.Companion.encodeUtf8

/** Ktor's HttpClient, whose pipelines a plugin intercepts. */
typealias ClientScope = HttpClient

/** Okio's Path and Buffer. */
typealias FsPath = Path
typealias Utf8Buffer = okio.Buffer

/** ListenableWorker and WorkManager's Logger under their minified names. */
typealias WorkerBase = androidx.work.ListenableWorker
typealias mq3 = LogManager

/** HttpClientPlugin.install: a plugin's interceptors put on the client. */
interface ClientPluginInstaller {
    fun dispatchEvent(client: ClientScope, encodedData: Any)
}

/** A plugin installed with a suspend block on the client's responses. */
interface SuspendPluginInstaller {
    fun onSessionEvent(client: ClientScope, value: SuspendLambdaBase)
}

/** HttpClientPlugin.prepare: the plugin made from its configured settings. */
interface PluginConfigurator {
    fun invokeWithScope(function: Function1<Any, Any?>): Any
}

/** HttpClientPlugin.key. */
interface KeyedElement {
    fun getKey(): `is`
}

/** Ktor's AttributeKey: a typed key by name. */
class `is`(@JvmField val name: String)

/** A plugin's settings; kind tells which plugin's. */
class PluginSettings(@JvmField val kind: Int)

/** Where plugins intercept the client's send and receive pipelines. */
object PipelinePhases {
    @JvmField val sendPhase: PipelinePhase = HttpSendPipeline.State
    @JvmField val receivePhase: PipelinePhase = HttpReceivePipeline.After
}

/** A plugin's send interceptor: the request goes on unchanged. */
fun SendInterceptor(plugin: ClientPlugin, client: ClientScope, completion: Any?): suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit = {
    proceed()
}

/** A plugin's receive interceptor: runs the plugin's suspend block on each response. */
fun ReceiveInterceptor(block: qj2, completion: Any?, kind: Int): suspend PipelineContext<HttpResponse, Unit>.(HttpResponse) -> Unit = { response ->
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(response, continuation) }
}

/** Kotlin's Function1 over bytes. */
interface ByteArrayFunction {
    fun apply(`object`: Any): Any
}

/** Arrangement.Horizontal and Vertical: the positions of sizes in the total size. */
interface HorizontalArranger {
    fun arrangeHorizontally(scope: jn1, totalSize: Int, sizes: IntArray, direction: qd3, outPositions: IntArray)
}

interface VerticalArranger {
    fun placeVertically(scope: jn1, totalSize: Int, sizes: IntArray, outPositions: IntArray)
}

/** A default float value. */
interface FloatDefault {
    fun getDefaultFloat(): Float
}

/** Tink's EngineFactory for signatures. */
interface SignatureEngineFactory {
    fun getSignatureInstance(algorithm: String, provider: Provider?): Any
}

/** Play services' messenger reply as a task. */
interface BundleResultMapper {
    fun extractMessengerResult(completedWork: Any): yz8
}

/** ProfileInstaller's DiagnosticsCallback result. */
interface InstallDiagnostics {
    fun logInstallResult(resultCode: Int, input: Any?)
}

/** The view tag id under which a view tree keeps its owner. */
interface ViewTagProvider {
    fun getViewTreeOwnerId(): Int
}

/** The merged lambda group that shares the name Errors with the throw helpers; kind 10 is AppHelpers' POOL. */
class ErrorsGroup(@JvmField val kind: Int)

/** DataStore's factory inputs: the corruption handler, the migrations, the scope and the file it produces. */
interface CorruptionFallback

interface StoreScope

interface FileProducer

/** The shared-counter coordinator's scope block; kind 8 holds the migrations' scope. */
class ScopeLambda(@JvmField val kind: Int, @JvmField val scope: StoreScope)

/** FileStorage: the serializer, the coordinator (when the shared counter is there) and the file producer. */
class FileStoreBackend(@JvmField val serializer: StoreSerializer, @JvmField val coordinator: ScopeLambda?, @JvmField val producer: FileProducer) {
    constructor(serializer: StoreSerializer, producer: FileProducer) : this(serializer, null, producer)
}

/** DataMigrationInitializer's run of the migrations on the dispatcher. */
class MigrationInitTask(@JvmField val dispatcher: IoDispatcher, @JvmField val migrations: List<*>?, @JvmField val kind: Int)

/** DataStoreImpl: its storage, init tasks, corruption handler and scope. */
class FileDataStore(
    @JvmField val backend: FileStoreBackend,
    @JvmField val initTasks: List<MigrationInitTask>,
    @JvmField val corruptionHandler: CorruptionFallback,
    @JvmField val scope: StoreScope,
)

/** Okio's path parsing: a path from a buffer's text. */
object PathParsing {
    @JvmField val slash = "/".encodeUtf8()

    @JvmStatic
    fun toPath(buffer: okio.Buffer, normalize: Boolean): Path = Path(File(buffer.readUtf8()).let { if (normalize) it.normalize() else it })
}

object WorkerFactoryLog {
    @JvmField val TAG = LogManager.tagWithPrefix("WorkerFactory")
}

/** ML Kit's CloseGuard cleaner: references whose referents are gone run their cleanup on the cleaner's thread. */
class ReferenceCleaner {
    @JvmField val queue = ReferenceQueue<Any>()
    @JvmField val references: MutableSet<TrackedReference> = Collections.synchronizedSet(HashSet())
}

/** A cleanup; kind 2 is the cleaner's own, which has nothing to release. */
class CleanupAction(@JvmField val kind: Int) : Runnable {
    override fun run() {}
}

class TrackedReference(referent: Any, queue: ReferenceQueue<*>, private val references: MutableSet<TrackedReference>, private val action: Runnable) :
    PhantomReference<Any>(referent, queue as ReferenceQueue<Any>) {
    fun clean() {
        if (references.remove(this)) {
            clear()
            action.run()
        }
    }
}

/** The cleaner's loop: cleans each enqueued reference until none is tracked (the cleaner itself gone). */
class CleanerLoop(private val queue: ReferenceQueue<*>, private val references: MutableSet<TrackedReference>, private val kind: Int) : Runnable {
    override fun run() {
        while (references.isNotEmpty()) {
            (queue.remove() as? TrackedReference)?.clean()
        }
    }
}

/** A shared instance that a supplier kind hands out. */
class SharedInstance private constructor() {
    companion object {
        @JvmField val INSTANCE = SharedInstance()
    }
}

/** Play services' messenger requests. */
object MessengerRpc {
    @JvmField var requestCounter = 0
}

object CoroutineDelays {
    suspend fun pause(millis: Long) = delay(millis)
}

/** The owner type that a CreationExtras key names: ViewModelStoreOwner under its minified name (every ViewModelStoreOwner is one). */
interface n87 {
    fun f(): ViewModelStore
}

/** KClass.qualifiedName under its minified name. */
fun kotlin.reflect.KClass<*>.d(): String? = qualifiedName
