// Stand-ins for the library pieces that ComposeRenderer's merged kinds call: OkHttp's cipher suites and socket adapters, a DI registrar's component lookup, and Material3's dialog, surface, text field, menu and bottom sheet parts (nodes of the screen tree; nothing is drawn).
package unnamed

import android.content.Context
import java.nio.file.attribute.FileAttribute
import javax.net.ssl.SSLSocket

interface SocketAdapterFactory {
    fun isConscryptSocket(sslSocket: SSLSocket): Boolean
    fun findOpenSslDelegate(sslSocket: SSLSocket): SslSocketAdapter
}

interface ScaleComputer : ContentScaling {
    fun maxScaleRatio(x: Long, y: Long): Long
}

interface ByteTransformer {
    fun apply(value: Any?): Any?
}

interface StateClearer {
    fun clearState()
}

interface NameSource {
    fun fallbackName(): String?
}

interface LayoutListener {
    fun onLayoutChanged(start: Int, count: Int, flag: Boolean, extra: Int)
}

/** Firebase's component factory, under the two forms that the first commit's creators implement. */
interface ComponentCreator {
    fun create(scope: ClientSettings): Any? = error("this creator builds through createComponent")

    fun createComponent(container: ComponentLookup): Any = error("this creator builds through create")

    /** createComponent under the name that ML Kit's cleaner factory gives it. */
    fun startReferenceCleaner(lookup: ComponentLookup): Any = createComponent(lookup)
}

/** SnapshotMutationPolicy: whether a written value counts as the same as the held one. */
interface EquivalencePolicy {
    fun areEquivalent(first: Any?, second: Any?): Boolean
}

interface ScrollProgressListener {
    fun onScrollProgress(position: Int, offset: Int, range: Int, extent: Int)
}

interface FileAttributeSource {
    fun rejectUnknownFileSystem(): FileAttribute<*>
}

object ScaleFactors {
    @JvmField
    val UNSPECIFIED = -1L
}

/** OkHttp's CipherSuite: one suite per Java name, kept in one registry. */
class TlsSuite(@JvmField val javaName: String) {
    override fun toString(): String = javaName

    companion object {
        @JvmField
        val registry: MutableMap<String, Any?> = LinkedHashMap()
    }
}

object StringMatching {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

interface ComponentLookup {
    fun setOf(key: ServiceKey): Set<Any?>
    fun get(type: Class<*>): Any?
}

class ServiceKey(@JvmField val type: Class<*>) {
    companion object {
        @JvmStatic
        fun of(type: Class<*>): ServiceKey = ServiceKey(type)
    }
}

interface DelegateCreator {
    val priority: Int
}

object PriorityOrder {
    @JvmField
    val BY_PRIORITY: Comparator<Any?> = compareByDescending { (it as DelegateCreator).priority }
}

class DelegateComponent(@JvmField val context: Context, @JvmField val creator: DelegateCreator)

class DefaultComponent

interface SslSocketAdapter

/** OkHttp's adapter for sockets whose class descends from OpenSSLSocketImpl. */
class OpenSslSocketAdapter(@JvmField val socketClass: Class<*>) : SslSocketAdapter

fun interface ActionCollector {
    fun collect(gathering: ActionGathering)
}

/** Gathers one action for each function handed to the collector. */
class ActionGathering(
    @JvmField val functions: List<*>,
    @JvmField val actions: ArrayList<suspend () -> Any?>,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
)

/** A dialog's look: its own shape and padding are not drawn, so it only tells one dialog kind from another. */
class DialogStyle

/** A dropdown menu's look, as the theme gives it. */
class MenuStyle

/** What a dialog shows: its size fractions of the window, its style, its body and its two button sections. */
class DialogSpec(
    @JvmField val widthFraction: Double? = null,
    @JvmField val heightFraction: Double? = null,
    @JvmField val style: DialogStyle? = null,
    @JvmField val content: Function3<*, *, *, *>? = null,
    @JvmField val dismissible: Boolean = true,
    @JvmField val firstSection: Any? = null,
    @JvmField val secondSection: Any? = null,
    @JvmField val onOpen: (() -> Unit)? = null,
    @JvmField val onClose: (() -> Unit)? = null,
    @JvmField val onDismiss: (() -> Unit)? = null
)

typealias ContentSlot = ComposableHolder
typealias DecorationSlot = ComposableHolder
typealias ComposableBlock = ComposableHolder

object ModifierRoot {
    @JvmField
    val INSTANCE: Modifier = Modifier.EMPTY
}

object ColorValues {
    const val TRANSPARENT = 0L

