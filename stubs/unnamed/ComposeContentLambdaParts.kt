// Stand-in for the Compose and Navigation Compose pieces that ComposeContentLambda's kinds call: the dialog host's entry, a box with a renderer, and three composables whose work no file shows.
package unnamed

/** What draws below a box's content (ComposeContentLambda kind 3); [onClick] is the tap handed to it. */
fun interface ContentRenderer {
    fun render(onClick: NoArgCallback, composer: Composer, changed: Int)
}

/** A modifier block over a list's state; nothing is drawn or laid out, so it changes nothing. */
class KeyedHolder(@JvmField val state: ListState, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = Unit
}

object ModifierUtils {
    /** The modifier with a layer or semantics block; the stand-in keeps the modifier as it is. */
    @JvmStatic
    fun then(modifier: Modifier, block: Function1<*, *>): Modifier = modifier
}

/** Compose's SaveableStateHolder as a dialog entry takes it: nothing is saved across process death here. */
open class BaseSheetInfo

class SheetInfo : BaseSheetInfo()

/** The dialog host's entries still to be disposed: an entry leaves it when its dialog leaves the composition. */
class PopupState {
    @JvmField
    val entries = ArrayList<Owner>()
}

/** A dialog destination's content, composed for its back-stack entry. */
fun interface DialogContent {
    fun show(entry: Owner, composer: Composer)
}

/**
 * The dialog entry's effect (kind 11): while its dialog is shown the entry is pending in [dialogs];
 * when the dialog leaves, the navigator completes the entry's transition and it is no longer pending.
 */
class DialogEntryEffect(
    @JvmField val dialogs: PopupState,
    @JvmField val entry: Owner,
    @JvmField val navigator: DialogNavigator,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        dialogs.entries.add(entry)
        return DisposableEffectResult {
            navigator.b().b(entry)
            dialogs.entries.remove(entry)
        }
    }
}

object DialogStarter {
    /** DisposableEffect keyed on the entry. */
    @JvmStatic
    fun start(entry: Owner, effect: Function1<Any?, Any?>, composer: Composer) = Effects.DisposableEffect(entry, effect, composer)
}

object SheetLauncher {
    /** The entry's owners provided to its content: the stand-in has no per-entry owners, so the content is composed in place. */
    @JvmStatic
    fun launch(entry: Owner, stateHolder: BaseSheetInfo, content: ComposableHolder, composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}

/** The destination's content for its entry (kind 22). */
class ContentWrapper(@JvmField val content: DialogContent, @JvmField val entry: Owner, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        content.show(entry, composer as Composer)
        return Unit
    }
}

/** A text input's and output's states, as ComposableRenderer takes them. */
class InputState

class OutputState

object ComposableRenderer {
    /** A box carrying [modifier] around [content]; the brush and the states draw nothing here. */
    @JvmStatic
    fun render(modifier: Modifier, brush: BrushValue, input: InputState, output: OutputState, content: ComposableHolder, composer: Composer, changed: Int) {
        Layouts.emit(composer, modifier) { content.invoke(composer, 0) }
    }
}

object StyleHelper {
    /** The two texts in a node of their own, in the given style. */
    @JvmStatic
    fun apply(style: StyleCopier, title: String, text: String, values: Map<*, *>, onDismiss: NoArgCallback, composer: Composer, changed: Int) {
        Layouts.emit(composer, Modifier.EMPTY) {
            TextComposables.text(title, Modifier.EMPTY, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
            TextComposables.text(text, Modifier.EMPTY, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
        }
    }
}
