// Stand-ins for what ComposeHelpers' two Material slot layouts and ConstraintLayout's anchor pinning call: the layouts'
// states, defaults, bodies and restart blocks, and the linear system's variables.
package unnamed


/** The layouts' action set and sheet value, which they only compare. */
interface d6

interface bo2

/** Compose foundation's PaddingValues under its minified name. */
class gp4(start: Float, top: Float, end: Float, bottom: Float) : PaddingValuesImpl(start, top, end, bottom)

/** The item's remembered state; the overlay's is a lazy list's state ([DensityScope], rememberLazyListState). */
interface ItemState

object ci3 {
    @JvmStatic
    fun a(flags: Int, composer: Composer, defaults: Int): DensityScope =
        remember(composer) { DensityScope(RangeHolder { z33(0, 0, 1) }) }
}

object ItemStates {
    @JvmStatic
    fun rememberDefault(flags: Int, composer: Composer, defaults: Int): ItemState = remember(composer) { object : ItemState {} }
}

private inline fun <T : Any> remember(composer: Composer, create: () -> T): T {
    var value = composer.rememberedValue()
    if (value === Composer.Empty) {
        value = create()
        composer.updateRememberedValue(value)
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/** The layouts' composition local: the theme's list styles. */
class LocalValues(@JvmField val holder: ExecutorHolder2)

object LocalKeys {
    @JvmField
    val VALUES = CompositionLocalKey(18) { LocalValues(AppTheme.DEFAULT.i) }
}

/** A change handler slot (ComposableHolder is one). */
interface OnChange

class ChangeSlot(@JvmField val kind: Int) : OnChange

/** A default slot that shows nothing: the footers (19, 20), the top bars (21, 22). */
class IndexedSlot(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** The default overlay over the theme's list styles: it shows nothing. */
class HolderSlot(@JvmField val holder: ExecutorHolder2, @JvmField val value: Any?, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

object DefaultSlots {
    @JvmField
    val LAYOUT_DEFAULT: Function3<Any?, Any?, Any?, Any?> = IndexedSlot(21)

    @JvmField
    val OVERLAY_DEFAULT: Function3<Any?, Any?, Any?, Any?> = IndexedSlot(22)
}

/** A frame's settings, which the layout hands on. */
interface FrameConfig

/**
 * A layout's body: a node holding its header, its content, its footer and its overlay, in that order. Built by the
 * layout with the item state, or by the overlay layout with its state, spacing and change handlers.
 */
class LoadContent private constructor(
    private val modifier: Modifier?,
    private val header: Function3<Any?, Any?, Any?, Any?>?,
    private val footer: Function3<Any?, Any?, Any?, Any?>?,
    private val content: ComposableHolder?,
    private val overlayContent: ComposableHolder?,
    private val overlay: Function3<Any?, Any?, Any?, Any?>?,
) : Function3<Any?, Any?, Any?, Any?> {
    constructor(
        actions: d6, itemState: ItemState, header: Function3<Any?, Any?, Any?, Any?>?, footer: Function3<Any?, Any?, Any?, Any?>?, modifier: Modifier?,
        unused: Any?, content: ComposableHolder?, overlay: Function3<Any?, Any?, Any?, Any?>?, sheetValue: bo2?, padding: gp4?,
        textConfig: TextConfig?, frameConfig: FrameConfig?,
    ) : this(modifier, header, footer, content, null, overlay)

    constructor(
        actions: d6, density: DensityScope, header: Function3<Any?, Any?, Any?, Any?>?, footer: Function3<Any?, Any?, Any?, Any?>?, modifier: Modifier?,
        content: ComposableHolder?, unused: Any?, overlayContent: ComposableHolder?, overlay: Function3<Any?, Any?, Any?, Any?>?,
        spacing: LayoutSizeSource?, onChange: OnChange?, onChange1: OnChange?,
    ) : this(modifier, header, footer, content, overlayContent, overlay)

    override fun invoke(bodyContent: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        Layouts.emit(c, modifier ?: Modifier.EMPTY) {
            header?.invoke(ColumnScopes.instance, c, 0)
            content?.invoke(c, 0)
            footer?.invoke(ColumnScopes.instance, c, 0)
            overlayContent?.invoke(c, 0)
            overlay?.invoke(ColumnScopes.instance, c, 0)
        }
        return Unit
    }
}

/** The overlay layout's change handler over its state and spacing: the content, shown. */
class LoadContent2(
    @JvmField val density: DensityScope, @JvmField val spacing: LayoutSizeSource?, @JvmField val onChange: OnChange,
    @JvmField val content: ComposableHolder?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = content?.invoke(composer, 0)
}

/** The restart blocks of ComposeHelpers.renderLayout and renderOverlay: the same call again. */
class LayoutRestart(
    private val modifier: Modifier, private val actions: d6, private val holder: ExecutorHolder2?,
    private val topBar: Function3<Any?, Any?, Any?, Any?>?, private val header: Function3<Any?, Any?, Any?, Any?>?, private val footer: Function3<Any?, Any?, Any?, Any?>?,
    private val onDismiss: NoArgCallback?, private val content: ComposableHolder?, private val overlay: Function3<Any?, Any?, Any?, Any?>?,
    private val itemState: ItemState?, private val sheetValue: bo2?, private val padding: gp4?, private val textConfig: TextConfig?,
    private val frameConfig: FrameConfig?, private val body: Function3<Any?, Any?, Any?, Any?>?, private val bodyContent: ComposableHolder?,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ComposeHelpers.renderLayout(
            modifier, actions, holder, topBar, header, footer, onDismiss, content, overlay, itemState, sheetValue, padding,
            textConfig, frameConfig, body, bodyContent, composer as rk2, ChangedFlags.update(changed or 1),
        )
        return Unit
    }
}

class OverlayRestart(
    private val modifier: Modifier, private val actions: d6, private val holder: ExecutorHolder2?, private val content: ComposableHolder?,
    private val topBar: Function3<Any?, Any?, Any?, Any?>?, private val header: Function3<Any?, Any?, Any?, Any?>?, private val footer: Function3<Any?, Any?, Any?, Any?>?,
    private val onDismiss: NoArgCallback?, private val overlayContent: ComposableHolder?, private val overlay: Function3<Any?, Any?, Any?, Any?>?,
    private val density: DensityScope?, private val spacing: LayoutSizeSource?, private val onChange: OnChange?,
    private val onChange1: OnChange?, private val body: Function3<Any?, Any?, Any?, Any?>?, private val bodyContent: ComposableHolder?,
    private val changed: Int, private val changed1: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ComposeHelpers.renderOverlay(
            modifier, actions, holder, content, topBar, header, footer, onDismiss, overlayContent, overlay, density, spacing,
            onChange, onChange1, body, bodyContent, composer as rk2, ChangedFlags.update(changed or 1), ChangedFlags.update(changed1),
            defaults,
        )
        return Unit
    }
}

/** ConstraintLayout core's LinearSystem, as the anchor pinning uses it: an anchor's variable, and a variable fixed to a value. */
class Solver {
    fun variableFor(anchor: Anchor): SolverVariable = anchor.variable ?: SolverVariable()

    fun fix(variable: SolverVariable, value: Int) {
        variable.value = value
    }
}

class SolverVariable {
    @JvmField
    var value = 0
}

/** ConstraintLayout core's ConstraintWidgetContainer: the parent widget, with its size. */
class ParentWidget : Widget() {
    fun getWidth(): Int = width

    fun getHeight(): Int = height
}