    /** The colour with its alpha replaced (Color.copy(alpha)). */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = ColorOps.withAlpha(color, alpha)

    /** [withAlpha] under the name the date picker calls. */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = ColorOps.withAlpha(color, alpha)

    /** The date picker's fill (white), line and text (black) and accent colours. */
    @JvmField
    val f: Long = ColorOps.white

    @JvmField
    val b: Long = ColorOps.BASE_COLOR

    @JvmField
    val j: Long = ColorOps.PRIMARY
}

object ComposableBlocks {
    @JvmStatic
    fun block(key: Int, block: Any, composer: Composer): ComposableHolder = ComposableFactory.lambda(key, block, composer)
}

object StateFactory {
    @JvmStatic
    fun mutableState(value: Any?): MutableValue = States.mutable(value) as MutableValue

    /** [mutableState] as the holders that read only its value type it. */
    @JvmStatic
    fun create(value: Any?): StateHolder = mutableState(value)
}

fun PolicyState(value: Any?, policy: EquivalencePolicy): MutableValue = MutableValue(value, policy)

object SurfaceDefaults {
    @JvmStatic
    fun colors(container: Long, content: Long, composer: Composer): SurfaceColors = SurfaceColors()
}

object SurfaceHost {
    /** A surface: a node holding its content. */
    @JvmStatic
    fun surface(modifier: Modifier, shape: Shape, colors: SurfaceColors, border: Any?, content: ComposableHolder, composer: Composer, changed: Int) {
        Layouts.emit(composer, modifier) { content.invoke(composer, 0) }
    }
}

class DialogOptions(@JvmField val dismissOnBack: Boolean, @JvmField val dismissOnClickOutside: Boolean, @JvmField val platformWidth: Boolean)

object DialogHost {
    /** A dialog window: its content is a node of the screen, and back dismisses it where the options allow. */
    @JvmStatic
    fun show(onDismiss: ActionCallback, options: DialogOptions, content: ComposableHolder, composer: Composer, changed: Int) {
        Layouts.emit(composer, ModifierRoot.INSTANCE) { content.invoke(composer, 0) }
    }
}

/** The dialog spec's actions: 0 opens, 1 closes, 2 is the dismiss request. */
class SpecAction(@JvmField val spec: DialogSpec, @JvmField val kind: Int) : ActionCallback {
    override fun onEvent() {
        when (kind) {
            0 -> spec.onOpen?.invoke()
            1 -> spec.onClose?.invoke()
            else -> spec.onDismiss?.invoke()
        }
    }
}

/** The dialog's header: nothing but its body's slot above, so it composes nothing itself. */
class DialogHeader(@JvmField val style: DialogStyle?, @JvmField val spec: DialogSpec) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** A dialog's body: its header, then the spec's content. */
class DialogContentBody(
    @JvmField val spec: DialogSpec,
    @JvmField val style: DialogStyle?,
    @JvmField val header: ComposableHolder,
    @JvmField val content: Function3<*, *, *, *>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        header.invoke(composer, 0)
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Any?, Any?, Any?>?)?.invoke(null, composer, 0)
        return Unit
    }
}

/** The dialog window's frame around its body (kind 13 of the group). */
class DialogFrame(@JvmField val body: LayoutSlot?, @JvmField val style: DialogStyle?, @JvmField val spec: DialogSpec, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (body as ComposableHolder?)?.invoke(composer, 0)
        return Unit
    }
}

/** renderLabel's surface content: the header slot, then the content. */
class LabelContent(
    @JvmField val style: DialogStyle,
    @JvmField val spec: DialogSpec,
    @JvmField val header: ComposableHolder,
    @JvmField val content: Function3<*, *, *, *>,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        header.invoke(composer, 0)
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(null, composer, 0)
        return Unit
    }
}

/** The restart blocks of ComposeRenderer's composables: the stand-in runtime recomposes from the root, so they only keep their arguments. */
class RestartArguments(@JvmField vararg val arguments: Any?)

typealias DialogRestart = RestartArguments
typealias IndicatorRestart = RestartArguments
typealias CardRestart = RestartArguments
typealias TextFieldRestart = RestartArguments
typealias SurfaceRestart = RestartArguments
typealias ButtonRestart = RestartArguments
typealias SheetRestart = RestartArguments

