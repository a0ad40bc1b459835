/*
 * Implements a group of small callback interfaces in one class, whose constructor kind changes
 * only component creation and the string form, together with several Compose render functions and
 * a shared TLS cipher-suite registry. The interface methods work without shared state: casting
 * bytes, scaling packed sizes, looking up cipher suites, finding an OpenSSL socket class and
 * building components. Each render function follows one protocol: open a restart group, fold
 * per-parameter change bits into a dirty mask, then either compose the body or skip to the group
 * end, and finally register a restart block that re-invokes it. Remembered values are read in a
 * fixed order within each function, so each read receives the same slot on every pass. The
 * companion holds shared instances per kind and caches field colors on a palette.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.node.LayoutNode
import java.io.IOException
import java.nio.file.FileSystems
import java.nio.file.attribute.FileAttribute
import java.util.ArrayList
import java.util.Collections
import javax.net.ssl.SSLSocket

/**
 * The kind field is read only by createComponent, where 9 selects the delegate branch, and by
 * toString, where 5 gives the policy name. areEquivalent returns false for every pair, so wherever
 * an instance serves as an equivalence policy, every new value counts as a change.
 */
class ComposeRenderer(@JvmField val kind: Int) : SocketAdapterFactory, ScaleComputer, ByteTransformer, StateClearer,
    NameSource, LayoutListener, ComponentCreator, EquivalencePolicy, ScrollProgressListener, FileAttributeSource {

    /**
     * A null input comes back as null and a ByteArray comes back as the same reference; any other
     * type makes the cast throw ClassCastException.
     */
    override fun apply(value: Any?): Any? = value as ByteArray?

    override fun areEquivalent(first: Any?, second: Any?): Boolean = false

    /**
     * Returns the larger of the two per-axis ratios y/x, written into both halves of the result.
     * Example: x = (100, 50) and y = (200, 150) give ratios 2.0 and 3.0, so 3.0f fills both the
     * width and the height.
     */
    override fun maxScaleRatio(x: Long, y: Long): Long {
        // Both sizes are packed as two floats (high: width, low: height).
        val max = maxOf(
            Float.fromBits((y shr 32).toInt()) / Float.fromBits((x shr 32).toInt()),
            Float.fromBits((y and 0xffffffffL).toInt()) / Float.fromBits((x and 0xffffffffL).toInt())
        )
        // The low half is masked to 32 bits so that a float whose raw bits have the sign bit set
        // does not spread ones into the high half through sign extension. A zero component in x
        // yields an infinite or NaN ratio under float division, and that value is packed as
        // computed.
        val packed = (max.toRawBits().toLong() shl 32) or (max.toRawBits().toLong() and 0xffffffffL)
        ScaleFactors.UNSPECIFIED
        return packed
    }

    /**
     * Layout change notifications are ignored for every kind.
     */
    override fun onLayoutChanged(start: Int, count: Int, flag: Boolean, extra: Int) {}

    /**
     * Scroll progress is ignored for every kind.
     */
    override fun onScrollProgress(position: Int, offset: Int, range: Int, extent: Int) {}

    override fun clearState() {}

    /**
     * Synchronized on this instance, so lookups and inserts made through the same object do not
     * interleave. On a miss it tries the other prefix, and whatever it finds or creates is stored
     * under javaName, so later calls return that same object.
     */
    @Synchronized
    fun getOrCreateSuite(javaName: String): TlsSuite {
        val map = TlsSuite.registry
        // The registry is keyed by the exact name given, and the cast yields null on a miss.
        var suite = map[javaName] as TlsSuite?
        if (suite == null) {
            // Fall back to the same suite registered under the other protocol prefix.
            suite = map[when {
                // Example: TLS_RSA_WITH_AES_128_CBC_SHA is retried as
                // SSL_RSA_WITH_AES_128_CBC_SHA; substring(4) drops exactly the four-character
                // prefix, and the next branch does the reverse.
                StringMatching.startsWith(javaName, "TLS_", false) -> "SSL_${javaName.substring(4)}"
                StringMatching.startsWith(javaName, "SSL_", false) -> "TLS_${javaName.substring(4)}"
                else -> javaName
            }] as TlsSuite?
            if (suite == null) {
                // Neither spelling is registered, so a new suite is made under the requested name
                // rather than the alternate one.
                suite = TlsSuite(javaName)
            }
            // Storing under javaName also covers the alias case, so both spellings can lead to one
            // shared suite object, and the fallback lookup is not repeated on the next call.
            map[javaName] = suite
        }
        return suite
    }

    /**
     * Any kind other than 9 returns a new DefaultComponent on each call.
     */
    override fun createComponent(container: ComponentLookup): Any = when (kind) {
        9 -> {
            // The set is copied into a list so it can be sorted without changing the container's
            // own set.
            val candidates = ArrayList(container.setOf(ServiceKey.of(DelegateCreator::class.java)))
            // This check is made before indexing, since candidates[0] below needs at least one
            // entry.
            Requirements.check("No delegate creator registered.", candidates.isNotEmpty())
            // After sorting with PriorityOrder.BY_PRIORITY, the first element is the one used.
            // Collections.sort is stable, so candidates that compare equal keep their original
            // relative order.
            Collections.sort(candidates, PriorityOrder.BY_PRIORITY)
            // The Context comes from the same container and is cast without a null check.
            DelegateComponent(container.get(Context::class.java) as Context, candidates[0] as DelegateCreator)
        }
        else -> DefaultComponent()
    }

    /**
     * Every call throws IOException, so no attribute is ever returned. The message includes the
     * string form of the platform's default FileSystem.
     */
    override fun rejectUnknownFileSystem(): FileAttribute<*> = throw IOException("unrecognized FileSystem type ${FileSystems.getDefault()}")

    /**
     * The match is by class-name prefix only, so a class outside that package returns false even
     * if it extends a matching class.
     */
    override fun isConscryptSocket(sslSocket: SSLSocket): Boolean = StringMatching.startsWith(sslSocket.javaClass.getName(), "com.google.android.gms.org.conscrypt.", false)

    /**
     * Walks from the socket's runtime class up through its superclasses until it reaches one whose
     * simple name is OpenSSLSocketImpl, then wraps that class, not the socket's own class, in the
     * adapter.
     */
    @Throws(NoSuchMethodException::class)
    override fun findOpenSslDelegate(sslSocket: SSLSocket): SslSocketAdapter {
        var cls: Class<*>? = sslSocket.javaClass
        // The starting class is kept so the error message can still name it after cls has moved up
        // the chain.
        val orig = cls
        // The !! holds on the first pass because javaClass is never null, and later passes run
        // only after the null check below.
        while (cls!!.getSimpleName() != "OpenSSLSocketImpl") {
            cls = cls.getSuperclass()
            // getSuperclass returns null above Object, so a null here means the whole chain was
            // searched without a match.
            if (cls == null) {
                throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $orig")
            }
        }
        return OpenSslSocketAdapter(cls)
    }

    /**
     * Returns null for every kind, so no fallback name is offered.
     */
    override fun fallbackName(): String? = null

    // Runs every collected action; the first failure is rethrown with later ones attached as suppressed.
    suspend fun invokeAllSuspend(functions: List<*>, collector: ActionCollector): Any {
        // The actions run one after another in the order the collector added them, and each
        // finishes before the next starts.
        val actions = ArrayList<suspend () -> Any?>()
        // The collector fills the actions list through ActionGathering, which receives both the
        // input functions and the target list; the list must be filled before the loop reads it.
        collector.collect(ActionGathering(functions, actions, null, 2))
        var failure: Throwable? = null
        for (action in actions) {
            try {
                action()
            } catch (e: Throwable) {
                if (failure == null) {
                    failure = e
                } else {
                    failure.addSuppressed(e)
                }
            }
        }
        // With no actions, or none failing, the call completes with Unit.
        if (failure != null) throw failure
        return Unit
    }

    /**
     * Draws a transparent rounded surface sized from the spec's width and height fractions, with
     * LabelContent inside. Five values, counting the fixed root modifier, each take a 3-bit slot
     * in dirty, starting at bit 1.
     */
    fun renderLabel(spec: DialogSpec, style: DialogStyle, header: ContentSlot, content: Function3<*, *, *, *>, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-255237262)
        val root = ModifierRoot.INSTANCE
        // Each slot gets its low bit when the composer reports the value unchanged and its middle
        // bit when it changed. For example, an unchanged spec adds 16 and a changed one adds 32.
        val dirty = changed or (if (composer.changed(root)) 4 else 2) or (if (composer.changedInstance(spec)) 32 else 16) or
            (if (composer.changed(style)) 256 else 128) or (if (composer.changedInstance(header)) 2048 else 1024) or
            (if (composer.changedInstance(content)) 16384 else 8192)
        // The body is skipped only when every slot reads unchanged. All five unchanged give
        // 2+16+128+1024+8192 = 9362; the 0x2493 mask leaves 9362, so the test is false and control
        // goes to skipToGroupEnd. Bit 0 of dirty is passed separately as the first argument.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            // A width fraction, when present, is applied to the root modifier; without one, a
            // different width modifier is used.
            val width = spec.widthFraction?.let { androidx.compose.foundation.layout.b.c(root, it.toFloat()) }
                ?: androidx.compose.foundation.layout.b.t()
            // The height step wraps the width result, so both sizing choices end up in one chain.
            val sized = spec.heightFraction?.let { androidx.compose.foundation.layout.b.b(width, it.toFloat()) }
                ?: androidx.compose.foundation.layout.b.r(width)
            val cardShape = Shapes.rounded(10.0f)
            val clear = ColorValues.TRANSPARENT
            // The container and content colors are both transparent and the corners are 10 units;
            // 196608 is the flag word for the surface call.
            SurfaceHost.surface(
                sized, cardShape, SurfaceDefaults.colors(clear, clear, composer), null,
                ComposableBlocks.block(-1518473628, LabelContent(style, spec, header, content, 6), composer), composer, 196608
            )
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition,
        // and then no restart block is needed.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block captures the original changed value rather than dirty, so the
            // re-invoked call works out its own change bits again.
            scope.updateBlock = ComposeContentLambda(this, spec, style, header, content, changed, 1)
        }
    }

    /**
     * Shows a dialog whose frame, header and body come from the spec, with the style filled in
     * from the theme when the spec has none.
     */
    fun renderDialog(
        modifier: ModifierChain,
        spec: DialogSpec,
        style: DialogStyle?,
        header: ContentSlot?,
        content: Function3<*, *, *, *>?,
        body: LayoutSlot?,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(585199090)
        // The constant terms set fixed bits for every slot except the spec, so only the spec slot
        // depends on the composer's comparison here.
        val dirty = changed or 6 or (if (composer.changedInstance(spec)) 32 else 16) or 0x32c80
        var dialogModifier = modifier
        val actualStyle: DialogStyle?
        val actualHeader: ContentSlot?
        val actualContent: Function3<*, *, *, *>?
        val actualBody: LayoutSlot?
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            // Defaults are resolved between startDefaults and endDefaults. When bit 0 of changed
            // is set and the defaults are still valid, the caller's values are reused as passed.
            composer.startDefaults()
            val defaultsDirty: Int
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                actualHeader = header
                actualContent = content
                actualBody = body
                // Both branches clear the same bits, so defaultsDirty does not depend on which
                // path ran.
                defaultsDirty = dirty and 0xe380.inv()
                actualStyle = style
            } else {
                // The spec's own style takes precedence; when it is null, the current theme's
                // dialogStyle is used.
                var resolvedStyle = spec.style
                if (resolvedStyle == null) {
                    // Each branch opens a replace group with its own key, so the composer keeps
                    // the theme-reading path and the other path apart when the spec's style
                    // switches between null and set.
                    composer.startReplaceGroup(-264385864)
                    resolvedStyle = (composer.consume(ThemeLocals.CURRENT) as ThemeValues).dialogStyle
                } else {
                    composer.startReplaceGroup(-264386639)
                }
                composer.endGroup(false)
                actualStyle = resolvedStyle
                // The header block is built first because the body block captures it together with
                // the resolved style and content.
                val headerBlock = ComposableBlocks.block(1851149167, DialogHeader(resolvedStyle, spec), composer)
                actualHeader = headerBlock
                actualContent = spec.content
                actualBody = ComposableBlocks.block(-927178785, DialogContentBody(spec, resolvedStyle, headerBlock, actualContent), composer)
                // On this path the caller's modifier is replaced by the root modifier, and the
                // restart block later receives that replacement.
                dialogModifier = ModifierRoot.INSTANCE
                defaultsDirty = dirty and 0xe380.inv()
            }
            composer.endDefaults()
            val dismissible = spec.dismissible
            // platformWidth is true only when the spec has no width fraction.
            val platformWidth = spec.widthFraction == null
            // The dismissible flag fills both of the first two options.
            val options = DialogOptions(dismissible, dismissible, platformWidth)
            // A spec slot reading 32 means a change was already seen; otherwise the spec is
            // compared by identity again.
            val specChanged = (defaultsDirty and 0x70) == 32 || composer.changedInstance(spec)
            var dismissValue = composer.rememberedValue()
            // The dismiss callback is rebuilt on first composition or when the spec changes;
            // otherwise the remembered object is handed to the dialog host again.
            if (specChanged || dismissValue === ComposerDefaults.EMPTY) {
                dismissValue = SpecAction(spec, 2)
                composer.updateRememberedValue(dismissValue)
            }
            DialogHost.show(
                dismissValue as ActionCallback, options,
                ComposableBlocks.block(-1640397239, DialogFrame(actualBody, actualStyle, spec, 13), composer), composer, 384
            )
        } else {
            // When the body is skipped, the caller's arguments pass through unchanged, so the
            // restart block repeats the same call.
            composer.skipToGroupEnd()
            actualStyle = style
            actualHeader = header
            actualContent = content
            actualBody = body
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DialogRestart(this, dialogModifier, spec, actualStyle, actualHeader, actualContent, actualBody, changed, 2)
        }
    }

    /**
     * Draws an indicator whose color follows the enabled and focus state and animates between
     * colors. The defaults bitmask tells which optional parameters the caller left out.
     */
    fun renderIndicator(
        enabled: Boolean,
        interactions: InteractionFeed,
        modifier: ModifierChain,
        colors: FieldColors,
        shape: ShapeSpec,
        thickness: Float,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-818661242)
        // The second slot is computed from the constant false instead of a parameter.
        var dirty = (if (composer.changedBoolean(enabled)) 4 else 2) or changed or (if (composer.changedBoolean(false)) 32 else 16) or
            (if (composer.changed(interactions)) 256 else 128)
        // Bit 3 of defaults means the modifier was omitted; its slot is then set to 0xc00 and the
        // root modifier is used below.
        val modifierDefault = defaults and 8
        var actualModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        }
        var flags = dirty or (if (composer.changed(colors)) 16384 else 8192) or (if (composer.changed(shape)) 131072 else 65536)
        // The two float slots follow the same rule: they are compared only when the caller left
        // the slot empty in changed.
        if ((0x180000 and changed) == 0) {
            flags = flags or (if (composer.changedFloat(2.0f)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            flags = flags or (if (composer.changedFloat(thickness)) 8388608 else 4194304)
        }
        // Under the mask 0x2492493 the all-unchanged pattern is 38347922, so any slot reading
        // changed makes the test true and the body runs.
        if (composer.shouldExecute(flags and 1, (0x2492493 and flags) != 38347922)) {
            composer.startDefaults()
            // The caller's values are kept when bit 0 of changed is set and the defaults are still
            // valid; otherwise an omitted modifier falls back to the root modifier.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
            } else if (modifierDefault != 0) {
                actualModifier = ModifierRoot.INSTANCE
            }
            composer.endDefaults()
            // flags shr 6 and 0xe moves the interactions slot into the callee's first slot. A
            // changed interactions value sets 256, which shifts down to 4.
            val focused = InteractionStates.focusedState(interactions, composer, flags shr 6 and 0xe).value as Boolean
            // Disabled takes precedence over focus, so a disabled field uses the disabled color
            // even while it is focused.
            val color = if (!enabled) colors.disabledIndicator else if (focused) colors.focusedIndicator else colors.unfocusedIndicator
            val animated = ColorAnimations.animate(color, AnimationSpecs.spec(5, composer), composer)
            // The producer reads the animated state through a getter reference, so each draw sees
            // the current animated color rather than the value at composition time.
            val producer = ValueProducer(animated::value)
            // The drawing modifier and IndicatorElement are chained after the resolved modifier.
            BoxHost.box(
                ModifierOps.draw(actualModifier, ShapeDrawer(shape, producer, 4))
                    .then(IndicatorElement(enabled, interactions, colors, shape, thickness)),
                composer, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // defaults is passed along so the re-invoked call resolves omitted parameters the same
            // way.
            scope.updateBlock = IndicatorRestart(this, enabled, interactions, actualModifier, colors, shape, thickness, changed, defaults)
        }
    }

    override fun toString(): String = when (kind) {
        5 -> "NeverEqualPolicy"
        else -> super.toString()
    }

    /**
     * Lays out a card from shared gesture, registry and visibility state, using a position-based
     * layout policy and semantics derived from the gesture state.
     */
    fun renderCard(
        modifier: ModifierChain,
        selection: SelectionModel,
        sheet: SheetController,
        expanded: MutableValue,
        itemContent: Function3<*, *, *, *>,
        menuStyle: MenuStyle,
        decoration: DecorationSlot,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-1324367673)
        // When the caller already filled the modifier slot in changed, those bits are trusted;
        // otherwise the composer compares the value.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            // Bit 0x40 of changed switches the selection comparison from changed to
            // changedInstance.
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(selection) else composer.changedInstance(selection)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(sheet)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(expanded)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(itemContent)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (if ((0x40000 and changed) == 0) composer.changed(menuStyle) else composer.changedInstance(menuStyle)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(decoration)) 1048576 else 524288)
        }
        if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            // Each rememberedValue call below pairs with the next slot in order, so the sequence
            // must stay the same on every pass. Moving or conditionally skipping one read would
            // hand a later read the wrong object and make its cast fail.
            var scopeValue = composer.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (scopeValue === empty) {
                // The task scope is created once, on first composition, and reused afterwards.
                scopeValue = Scopes.remember(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val taskScope = scopeValue as TaskScope
            // The inner replace group is opened and closed at once; the outer one stays open until
            // after the layout call.
            composer.startReplaceGroup(-1003410150)
            composer.startReplaceGroup(212064437)
            composer.endGroup(false)
            // Density is read on every pass, but the gesture state is created only when its slot
            // is empty, so a later density change does not rebuild it.
            val density = composer.consume(UiLocals.DENSITY) as ScreenDensity
            var stateValue = composer.rememberedValue()
            if (stateValue === empty) {
                stateValue = GestureState(density)
                composer.updateRememberedValue(stateValue)
            }
            val gestureState = stateValue as GestureState
            var registryValue = composer.rememberedValue()
            if (registryValue === empty) {
                registryValue = SharedRegistry()
                composer.updateRememberedValue(registryValue)
            }
            val registry = registryValue as SharedRegistry
            var visibleValue = composer.rememberedValue()
            if (visibleValue === empty) {
                visibleValue = StateFactory.mutableState(false)
                composer.updateRememberedValue(visibleValue)
            }
            val visibleState = visibleValue as MutableValue
            var trackerValue = composer.rememberedValue()
            if (trackerValue === empty) {
                // The tracker wraps the registry remembered just above, so both refer to one
                // object for as long as this position stays composed.
                trackerValue = RegistryTracker(registry)
                composer.updateRememberedValue(trackerValue)
            }
            val tracker = trackerValue as RegistryTracker
            var refreshValue = composer.rememberedValue()
            if (refreshValue === empty) {
                // Uses NEVER_EQUAL_POLICY, whose areEquivalent returns false for every pair, so
                // writing Unit again still counts as a change for readers of this state.
                refreshValue = PolicyState(Unit, NEVER_EQUAL_POLICY)
                composer.updateRememberedValue(refreshValue)
            }
            val refreshState = refreshValue as MutableValue
            // changedInt(257) compares a constant, so after the first pass only a new gesture
            // state instance rebuilds the layout policy.
            val policyChanged = composer.changedInstance(gestureState) or composer.changedInt(257)
            var policyValue = composer.rememberedValue()
            if (policyChanged || policyValue === empty) {
                // renderButton builds the same policy with 1 in this last position.
                policyValue = PositionPolicy(refreshState, gestureState, tracker, visibleState, 0)
                composer.updateRememberedValue(policyValue)
            }
            val layoutPolicy = policyValue as LayoutPolicy
            var dismissValue = composer.rememberedValue()
            if (dismissValue === empty) {
                // This action uses the same visibility state and tracker that the layout policy
                // above holds.
                dismissValue = DismissAction(visibleState, tracker, 0)
                composer.updateRememberedValue(dismissValue)
            }
            val dismiss = dismissValue as ActionCallback
            // The semantics block is rebuilt only when the gesture state instance differs from the
            // last pass.
            val stateChanged = composer.changedInstance(gestureState)
            var semanticsValue = composer.rememberedValue()
            if (stateChanged || semanticsValue === empty) {
                semanticsValue = SemanticsBlock(gestureState, 0)
                composer.updateRememberedValue(semanticsValue)
            }
            // The body block receives the refresh state, registry and dismiss callback, so it
            // shares state with the layout policy built above; 48 is the flag word for the layout
            // call.
            LayoutHost.layout(
                SemanticsModifiers.semantics(modifier, false, semanticsValue as Function1<*, *>),
                ComposableBlocks.block(
                    1200550679,
                    CardBody(refreshState, registry, dismiss, selection, menuStyle, expanded, decoration, itemContent, sheet, taskScope),
                    composer
                ),
                layoutPolicy, composer, 48
            )
            // Closes the outer replace group opened before the remembered reads.
            composer.endGroup(false)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = CardRestart(this, modifier, selection, sheet, expanded, itemContent, menuStyle, decoration, changed)
        }
    }

    /**
     * Renders a text field by transforming the value and passing nearly every parameter on to
     * FieldHost.field, with the change bits repacked for that call.
     */
    fun renderTextField(
        value: String,
        onValueChange: ValueCallback,
        enabled: Boolean,
        readOnly: Boolean,
        transformation: TextTransformation,
        interactions: InteractionFeed,
        placeholder: ValueCallback,
        trailing: ValueCallback,
        shape: ShapeSpec,
        colors: FieldColors,
        insets: ContentInsets,
        decoration: ComposableBlock,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(1806980801)
        // Ten slots fill the first word, and each is compared only when the caller left its three
        // bits empty in changed.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(value)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedBoolean(readOnly)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(transformation)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(interactions)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            // These two slots are filled from the constants false and null rather than from
            // parameters.
            dirty = dirty or (if (composer.changedBoolean(false)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(placeholder)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(trailing)) 536870912 else 268435456)
        }
        // A second word holds the remaining slots: some are fixed bits, and colors and insets are
        // compared.
        val dirtyExtra = 0x6c00000 or (if (composer.changedInstance(null)) 4 else 2) or (if (composer.changedInstance(null)) 32 else 16) or
            (if (composer.changedInstance(null)) 256 else 128) or 0x2c00 or (if (!composer.changed(colors)) 65536 else 131072) or
            (if (composer.changed(insets)) 1048576 else 524288)
        val fieldShape: ShapeSpec
        // The body runs when any slot in either word reads changed; it is skipped only when both
        // words match their all-unchanged patterns.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x2492493 and dirtyExtra) != 38347922)) {
            composer.startDefaults()
            val defaultsDirty: Int
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                defaultsDirty = dirtyExtra and 0xe000.inv()
                fieldShape = shape
            } else {
                // Without the caller's values the shape falls back to FieldShapes.defaultShape,
                // and the restart block captures this resolved shape.
                fieldShape = FieldShapes.defaultShape(6, composer)
                defaultsDirty = dirtyExtra and 0xe000.inv()
            }
            composer.endDefaults()
            // The transformed text is recomputed when the value slot reads 4 or the transformation
            // slot reads 16384, which means that input changed, and also on first composition.
            val transformChanged = ((dirty and 0xe) == 4) or ((dirty and 0xe000) == 16384)
            var transformed = composer.rememberedValue()
            if (transformChanged || transformed === ComposerDefaults.EMPTY) {
                transformed = transformation.transform(TextValue(value))
                composer.updateRememberedValue(transformed)
            }
            // Only the text of the transformation result is passed on.
            val text = (transformed as TransformResult).content.text
            val state = FieldState()
            composer.startReplaceGroup(-1353131191)
            composer.endGroup(false)
            // These shifts move caller slot bits into the positions FieldHost.field expects.
            val shifted = dirty shr 9
            val extraShifted = defaultsDirty shl 21
            // For example, dirty shl 3 and 0x380 moves onValueChange from caller bits 4-6 to
            // callee bits 7-9, matching its third place after the leading 1 and text. A changed
            // onValueChange sets 32, which becomes 256.
            FieldHost.field(
                1, text, onValueChange, state, null, placeholder, trailing, null, readOnly, enabled, false,
                interactions, insets, colors, decoration, composer,
                (dirty shl 3 and 0x380) or 6 or (shifted and 0x70000) or (shifted and 0x380000) or (extraShifted and 0x1c00000) or
                    (extraShifted and 0xe000000) or (extraShifted and 0x70000000),
                (shifted and 0x1c00) or ((dirty and 0x380) or (6 or (dirty shr 6 and 0x70))) or (dirty shr 3 and 0xe000) or
                    (defaultsDirty shr 3 and 0x70000) or (defaultsDirty shl 3 and 0x380000) or 0xc00000
            )
        } else {
            composer.skipToGroupEnd()
            fieldShape = shape
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = TextFieldRestart(
                this, value, onValueChange, enabled, readOnly, transformation, interactions, placeholder, trailing,
                fieldShape, colors, insets, decoration, changed
            )
        }
    }

    /**
     * Builds a full-width row that toggles checked through onCheckedChange, creating its layout
     * node directly through the composer.
     */
    fun renderSurface(checked: Boolean, menuStyle: MenuStyle, onClick: ActionCallback?, onCheckedChange: Function1<*, *>, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-1181241861)
        // The first slot is compared for null, and bit 8 of changed switches the comparison to
        // changedInstance.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(null) else composer.changedInstance(null)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedBoolean(checked)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(menuStyle) else composer.changedInstance(menuStyle)) 256 else 128)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onCheckedChange)) 16384 else 8192)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2093) != 8338)) {
            val fullWidth = androidx.compose.foundation.layout.b.c(ModifierRoot.INSTANCE, 1.0f)
            // The toggle action is rebuilt when onCheckedChange reads 16384 or checked reads 32,
            // so the remembered callback captures the current checked value.
            val toggleChanged = ((0xe000 and dirty) == 16384) or ((dirty and 0x70) == 32)
            var toggleValue = composer.rememberedValue()
            if (toggleChanged || toggleValue === ComposerDefaults.EMPTY) {
                toggleValue = ToggleAction(onCheckedChange, checked, 0)
                composer.updateRememberedValue(toggleValue)
            }
            val clickable = androidx.compose.foundation.b.c(fullWidth, false, null, null, toggleValue as ActionCallback, 15)
            val padded = androidx.compose.foundation.layout.b.r(Paddings.withPadding(clickable, PaddingInsets(5.0f, 5.0f, 5.0f, 5.0f)))
            val align = NodeDefaults.CENTER_VERTICALLY
            // Children start at the row's start and are centered vertically; 48 is the flag word
            // for the policy call.
            val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, align, composer, 48)
            // The key hash, current locals and materialized modifier are read before the node is
            // started, because they are written onto it right after.
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, padded)
            composer.startReusableNode()
            // inserting is true when this position is composed for the first time, so a node is
            // created; on later passes the existing node is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNode.X)
            } else {
                composer.useNode()
            }
            // The measure policy, locals and composite key are set before reconcile, and the
            // modifier after it.
            NodeUpdates.set(NodeDefaults.SET_MEASURE_POLICY, composer, rowPolicy)
            NodeUpdates.set(NodeDefaults.SET_LOCALS, composer, locals)
            NodeUpdates.set(NodeDefaults.SET_COMPOSITE_KEY, composer, keyHash)
            NodeUpdates.reconcile(composer)
            NodeUpdates.set(NodeDefaults.SET_MODIFIER, composer, materialized)
            val context = composer.consume(AndroidLocals.CONTEXT) as Context
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SurfaceRestart(this, checked, menuStyle, onClick, onCheckedChange, changed)
        }
    }

    /**
     * Renders a section row for a spec with open and close actions, and returns early when the
     * spec has neither section.
     */
    fun renderButton(
        modifier: ModifierChain,
        style: DialogStyle,
        spec: DialogSpec,
        onOpen: ActionCallback?,
        onClose: ActionCallback?,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(444241504)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(style) else composer.changedInstance(style)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(spec) else composer.changedInstance(spec)) 256 else 128)
        }
        // The fourth and fifth slots are marked unchanged without any comparison.
        if ((changed and 0xc00) == 0) {
            dirty = dirty or 0x400
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        val openAction: ActionCallback?
        val closeAction: ActionCallback?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            composer.startDefaults()
            val empty = ComposerDefaults.EMPTY
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                openAction = onOpen
                closeAction = onClose
            } else {
                // A spec slot masked to 256 means the spec changed; with bit 0x200 set, the spec
                // is also compared by identity.
                val openChanged = (dirty and 0x380) == 256 || ((dirty and 0x200) != 0 && composer.changedInstance(spec))
                var openValue = composer.rememberedValue()
                if (openChanged || openValue === empty) {
                    openValue = SpecAction(spec, 0)
                    composer.updateRememberedValue(openValue)
                }
                openAction = openValue as ActionCallback
                val closeChanged = (dirty and 0x380) == 256 || ((dirty and 0x200) != 0 && composer.changedInstance(spec))
                var closeValue = composer.rememberedValue()
                if (closeChanged || closeValue === empty) {
                    // Both actions wrap the same spec; the second argument, 0 or 1, is what tells
                    // them apart.
                    closeValue = SpecAction(spec, 1)
                    composer.updateRememberedValue(closeValue)
                }
                closeAction = closeValue as ActionCallback
            }
            composer.endDefaults()
            // Nothing to show without any section.
            if (spec.firstSection == null && spec.secondSection == null) {
                // The restart group must still be closed and its restart block registered before
                // returning, or the composer's groups would be left unbalanced.
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateBlock = ButtonRestart(this, modifier, style, spec, openAction, closeAction, changed, 0)
                }
                return
            }
            // Only the second padding value is 10 and the other three are zero; 13 is a flag
            // argument to Paddings.values.
            val padded = Paddings.withPadding(
                androidx.compose.foundation.layout.b.c(modifier, 1.0f),
                Paddings.values(0.0f, 10.0f, 0.0f, 0.0f, 13)
            )
            composer.startReplaceGroup(-1003410150)
            composer.startReplaceGroup(212064437)
            composer.endGroup(false)
            val density = composer.consume(UiLocals.DENSITY) as ScreenDensity
            // This is the same remembered sequence as renderCard, in the same order, but the
            // policy, dismiss action and semantics are built with 1 instead of 0.
            var stateValue = composer.rememberedValue()
            if (stateValue === empty) {
                stateValue = GestureState(density)
                composer.updateRememberedValue(stateValue)
            }
            val gestureState = stateValue as GestureState
            var registryValue = composer.rememberedValue()
            if (registryValue === empty) {
                registryValue = SharedRegistry()
                composer.updateRememberedValue(registryValue)
            }
            val registry = registryValue as SharedRegistry
            var visibleValue = composer.rememberedValue()
            if (visibleValue === empty) {
                visibleValue = StateFactory.mutableState(false)
                composer.updateRememberedValue(visibleValue)
            }
            val visibleState = visibleValue as MutableValue
            var trackerValue = composer.rememberedValue()
            if (trackerValue === empty) {
                trackerValue = RegistryTracker(registry)
                composer.updateRememberedValue(trackerValue)
            }
            val tracker = trackerValue as RegistryTracker
            var refreshValue = composer.rememberedValue()
            if (refreshValue === empty) {
                refreshValue = PolicyState(Unit, NEVER_EQUAL_POLICY)
                composer.updateRememberedValue(refreshValue)
            }
            val refreshState = refreshValue as MutableValue
            val policyChanged = composer.changedInstance(gestureState) or composer.changedInt(257)
            var policyValue = composer.rememberedValue()
            if (policyChanged || policyValue === empty) {
                policyValue = PositionPolicy(refreshState, gestureState, tracker, visibleState, 1)
                composer.updateRememberedValue(policyValue)
            }
            val layoutPolicy = policyValue as LayoutPolicy
            var dismissValue = composer.rememberedValue()
            if (dismissValue === empty) {
                dismissValue = DismissAction(visibleState, tracker, 1)
                composer.updateRememberedValue(dismissValue)
            }
            val dismiss = dismissValue as ActionCallback
            val stateChanged = composer.changedInstance(gestureState)
            var semanticsValue = composer.rememberedValue()
            if (stateChanged || semanticsValue === empty) {
                semanticsValue = SemanticsBlock(gestureState, 1)
                composer.updateRememberedValue(semanticsValue)
            }
            // ButtonBody takes closeAction before openAction in its argument list.
            LayoutHost.layout(
                SemanticsModifiers.semantics(padded, false, semanticsValue as Function1<*, *>),
                ComposableBlocks.block(1200550679, ButtonBody(refreshState, registry, dismiss, spec, style, closeAction, openAction, 1), composer),
                layoutPolicy, composer, 48
            )
            composer.endGroup(false)
        } else {
            composer.skipToGroupEnd()
            openAction = onOpen
            closeAction = onClose
        }
        // The normal path registers ButtonRestart with 1 as its last argument, while the early
        // return above uses 0.
        val scope = composer.endRestartGroup() ?: return
        scope.updateBlock = ButtonRestart(this, modifier, style, spec, openAction, closeAction, changed, 1)
    }

    /**
     * Shows a bottom sheet listing the selection's items with their selected flags. Omitted style,
     * scope, dismiss handling, header and body are filled from the theme and from remembered
     * state.
     */
    fun renderSheet(
        modifier: ModifierChain,
        selection: SelectionModel,
        sheet: SheetController,
        menuStyle: MenuStyle?,
        taskScope: TaskScope?,
        onDismiss: Function3<*, *, *, *>?,
        header: DecorationSlot?,
        body: Function3<*, *, *, *>?,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-1929820102)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(selection) else composer.changedInstance(selection)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(sheet)) 256 else 128)
        }
        // Slots four and five are marked unchanged without comparison, and the 0xd80000 term below
        // fixes further slots the same way.
        if ((changed and 0xc00) == 0) {
            dirty = dirty or 0x400
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        val allDirty = (if ((0x30000 and changed) == 0) dirty or 0x10000 else dirty) or 0xd80000
        val actualStyle: MenuStyle?
        val actualScope: TaskScope?
        val actualDismiss: Function3<*, *, *, *>?
        val actualHeader: DecorationSlot?
        val actualBody: Function3<*, *, *, *>?
        if (composer.shouldExecute(allDirty and 1, (0x492493 and allDirty) != 4793490)) {
            composer.startDefaults()
            val empty = ComposerDefaults.EMPTY
            val defaultsDirty: Int
            // Reusing the caller's values keeps every optional parameter as passed, including the
            // task scope.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                actualStyle = menuStyle
                actualDismiss = onDismiss
                actualHeader = header
                actualBody = body
                defaultsDirty = allDirty and 0x7fc00.inv()
                actualScope = taskScope
            } else {
                composer.startReplaceGroup(868759781)
                // On this path the menu style comes from the current theme.
                val themeStyle = (composer.consume(ThemeLocals.CURRENT) as ThemeValues).menuStyle
                composer.endGroup(false)
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = Scopes.remember(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val rememberedScope = scopeValue as TaskScope
                actualScope = rememberedScope
                // The dismiss handler is rebuilt when the selection or sheet slot reads changed,
                // or when the remembered scope is a different instance.
                val dismissChanged = ((allDirty and 0x70) == 32 || ((allDirty and 0x40) != 0 && composer.changedInstance(selection))) or
                    ((allDirty and 0x380) == 256) or composer.changedInstance(rememberedScope)
                var dismissValue = composer.rememberedValue()
                if (dismissChanged || dismissValue === empty) {
                    dismissValue = SheetDismiss(selection, sheet, rememberedScope, 0)
                    composer.updateRememberedValue(dismissValue)
                }
                val dismiss = dismissValue as Function3<*, *, *, *>
                // The header block is built first because MenuList captures it together with the
                // dismiss handler and the style.
                val headerBlock = ComposableBlocks.block(-1416170586, MenuHeader(themeStyle, 0), composer)
                actualDismiss = dismiss
                actualStyle = themeStyle
                val listBlock = ComposableBlocks.block(-144621800, MenuList(selection, sheet, dismiss, themeStyle, headerBlock, 0), composer)
                actualHeader = headerBlock
                defaultsDirty = allDirty and 0x7fc00.inv()
                actualBody = listBlock
            }
            composer.endDefaults()
            // Each item is paired with whether selection.selected contains it. A null item is
            // looked up as null, so a null in selected marks it as selected.
            val items: Iterable<*> = selection.items
            // SizeHints supplies the initial list capacity, with 10 passed as its second argument.
            val entries = ArrayList<SelectableEntry>(SizeHints.sizeOrDefault(items, 10))
            for (item in items) {
                if (item == null) {
                    val isSelected = selection.selected.contains(null)
                    entries.add(SelectableEntry(null, isSelected))
                    continue
                }
                entries.add(SelectableEntry(item, selection.selected.contains(item)))
            }
            var entriesValue = composer.rememberedValue()
            if (entriesValue === empty) {
                entriesValue = StateFactory.mutableState(entries)
                composer.updateRememberedValue(entriesValue)
            }
            val entriesState = entriesValue as MutableValue
            val sized = androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.r(modifier), 1.0f)
            val background = ColorValues.TRANSPARENT
            val options = SheetOptions(true, true)
            // sheetDirty keeps only the sheet slot bits and is passed as the flag word to
            // BottomSheets.show.
            val sheetDirty = defaultsDirty and 0x380
            // The close action is rebuilt when the sheet or selection slot reads changed, or when
            // the scope is a different instance.
            val closeChanged = (sheetDirty == 256) or
                ((defaultsDirty and 0x70) == 32 || ((defaultsDirty and 0x40) != 0 && composer.changedInstance(selection))) or
                composer.changedInstance(actualScope)
            var closeValue = composer.rememberedValue()
            if (closeChanged || closeValue === empty) {
                closeValue = SheetClose(sheet, selection, actualScope, 3)
                composer.updateRememberedValue(closeValue)
            }
            BottomSheets.show(
                closeValue as ActionCallback, sized, sheet, 0.0f, false, null, background, 0L, 0L, null, null, options,
                ComposableBlocks.block(938005660, SheetContent(actualBody, entriesState, 0), composer), composer, sheetDirty
            )
        } else {
            composer.skipToGroupEnd()
            actualStyle = menuStyle
            actualScope = taskScope
            actualDismiss = onDismiss
            actualHeader = header
            actualBody = body
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = SheetRestart(
                this, modifier, selection, sheet, actualStyle, actualScope, actualDismiss, actualHeader, actualBody, changed
            )
        }
    }

    companion object {
        /**
         * A shared mutable slot that stays null until some caller assigns it.
         */
        @JvmField
        var holder: HolderValue? = null

        @JvmField
        val KIND_1 = ComposeRenderer(1)

        @JvmField
        val KIND_2 = ComposeRenderer(2)

        @JvmField
        val KIND_3 = ComposeRenderer(3)

        @JvmField
        val KIND_4 = ComposeRenderer(4)

        /**
         * Kind 5 is the kind toString reports as NeverEqualPolicy; renderCard and renderButton use
         * this instance as the equivalence policy of their refresh state.
         */
        @JvmField
        val NEVER_EQUAL_POLICY = ComposeRenderer(5)

        /** The never-equal policy and kind 1 under the names the Java callers read. */
        @JvmField
        val m = NEVER_EQUAL_POLICY

        /**
         * The same object as KIND_1, not a separate instance.
         */
        @JvmField
        val typeOne = KIND_1

        @JvmField
        val KIND_6 = ComposeRenderer(6)

        /**
         * Four IndexedMarker instances, built with the indexes 0 to 3.
         */
        @JvmField
        val FIRST_MARKER = IndexedMarker(0)

        @JvmField
        val SECOND_MARKER = IndexedMarker(1)

        @JvmField
        val THIRD_MARKER = IndexedMarker(2)

        @JvmField
        val FOURTH_MARKER = IndexedMarker(3)

        @JvmField
        val KIND_8 = ComposeRenderer(8)

        /**
         * Kind 9 makes createComponent take the delegate branch.
         */
        @JvmField
        val DELEGATE_FACTORY = ComposeRenderer(9)

        // Builds the field colors for a palette once and caches them on it; only the selection colors are swapped later.
        @JvmStatic
        fun fieldColors(palette: ColorPalette, selectionColors: SelectionColors): FieldColors {
            // A palette whose cached colors have equal selection colors gets the cached set back
            // unchanged.
            val cached = palette.cachedFieldColors
            if (cached != null) {
                if (ValueChecks.areEqual(cached.selectionColors, selectionColors)) {
                    return cached
                }
                // Only the selection colors differ, so the cached set is copied with them
                // replaced, and the copy becomes the new cache entry.
                val copy = FieldColors.withSelectionColors(cached, selectionColors)
                palette.cachedFieldColors = copy
                return copy
            }
            // On the first call for a palette, each entry is resolved from a palette token.
            // Several entries apply 0.38 alpha to a resolved token, and selectionColors is placed
            // as given.
            val colors = FieldColors(
                PaletteTokens.resolve(palette, 18), PaletteTokens.resolve(palette, 18), ColorValues.withAlpha(PaletteTokens.resolve(palette, 18), 0.38f),
                PaletteTokens.resolve(palette, 18), PaletteTokens.resolve(palette, 39), PaletteTokens.resolve(palette, 39),
                PaletteTokens.resolve(palette, 39), PaletteTokens.resolve(palette, 39), PaletteTokens.resolve(palette, 26),
                PaletteTokens.resolve(palette, 2), selectionColors, PaletteTokens.resolve(palette, 26),
                PaletteTokens.resolve(palette, 19), ColorValues.withAlpha(PaletteTokens.resolve(palette, 18), 0.38f), PaletteTokens.resolve(palette, 2),
                PaletteTokens.resolve(palette, 19), PaletteTokens.resolve(palette, 19), ColorValues.withAlpha(PaletteTokens.resolve(palette, 18), 0.38f),
                PaletteTokens.resolve(palette, 19), PaletteTokens.resolve(palette, 19), PaletteTokens.resolve(palette, 19),
                ColorValues.withAlpha(PaletteTokens.resolve(palette, 18), 0.38f), PaletteTokens.resolve(palette, 2), PaletteTokens.resolve(palette, 26),
                PaletteTokens.resolve(palette, 19), ColorValues.withAlpha(PaletteTokens.resolve(palette, 18), 0.38f), PaletteTokens.resolve(palette, 2),
                PaletteTokens.resolve(palette, 19), PaletteTokens.resolve(palette, 19), ColorValues.withAlpha(PaletteTokens.resolve(palette, 18), 0.38f),
                PaletteTokens.resolve(palette, 19), PaletteTokens.resolve(palette, 19), PaletteTokens.resolve(palette, 19),
                ColorValues.withAlpha(PaletteTokens.resolve(palette, 18), 0.38f), PaletteTokens.resolve(palette, 2), PaletteTokens.resolve(palette, 19),
                PaletteTokens.resolve(palette, 19), ColorValues.withAlpha(PaletteTokens.resolve(palette, 19), 0.38f), PaletteTokens.resolve(palette, 19),
                PaletteTokens.resolve(palette, 19), PaletteTokens.resolve(palette, 19), ColorValues.withAlpha(PaletteTokens.resolve(palette, 19), 0.38f),
                PaletteTokens.resolve(palette, 19)
            )
            // Stored on the palette so later calls return it without resolving the tokens again.
            palette.cachedFieldColors = colors
            return colors
        }

        @JvmStatic
        fun registerSuite(name: String): TlsSuite {
            // A new suite is created every time, replacing any earlier entry under the same name,
            // and getOrCreateSuite then returns this object for that name.
            val suite = TlsSuite(name)
            TlsSuite.registry[name] = suite
            return suite
        }
    }
}
