/*
 * Serves as a multi-role callback and helper. Its behaviour rests on the mutable `target` field,
 * which each method casts to the type it needs, and on `kind`, which the constructors set and the
 * menu callbacks branch on. The network path starts in connect, which either forms a Wi-Fi Direct
 * group or joins a Wi-Fi network through a specifier, depending on the credentials' mode. It ends
 * in disconnect, which needs the returned link because the link carries the channel or network
 * callback to release. putValue and snapshot share a map kept in target: putValue collects values
 * per key, and snapshot freezes them. The other methods adapt menu, inset, result and index
 * callbacks, and each works only when the constructor left the matching object in target.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import android.net.wifi.WpsInfo
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.ContextThemeWrapper
import android.view.View
import android.view.Window
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.landenex.androidcore.domain.service.BleService
import java.io.IOException
import java.lang.reflect.Type
import java.net.Inet4Address
import java.net.Socket
import java.security.Provider
import java.security.Security
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Every method reads the same `target`, so calling one whose cast does not match the stored object
 * throws ClassCastException; `kind` decides which branch the menu callbacks take.
 */
open class WifiDirectConnector(@JvmField val kind: Int, @JvmField var target: Any?) :
    MenuCallback, CallListener, CompleterAttacher, TypeHolder, EngineSource, CallResultCallback, InsetsListener,
    IndexMapping {

    /**
     * Writes the entries as key=value pairs, with the joiner's separator only between pairs; for
     * entries a→1 and b→2 and separator ", " it appends "a=1, b=2". An empty iterator appends
     * nothing, and every element must be a Map.Entry.
     */
    @Throws(IOException::class)
    fun appendEntries(builder: StringBuilder, iterator: Iterator<*>) {
        val joiner = this.target as TextJoiner
        if (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            builder.append(TextJoiner.asText(entry.key))
            builder.append("=")
            builder.append(TextJoiner.asText(entry.value))
            while (iterator.hasNext()) {
                builder.append(joiner.separator)
                val next = iterator.next() as Map.Entry<*, *>
                builder.append(TextJoiner.asText(next.key))
                builder.append("=")
                builder.append(TextJoiner.asText(next.value))
            }
        }
    }

    /**
     * Matches the result to the oldest pending launch record, then finds the fragment by its `who`
     * string. The record is removed even when no fragment is found, so that result is dropped; an
     * empty queue also drops it.
     */
    override fun handleResult(result: Any?) {
        val activityResult: ActivityResultData = result as ActivityResultData
        val host: FragmentHost = this.target as FragmentHost
        val launched: LaunchedFragment? = host.launchedFragments.pollFirst() as LaunchedFragment?
        if (launched != null) {
            val who: String = launched.who
            val requestCode: Int = launched.requestCode
            val fragment: HostedFragment? = host.fragmentStore.findByWho(who)
            if (fragment != null) {
                fragment.deliverResult(requestCode, activityResult.resultCode, activityResult.data)
            }
        }
    }

    /**
     * With kind 3, a closing submenu first closes its root menu, passing false, and then the
     * owner's callback, if any, hears about it. Every other kind hands the menu to the
     * WindowDelegate.
     */
    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (this.kind == 3) {
            if (menu is SubMenuModel) {
                menu.parentMenu.rootMenu().close(false)
            }

            val owner = this.target as MenuOwner
            val callback: MenuCallback? = owner.callback
            if (callback != null) {
                callback.onMenuClosed(menu, allMenusAreClosing)
            }
        } else {
            val delegate = this.target as WindowDelegate
            delegate.closeMenu(menu)
        }
    }

    override fun getType(): Type {
        return this.target as Type
    }

    /**
     * Returns the future at once without waiting; the ForwardingTask listener added to the
     * completer is what later passes the outcome on to it.
     */
    override fun awaitResult(completer: ResultCompleter): Any? {
        val future = CompleterFuture(completer)
        completer.addListener(ForwardingTask(9, future))
        return future
    }

    /**
     * A FixedPlacement passes through unchanged; any other placement is wrapped with the negated
     * offset read at call time, so an offset of 12 yields ShiftedPlacement(-12, placement).
     */
    fun negateOffset(placement: Placement): Placement {
        if (placement is FixedPlacement) {
            return placement
        }

        val provider = this.target as OffsetProvider
        return ShiftedPlacement(-provider.currentOffset(), placement)
    }

    /**
     * Tries each of the two named providers that Security has registered, in array order, and
     * returns the first successful create. Their exceptions are swallowed; if all fail or none are
     * registered, a final create with a null provider runs, and anything it throws propagates.
     */
    override fun getCipher(algorithmKey: String): Any? {
        val providerOptionsHelper = this.target as ProviderEngine
        val list = ArrayList<Provider>()
        var throwable: Throwable? = null
        for (str in arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")) {
            Security.getProvider(str)?.let { list.add(it) }
        }
        for (provider in list) {
            try {
                return providerOptionsHelper.create(algorithmKey, provider)
            } catch (exception: Exception) {
                if (throwable == null) {
                    throwable = exception
                }
            }
        }
        return providerOptionsHelper.create(algorithmKey, null as Provider?)
    }

    /**
     * With gaps first=2, second=5, third=8: index 1 stays 1, 3 becomes 2, 6 becomes 4, 9 becomes
     * 7, and any index of 10 or more returns 8.
     */
    override fun remapRemovedIndex(index: Int): Int {
        val gaps = this.target as GapPositions
        val first: Int = gaps.first
        if (index <= first - 1) {
            return index
        }

        val second: Int = gaps.second
        if (index <= second - 1) {
            return index - 1
        }

        val third: Int = gaps.third
        if (index <= third + 1) {
            return index - 2
        }

        return third
    }

    /**
     * String concatenation turns a null target into the text "null" here.
     */
    override fun describeOverwrite(): String {
        return "attempted to overwrite the existing value '" + this.target + "'"
    }

    /**
     * Freezes the per-key builders that putValue filled and sums their counts as the total length;
     * key a with two values and key b with one give length 3. A null target or an empty map
     * returns the shared empty instance.
     */
    fun snapshot(): GroupedMap {
        val map = this.target as CompactMap<Any?, Any?>? ?: return EmptyGroupedMap.INSTANCE
        val entries = map.entries
        if (entries.isEmpty()) {
            return EmptyGroupedMap.INSTANCE
        }

        val builder = FrozenMapBuilder((entries as CompactEntrySet).map.size)
        var length = 0
        for (entry in entries) {
            val key = entry.key
            val values: FrozenList = (entry.value as FrozenListBuilder).build()
            builder.put(key, values)
            length += values.count
        }
        return GroupedMap(builder.build(true), length)
    }

    /**
     * Only connections with no calls are removed and closed; busy ones stay in the pool. The
     * check, the removal and the noNewUses flag happen under the connection's own lock, so no call
     * can attach between them.
     */
    fun closeConnections() {
        val pool: PooledConnections = this.target as PooledConnections
        val iterator: MutableIterator<PooledConnection> =
            (pool.connections as ConcurrentLinkedQueue<PooledConnection>).iterator()
        while (iterator.hasNext()) {
            val next: PooledConnection = iterator.next()
            val socket: Socket? = synchronized(next) {
                if (next.calls.isEmpty()) {
                    iterator.remove()
                    next.noNewUses = true
                    next.socket
                } else {
                    null
                }
            }
            // The socket is closed after the lock is released, which keeps socket I/O out of the
            // synchronized block.
            socket?.let { Sockets.closeQuietly(it) }
        }
        // The pool's cleanup tasks are cancelled only once no connection at all remains.
        if ((pool.connections as ConcurrentLinkedQueue<*>).isEmpty()) {
            val cleanupQueue = pool.cleanupQueue as CleanupQueue
            cleanupQueue.cancelAll()
        }
    }

    /**
     * Completes the coroutine suspended on target with the response and ignores the call;
     * onFailure completes the same continuation with an exception.
     */
    override fun resume(call: PendingCall?, response: CallOutcome?) {
        val continuation = this.target as CancellableContinuation<Any?>
        continuation.resumeWith(Result.success(response))
    }

    /**
     * Does nothing when the insets equal the last ones stored. Otherwise it stores them, lets
     * child behaviors consume them, requests a new layout, and returns whatever the behaviors
     * left.
     */
    override fun onApplyWindowInsets(view: View?, insets: InsetsSnapshot): InsetsSnapshot {
        val impl: InsetsImpl = insets.impl
        var dispatched = insets
        val layout: CoordinatorLayout = this.target as CoordinatorLayout
        if (!Objects.equals(layout.mLastInsets, insets)) {
            layout.mLastInsets = insets
            val hasTopInset: Boolean = insets.topInset() > 0
            layout.mDrawStatusBarBackground = hasTopInset
            // With a top inset of 0 and no background, the layout skips drawing altogether; a top
            // inset above 0 turns both status bar drawing and onDraw on.
            layout.setWillNotDraw(!hasTopInset && layout.background == null)
            if (!impl.isConsumed()) {
                for (i in 0 until layout.childCount) {
                    val child = layout.getChildAt(i)
                    val behavior = (child.layoutParams as ChildLayoutParams).behavior
                    // Each behavior gets the insets that the one before left; the first to consume them ends the loop.
                    if (child.fitsSystemWindows && behavior != null) {
                        dispatched = behavior.onApplyWindowInsets(layout, child, dispatched)
                        if (dispatched.impl.isConsumed()) break
                    }
                }
            }
            layout.requestLayout()
        }

        return dispatched
    }

    /**
     * With kind 3, the owner's own menu returns false; any other menu is treated as a submenu and
     * the owner's callback decides, giving false if there is no callback. Other kinds tell the
     * window callback and always return true.
     */
    override fun onOpenMenu(menu: MenuModel): Boolean {
        if (this.kind == 3) {
            val owner = this.target as MenuOwner
            if (menu !== owner.menu) {
                val item: MenuItemModel = (menu as SubMenuModel).item
                val callback: MenuCallback? = owner.callback
                if (callback != null) {
                    return callback.onOpenMenu(menu)
                }
            }
            return false
        } else {
            val window: Window.Callback? = (this.target as WindowDelegate).window.getCallback()
            if (window != null) {
                window.onMenuOpened(108, menu)
            }
            return true
        }
    }

    override fun onFailure(e: Throwable) {
        (this.target as CancellableContinuation<Any?>).resumeWith(Result.failure(e))
    }

    /**
     * Inverse direction of remapRemovedIndex; with gaps 2, 5, 8, index 1 stays 1, 3 becomes 4, 6
     * becomes 8, and every index of 8 or more becomes 10.
     */
    override fun mapIndexForward(index: Int): Int {
        val gaps = this.target as GapPositions
        if (index < gaps.first) {
            return index
        }

        val second: Int = gaps.second
        if (index < second) {
            return index + 1
        }
        return if (index <= gaps.third) {
            index + 2
        } else {
            gaps.third + 2
        }
    }

    /**
     * Requires target to be the BleService; the connection methods below reach the system through
     * this.
     */
    fun getConnectivityManager(): ConnectivityManager {
        val systemService = (target as BleService).getSystemService(Context.CONNECTIVITY_SERVICE)
        return systemService as ConnectivityManager
    }

    // ── Conexión ───────────────────────────────────────────────────────────

    suspend fun connect(credentials: LinkCredentials): NetworkLink =
        when (credentials.mode) {
            // WIFI_NETWORK joins an access point through a network request, while P2P forms a
            // Wi-Fi Direct group.
            NetworkProtocol.WIFI_NETWORK -> connectWifiNetwork(credentials)
            NetworkProtocol.P2P -> connectP2p(credentials)
            // STA always throws IllegalStateException through error(), so callers must not pass
            // that mode.
            NetworkProtocol.STA -> error("STA no esta implementado: el device y el telefono ya compartirian red")
        }

    /**
     * Runs removeGroup, discoverPeers, a 10 s peer search, connect and a 25 s group-formation wait
     * in that order, each suspended until its callback arrives. Any throw, including coroutine
     * cancellation, removes the group, closes the channel and is rethrown.
     */
    @SuppressLint("MissingPermission")
    suspend fun connectP2p(c: LinkCredentials): P2pLink {
        val context: Context = target as BleService
        val service = context.getSystemService(Context.WIFI_P2P_SERVICE)
        val p2p = service as? WifiP2pManager
            ?: error("Este telefono no tiene Wi-Fi Direct")
        // The channel is bound to the main looper, so the listener callbacks arrive on the main
        // thread.
        val ch = p2p.initialize(context, Looper.getMainLooper(), null)
            ?: error("No se pudo abrir el canal de Wi-Fi Direct (\u00bfWiFi apagado?)")

        try {
            // Limpia grupos P2P viejos; el resultado se ignora.
            suspendCancellableCoroutine<Any?> { k ->
                p2p.removeGroup(ch, ActionResultListener(k, 0))
            }

            // Cada accion devuelve null si tuvo exito o el codigo de fallo.
            val discoverFailure = suspendCancellableCoroutine<Any?> { k ->
                p2p.discoverPeers(ch, ActionResultListener(k, 0))
            } as Int?
            if (discoverFailure != null) {
                throw IllegalStateException("discoverPeers fallo (" + P2pReasons.describe(discoverFailure) + ")")
            }
            // A 10 s timeout yields null, as does a search that ends without a device, and both
            // become the exception below.
            val device = withTimeoutOrNull(10_000L, PeerSearch(p2p, ch, c, null, 1)) as WifiP2pDevice?
                ?: throw IllegalStateException("La gafa no aparecio como peer \"${c.ssid}\" en 10 s")

            // Sets push-button WPS and a group owner intent of 15, the top of the 0 to 15 range,
            // which asks for this phone to own the group.
            val config = WifiP2pConfig().apply {
                deviceAddress = device.deviceAddress
                wps.setup = WpsInfo.PBC
                groupOwnerIntent = 15
            }
            val connectFailure = suspendCancellableCoroutine<Any?> { k ->
                p2p.connect(ch, config, ActionResultListener(k, 0))
            } as Int?
            if (connectFailure != null) {
                throw IllegalStateException("connect P2P fallo (" + P2pReasons.describe(connectFailure) + ")")
            }
            val info = withTimeoutOrNull(25_000L, GroupFormationWait(p2p, ch, null, 8)) as WifiP2pInfo?
                ?: throw IllegalStateException("El grupo P2P con ${device.deviceName} no se formo en 25 s")

            info.groupOwnerAddress?.hostAddress
            // On success the channel stays open inside the link; only disconnect removes the group
            // and closes it.
            return P2pLink(c.label, c.port, p2p, ch)
        } catch (t: Throwable) {
            // Cleanup runs inside runCatching so that its own failures cannot hide the original
            // throwable.
            runCatching { p2p.removeGroup(ch, null) }
            runCatching { ch.close() }
            throw t
        }
    }

    /**
     * Joins one network named by SSID through a specifier request and returns a link that holds
     * the network, a best-guess gateway address and the callback that keeps the request alive.
     */
    @SuppressLint("MissingPermission")
    suspend fun connectWifiNetwork(c: LinkCredentials): WifiNetworkLink {
        val specifierBuilder = WifiNetworkSpecifier.Builder()
            .setSsid(c.ssid)
        // An empty passphrase leaves the specifier without WPA2, which requests an open network.
        if (c.passphrase.isNotEmpty()) {
            specifierBuilder.setWpa2Passphrase(c.passphrase)
        }
        val specifier = specifierBuilder.build()

        // Dropping the internet capability lets an access point without internet access satisfy
        // the request.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(specifier)
            .build()

        val cm = getConnectivityManager()
        // The await below ends only when NetworkWaitCallback completes this deferred value.
        val pending = CompletableDeferred<Network>()
        val callback = NetworkWaitCallback(pending, c)
        cm.requestNetwork(request, callback)
        // On timeout or any other failure, the callback is unregistered so that the request does
        // not stay pending; on success it is kept, because unregistering it releases the network.
        // The 30 s limit also covers the user's answer to the system dialog.
        val network = try {
            withTimeout(30_000L) { pending.await() }
        } catch (e: TimeoutCancellationException) {
            cm.unregisterNetworkCallback(callback)
            throw IllegalStateException(
                "Sin union a " + c.ssid + " en 30 s (\u00bfse acepto el dialogo del sistema?)",
                e,
            )
        } catch (t: Throwable) {
            cm.unregisterNetworkCallback(callback)
            throw t
        }

        // Gateway: servidor DHCP, si no la ruta por defecto IPv4, si no la .1 de la propia subred.
        var gatewayIp: String? = null
        val linkProperties = cm.getLinkProperties(network)
        if (linkProperties != null) {
            val dhcpServer = linkProperties.dhcpServerAddress?.hostAddress
            if (dhcpServer != null) {
                gatewayIp = dhcpServer
            } else {
                // Only default routes with an IPv4 gateway count.
                val defaultRoute = linkProperties.routes.firstOrNull {
                    it.isDefaultRoute && it.gateway is Inet4Address
                }
                val routeGateway = defaultRoute?.gateway?.hostAddress
                if (routeGateway != null) {
                    gatewayIp = routeGateway
                } else {
                    val ownAddress = linkProperties.linkAddresses
                        .map { it.address }
                        .filterIsInstance<Inet4Address>()
                        .firstOrNull()
                    val hostAddress = ownAddress?.hostAddress
                    if (hostAddress != null) {
                        gatewayIp = hostAddress.substringBeforeLast('.') + ".1"
                    }
                }
            }
        }
        return WifiNetworkLink(c.label, c.port, gatewayIp, network, callback)
    }

    /** The hand-off source releases its joined network as `leave`. */
    suspend fun leave(link: NetworkLink) = disconnect(link)

    /**
     * A Wi-Fi network link is released by unregistering its callback, with errors ignored. A P2P
     * link waits for removeGroup to answer, ignores the answer and then closes the channel. Any
     * other link type is left alone.
     */
    suspend fun disconnect(link: NetworkLink) {
        when (link) {
            is WifiNetworkLink -> {
                runCatching { getConnectivityManager().unregisterNetworkCallback(link.callback) }
            }
            is P2pLink -> {
                suspendCancellableCoroutine<Any?> { k ->
                    link.manager.removeGroup(link.channel, ActionResultListener(k, 0))
                }
                runCatching { link.channel.close() }
            }
            else -> Unit
        }
    }

    /**
     * Creates the map in target on first use and one list builder per key with capacity 4.
     * Repeated keys add to the same builder, so a later snapshot sees all of their values.
     */
    fun putValue(key: Any?, value: Any?) {
        EntryChecks.checkEntry(key, value)
        var map = this.target as CompactMap<Any?, Any?>?
        if (map == null) {
            map = CompactMap.create()
            this.target = map
        }

        var builder = map.get(key) as CollectionBuilder?
        if (builder == null) {
            builder = ListBuilders.withCapacity(4)
            var current = this.target as CompactMap<Any?, Any?>?
            if (current == null) {
                current = CompactMap.create()
                this.target = current
            }

            current.put(key, builder)
        }

        builder.add(value)
    }

    /**
     * Kind 4 keeps an AtomicReference in target and registers an AvailabilityHandler of kind 1
     * that holds this instance.
     */
    constructor(source: DeferredSource) : this(4, AtomicReference<Any?>()) {
        source.whenAvailable(AvailabilityHandler(1, this))
    }

    /**
     * Kind 7 builds one array of ArcSegment per interval between consecutive positions, so values
     * needs at least as many rows as positions. A mode code outside 0 to 5 keeps the previous
     * segment's mode.
     */
    constructor(modes: IntArray, positions: FloatArray, values: Array<FloatArray>) : this(7, null) {
        val segmentCount = positions.size - 1
        val segments = arrayOfNulls<Array<ArcSegment>>(segmentCount)
        var lastDirection = 1
        var mode = 1
        for (index in 0 until segmentCount) {
            // With codes 1, 3, 3 the segments get modes 1, 2, 1; code 0 maps to 3, and codes 4 and
            // 5 keep their own value.
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    lastDirection = 1
                    mode = lastDirection
                }
                2 -> {
                    lastDirection = 2
                    mode = lastDirection
                }
                3 -> {
                    // Alternates between the two directions.
                    lastDirection = if (lastDirection != 1) 1 else 2
                    mode = lastDirection
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val end = values[index + 1]
            val startPosition = positions[index]
            val endPosition = positions[index + 1]
            // Each pair of start values forms one arc; a row of four values gives two arcs from
            // (v0, v1) and (v2, v3).
            val arcCount = start.size / 2 + start.size % 2
            segments[index] = Array(arcCount) { arc ->
                val offset = arc * 2
                ArcSegment(mode, startPosition, endPosition, start[offset], start[offset + 1], end[offset], end[offset + 1])
            }
        }
        target = segments
    }

    constructor(
        firstColors: ColorStateList?,
        secondColors: ColorStateList?,
        thirdColors: ColorStateList?,
        pixelSize: Int,
        shapeModel: ShapeModel,
        insets: Rect,
    ) : this(10, shapeModel) {
        // Kind 10 keeps the shape model in target; each of the four inset sides must be
        // non-negative, or the check fails.
        ArgumentChecks.checkNonNegative(insets.left)
        ArgumentChecks.checkNonNegative(insets.top)
        ArgumentChecks.checkNonNegative(insets.right)
        ArgumentChecks.checkNonNegative(insets.bottom)
    }

    /**
     * Kind 1 needs a non-null keyset name, and it ends with options.manager, cast to KeysetStore,
     * as its target.
     */
    constructor(options: KeysetOptions) : this(1, null) {
        val context = options.context as Context
        val keysetName = options.keysetName as String?
        val prefFileName = options.prefFileName as String?

        if (keysetName == null) {
            throw IllegalArgumentException("keysetName cannot be null")
        }

        val applicationContext = context.applicationContext
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit()
        }
        this.target = options.manager as KeysetStore
    }

    /**
     * Chooses target by kind: 2 gets a combined info factory, 8 a counter at 0, 14 a connection
     * pool, 18 a concurrent map, 22 stays null, 27 an access-order LinkedHashMap where reads move
     * an entry to the end, and any other kind gets a HashSet.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            2 -> {
                var descriptorFactory: InfoFactory
                // Any failure of the reflective lookup, such as the class being absent, falls back
                // to the shared fallbackFactory.
                try {
                    descriptorFactory =
                        Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance")
                            .invoke(null) as InfoFactory
                } catch (e: Exception) {
                    descriptorFactory = fallbackFactory
                }
                // The basic default factory is listed before the descriptor factory.
                val factories = arrayOf<InfoFactory>(BasicInfoFactory.DEFAULT, descriptorFactory)
                val combined = CombinedInfoFactory()
                combined.factories = factories
                target = combined
            }
            8 -> {
                target = AtomicInteger(0)
            }
            14 -> {
                target = PooledConnections(TaskScheduler.INSTANCE)
            }
            18 -> {
                target = ConcurrentHashMap<Any?, Any?>(16)
            }
            22 -> {
            }
            27 -> {
                target = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            }
            else -> {
                target = HashSet<Any?>()
            }
        }
    }

    companion object {
        /**
         * Volatile, so a write to it is seen by other threads without holding the lock.
         */
        @Volatile
        @JvmField
        var instance: WifiDirectConnector? = null

        @JvmField
        val lock: Any = Any()

        /**
         * Used by the kind-2 constructor whenever the reflective factory cannot be obtained.
         */
        @JvmField
        val fallbackFactory: BasicInfoFactory = BasicInfoFactory(1)

        /**
         * A style id of 0 is rejected. The insets are read from attribute indices 0, 2, 1 and 3
         * for left, top, right and bottom, and each missing value defaults to 0. The shape model
         * comes from a context themed with the shape appearance, with the overlay applied on top
         * when it is set.
         */
        @JvmStatic
        fun fromStyleRes(context: Context, styleResId: Int): WifiDirectConnector {
            ArgumentChecks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val array: TypedArray = context.obtainStyledAttributes(styleResId, Styleables.calendarItem)
            val left = array.getDimensionPixelOffset(0, 0)
            val top = array.getDimensionPixelOffset(2, 0)
            val right = array.getDimensionPixelOffset(1, 0)
            val bottom = array.getDimensionPixelOffset(3, 0)
            val insets = Rect(left, top, right, bottom)
            val firstColors = ColorResources.getColorStateList(context, array, 4)
            val secondColors = ColorResources.getColorStateList(context, array, 9)
            val thirdColors = ColorResources.getColorStateList(context, array, 7)
            val pixelSize = array.getDimensionPixelSize(8, 0)
            val shapeAppearanceResId = array.getResourceId(5, 0)
            val shapeAppearanceOverlayResId = array.getResourceId(6, 0)
            val defaultCornerSize = FixedCornerSize(0.0f)
            val themedContext: Context = ContextThemeWrapper(context, shapeAppearanceResId)
            if (shapeAppearanceOverlayResId != 0) {
                themedContext.theme.applyStyle(shapeAppearanceOverlayResId, true)
            }
            val shapeModel = ShapeModel.builder(
                themedContext.obtainStyledAttributes(Styleables.shapeAppearance),
                defaultCornerSize,
            ).build()
            // Recycled only after every value has been read, since a recycled array must not be
            // read again.
            array.recycle()
            return WifiDirectConnector(firstColors, secondColors, thirdColors, pixelSize, shapeModel, insets)
        }
    }
}

/** The Wi-Fi connector as the BLE service makes it; its connection methods read [target] as the service. */
class NetworkController(kind: Int, target: Any?) : WifiDirectConnector(kind, target)