/** A text field's interaction source, as the indicator reads it. */
interface InteractionFeed

class AnimatedColor(@JvmField val value: Long)

object ColorAnimations {
    /** Nothing is drawn, so the animation is at its target at once. */
    @JvmStatic
    fun animate(color: Long, spec: Any?, composer: Composer): AnimatedColor = AnimatedColor(color)
}

class ValueProducer(@JvmField val read: () -> Any?)

class ShapeDrawer(@JvmField val shape: ShapeSpec, @JvmField val color: ValueProducer, @JvmField val kind: Int)

class IndicatorElement(
    @JvmField val enabled: Boolean,
    @JvmField val interactions: InteractionFeed,
    @JvmField val colors: FieldColors,
    @JvmField val shape: ShapeSpec,
    @JvmField val thickness: Float
)

object ModifierOps {
    @JvmStatic
    fun draw(modifier: ModifierFactory, drawer: Any): Modifier = modifier.then(drawer)
}

object BoxHost {
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) {
        Layouts.emit(composer, modifier, null)
    }
}

object FieldShapes {
    @JvmStatic
    fun defaultShape(kind: Int, composer: Composer): ShapeSpec = ShapeSpec()
}

class SelectionColors

open class ColorPalette {
    @JvmField
    var cachedFieldColors: FieldColors? = null
}

/** A palette's colour by token index: colours are not drawn, so a token is its own colour value. */
object PaletteTokens {
    @JvmStatic
    fun resolve(palette: ColorPalette, token: Int): Long = token.toLong()
}

/** Material3's TextFieldColors, in its constructor's order: the selection colours at 10, the indicator colours at 11 to 13. */
class FieldColors(vararg colors: Any?) {
    @JvmField
    val colors: Array<out Any?> = colors
    val selectionColors: SelectionColors get() = colors[10] as SelectionColors
    val focusedIndicator: Long get() = colors[11] as Long
    val unfocusedIndicator: Long get() = colors[12] as Long
    val disabledIndicator: Long get() = colors[13] as Long

    companion object {
        @JvmStatic
        fun withSelectionColors(colors: FieldColors, selection: SelectionColors): FieldColors =
            FieldColors(*Array(colors.colors.size) { if (it == 10) selection else colors.colors[it] })
    }
}

fun interface ValueCallback {
    fun invoke(value: Any?)
}

class TransformResult(@JvmField val content: TextValue)

fun interface TextTransformation {
    fun transform(text: TextValue): TransformResult
}

class ContentInsets

class FieldState

class TextFieldValueElement(@JvmField val text: String, @JvmField val onValueChange: ValueCallback)

class ToggleAction(@JvmField val onCheckedChange: Function1<*, *>, @JvmField val checked: Boolean, @JvmField val kind: Int) : ActionCallback {
    override fun onEvent() {
        @Suppress("UNCHECKED_CAST")
        (onCheckedChange as Function1<Any?, Any?>).invoke(!checked)
    }
}

class PaddingInsets(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

class GestureState(@JvmField val density: Density)

class SharedRegistry

class RegistryTracker(@JvmField val registry: SharedRegistry)

/** A menu's position policy over its anchor (kinds 0 card, 1 button). */
class PositionPolicy(
    @JvmField val refresh: MutableValue,
    @JvmField val gestures: GestureState,
    @JvmField val tracker: RegistryTracker,
    @JvmField val visible: MutableValue,
    @JvmField val kind: Int
) : MeasurePolicy

typealias LayoutPolicy = MeasurePolicy

/** Hides the menu. */
class DismissAction(@JvmField val visible: MutableValue, @JvmField val tracker: RegistryTracker, @JvmField val kind: Int) : ActionCallback {
    override fun onEvent() {
        visible.setValue(false)
    }
}

class SemanticsBlock(@JvmField val gestures: GestureState, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? = Unit
}

object LayoutHost {
    @JvmStatic
    fun layout(modifier: Modifier, content: ComposableHolder, policy: MeasurePolicy, composer: Composer, changed: Int) =
        Layouts.layout(modifier, content, policy, composer, changed)
}

object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: ModifierFactory, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        Semantics.semantics(modifier, mergeDescendants, properties)
}

object Scopes {
    @JvmStatic
    fun remember(composer: Composer): TaskScope = kotlinx.coroutines.CoroutineScope(composer.coroutineContext)
}

