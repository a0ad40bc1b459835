// Stand-in for the library pieces that MultiTaskSuspendLambda's library kinds reach: Kable's GATT connection,
// Navigation's navigators, back stack, deep-link request and argument bundles, androidx's IntentSender launcher,
// a show/hide sink and its callbacks, Compose's state holder, under the names those kinds use.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Kable's connection as a GATT callback reads it. */
class GattConnection(@JvmField val gatt: BluetoothGatt?)

/** Kotlin's BooleanRef as the GATT callback's runner marks it. */
class GattFlag {
    @JvmField
    var set: Boolean = false
}

/** Compose's State: its current value. */
interface StateFlowValue {
    val value: Any?
}

/** Navigation's NavBackStackEntry. */
class Owner(@JvmField val destination: NavDestination?) {
    /** The entry's saved state. */
    @JvmField
    var state: Any? = null

    @JvmField
    val current: LayoutEntry? = destination as? LayoutEntry
}

class OwnerSet : HashSet<Owner>()

@Retention(AnnotationRetention.RUNTIME)
annotation class NavigatorName(val value: String)

open class NavDestination(@JvmField val navigator: Navigator?)

class DialogDestination(navigator: Navigator) : NavDestination(navigator)

class NavOptions

/** A navigator's back stack flow, under both names the callers read. */
class BackStack(@JvmField val g: StateFlow<List<Owner>>) {
    @JvmField
    val source: StateFlow<List<Owner>> = g
}

/** Navigation's NavigatorState: the back stack that a navigator pushes to and pops from. */
class NavigatorState {
    private val entries = MutableStateFlow<List<Owner>>(emptyList())

    @JvmField
    val f = BackStack(entries)

    @JvmField
    val backStack = f

    /** Pushes [entry]. */
    fun e(entry: Owner) {
        entries.value = entries.value + entry
    }

    /** Pops [entry] and what stands above it. */
    fun d(entry: Owner, saveState: Boolean) {
        entries.value = entries.value.takeWhile { it !== entry }
    }

    /** Marks [entry]'s transition complete: nothing animates here. */
    fun b(entry: Owner) {}

    fun remove(entry: Owner) {
        entries.value = entries.value - entry
    }
}

/** Navigation's Navigator: its state is reached as b() in the minified code and getState() elsewhere. */
abstract class Navigator {
    private val navigatorState = NavigatorState()

    fun b(): NavigatorState = navigatorState

    fun getState(): NavigatorState = navigatorState

    abstract fun createDestination(): NavDestination

    abstract fun navigate(list: List<*>, navOptions: NavOptions?)

    abstract fun popBackStack(navBackStackEntry: Owner, z: Boolean)
}

/** Navigation's NavDeepLinkRequest. */
class DeepLinkRequest(@JvmField val uri: Uri?, @JvmField val action: String?, @JvmField val mimeType: String?, mask: Int) {
    override fun toString() = "NavDeepLinkRequest{ uri=$uri }"
}

/** A destination of the graph: one route, its id (the route's hash), and the graph that holds it. */
open class LayoutEntry(@JvmField val route: String) : NavDestination(null) {
    @JvmField
    val id = route.hashCode()

    @JvmField
    val key = EntryKey(id)

    @JvmField
    var parent: AttachedLayoutEntry? = null

    /** The destination, as a back stack's readers reach it. */
    @JvmField
    val destination: LayoutEntry = this

    /** The destination's arguments: the link's own, as no route declares defaults. */
    fun resolve(extras: Bundle?): Bundle? = extras

    class EntryKey(@JvmField val id: Int)

    companion object {
        /** No destination's id. */
        @JvmField
        val UNSET = -1

        @JvmField
        var sequence = 0
    }
}

/**
 * The graph as deep links match it: the route of the first deep link whose URI pattern matches the link's whole URI,
 * as Navigation's uriPattern reads it (".*" any run of characters; a pattern with no scheme takes http and https).
 */
open class AttachedLayoutEntry(private val deepLinks: Map<String, String>) : LayoutEntry("") {
    /** The graph's destinations by id, and its start destination's id. */
    @JvmField
    val table = TCPSocket()

    fun match(request: DeepLinkRequest, graph: AttachedLayoutEntry): PrioritizedEntry? {
        val uri = request.uri?.toString() ?: return null
        val route = deepLinks.entries.firstOrNull { (pattern, _) ->
            val scheme = if ("://" in pattern) "" else "https?://"
            Regex(scheme + pattern.split(".*").joinToString(".*") { Regex.escape(it) }).matches(uri)
        }?.value ?: return null
        return PrioritizedEntry(LayoutEntry(route), Bundle(), false, 0, false, 0)
    }
}

object BundleUtils {
    /** Kotlin's bundleOf: each pair a key and its value. */
    @JvmStatic
    fun createBundle(pairs: Array<ResolvedFile>): Bundle {
        val bundle = Bundle()
        for (pair in pairs) bundle.putString(pair.first as String, pair.second?.toString())
        return bundle
    }
}

/** androidx's IntentSenderRequest. */
class IntentSenderRequest(@JvmField val intentSender: IntentSender, @JvmField val fillInIntent: Intent?, flagsMask: Int, flagsValues: Int)

/** androidx's ActivityResultLauncher for an IntentSender. */
fun interface ActivityLauncher {
    fun launch(request: IntentSenderRequest)
}

/** A view that shows and hides its parts. */
interface Sink {
    fun show(part: Any?)

    fun hide(part: Any?)
}

/** The parts that a sink shows and hides. */
class Callbacks(private val first: Any?, private val second: Any?) {
    fun getFirst(): Any? = first

    fun getSecond(): Any? = second
}

class LastValueHolder {
    @JvmField
    var lastValue: Boolean? = null
}

/** Navigation's NavGraph as a nested graph's coordinator reads it. */
class NestedScrollCoordinator(deepLinks: Map<String, String>) : AttachedLayoutEntry(deepLinks)

/** Navigation's ActivityNavigator: it starts activity destinations from its context. */
class ActivityNavigator(@JvmField val context: Context)
