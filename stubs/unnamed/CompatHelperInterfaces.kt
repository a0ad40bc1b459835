// Stand-ins for the library interfaces that CompatHelper implements (a clock, a content scale, draw parameters, a DataStore
// serializer, Tink's cipher factory, a component factory, a supplier, a hit-test source, a response converter, a settings
// transform, Room's open-helper factory and a node check), with the members it overrides.
package unnamed

import java.io.FileInputStream
import java.io.IOException
import java.security.Provider
import androidx.compose.ui.node.LayoutNode
import org.json.JSONObject

interface TimeSource { fun now(): TimeValue }

interface ScaleStrategy { fun computeScale(srcSize: Long, dstSize: Long): Long }

interface DrawParams {
    fun getSize(): Long
    fun getDensity(): ScreenDensity
    fun getLayoutDirection(): LayoutDir
}

interface CipherFactory { fun getInstance(name: String, provider: Provider?): Any? }

interface InstanceSupplier { fun get(): Any? }

interface HitSource {
    fun childHitTest(node: LayoutNode, position: Long, results: HitResults, pointerType: Int, inLayer: Boolean)
    fun interceptsChildEvents(results: HitResults, node: LayoutNode): Boolean
    fun shouldHitTestChildren(node: LayoutNode): Boolean
}

/** Retrofit's response-body converter. */
interface ResponseBodyConverter { fun convert(value: Any?): Any? }

/** Crashlytics' settings JSON transform for the default (version 2 or older) settings. */
interface CallPolicyTransform { fun buildFromJson(context: RequestContext, json: JSONObject): CallPolicy }

interface OpenHelperFactory { fun createOpenHelper(config: OpenHelperConfig): DatabaseOpenHelper }

/** A check of a modifier node: whether it is empty, supported, and its priority among others. */
interface NodeSupportCheck {
    fun isEmpty(data: NodeBase): Boolean
    fun getPriority(): Int
    fun isSupported(data: NodeBase): Boolean
}

/** The component container that a component factory reads its dependencies from. */
interface ClientSettings {
    fun get(type: Class<*>): Any?
    fun lazy(type: Class<*>): DependencyProvider

    /** The suspend pass over an iterator that SuspendContinuation5 resumes; no container in the build runs one. */
    suspend fun process(): Any?
}