/** A menu card's body: its decoration, and the items while it is expanded. */
class CardBody(
    @JvmField val refresh: MutableValue,
    @JvmField val registry: SharedRegistry,
    @JvmField val dismiss: ActionCallback,
    @JvmField val selection: SelectionModel,
    @JvmField val style: MenuStyle,
    @JvmField val expanded: MutableValue,
    @JvmField val decoration: ComposableHolder,
    @JvmField val itemContent: Function3<*, *, *, *>,
    @JvmField val sheet: SheetController,
    @JvmField val scope: TaskScope
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        decoration.invoke(composer, 0)
        if (expanded.value == true) {
            @Suppress("UNCHECKED_CAST")
            (itemContent as Function3<Any?, Any?, Any?, Any?>).invoke(selection, composer, 0)
        }
        return Unit
    }
}

/** A dialog button row's body (its open and close actions under the spec's sections). */
class ButtonBody(
    @JvmField val refresh: MutableValue,
    @JvmField val registry: SharedRegistry,
    @JvmField val dismiss: ActionCallback,
    @JvmField val spec: DialogSpec,
    @JvmField val style: DialogStyle,
    @JvmField val close: ActionCallback?,
    @JvmField val open: ActionCallback?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** A selectable row of the sheet. */
class SelectableEntry(@JvmField val item: Any?, @JvmField val selected: Boolean)

object SizeHints {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, fallback: Int): Int = if (items is Collection<*>) items.size else fallback
}

class SheetOptions(@JvmField val shouldDismissOnBack: Boolean, @JvmField val securePolicy: Boolean)

/** A sheet's row: the item as the base screen shows it (ScaffoldUi.sheetItem); a choice in it hides the sheet. */
class SheetDismiss(@JvmField val selection: SelectionModel, @JvmField val sheet: SheetController, @JvmField val scope: TaskScope, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        ScaffoldUi.sheetItem(item, sheet, composer as Composer)
        return Unit
    }
}

/** The sheet's dismiss request: it hides. */
class SheetClose(@JvmField val sheet: SheetController, @JvmField val selection: SelectionModel, @JvmField val scope: TaskScope?, @JvmField val kind: Int) :
    ActionCallback {
    override fun onEvent() {
        sheet.hide(null)
    }
}

/** The menu's header in the theme's style: it shows nothing of its own. */
class MenuHeader(@JvmField val style: MenuStyle, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** The sheet's list: its header, then one row per entry, each handed to the dismiss callback. */
class MenuList(
    @JvmField val selection: SelectionModel,
    @JvmField val sheet: SheetController,
    @JvmField val dismiss: Function3<*, *, *, *>,
    @JvmField val style: MenuStyle,
    @JvmField val header: ComposableHolder,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(entries: Any?, composer: Any?, changed: Any?): Any? {
        header.invoke(composer, 0)
        @Suppress("UNCHECKED_CAST")
        for (entry in entries as List<SelectableEntry>) {
            (dismiss as Function3<Any?, Any?, Any?, Any?>).invoke(entry.item, composer, 0)
        }
        return Unit
    }
}

/** The sheet's content: the body over the entries' state. */
class SheetContent(@JvmField val body: Function3<*, *, *, *>?, @JvmField val entries: MutableValue, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // A composable block is also a two-argument function, which Kotlin's cast to Function3 refuses.
        val content = body
        @Suppress("UNCHECKED_CAST")
        if (content is ComposableHolder) content.invoke(entries.value, composer, 0)
        else (content as Function3<Any?, Any?, Any?, Any?>?)?.invoke(entries.value, composer, 0)
        return Unit
    }
}

object BottomSheets {
    /** Material3's ModalBottomSheet: while the sheet shows, its content is a node of the screen. */
    @JvmStatic
    fun show(
        onDismiss: ActionCallback, modifier: Modifier, sheet: SheetController, maxWidth: Float, gesturesEnabled: Boolean, shape: Any?,
        container: Long, content: Long, tonal: Long, scrim: Any?, dragHandle: Any?, options: SheetOptions, body: ComposableHolder,
        composer: Composer, changed: Int
    ) {
        if (sheet.visible) {
            Layouts.emit(composer, modifier) { body.invoke(composer, 0) }
        }
    }
}

class HolderValue

class IndexedMarker(@JvmField val index: Int)

typealias NodeDefaults = ComposeNodeKeys
typealias ModifierMaterializer = LayoutModifiers

/** Compose's Composer.Empty under the holder the renderer reads it from. */
object ComposerDefaults {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
