// Stands in for Material3's modal bottom sheet dialog as eq7 (ModalBottomSheetDialog) hosts it: the dialog (s14) whose
// layout (p14) composes the sheet's content in its own window, its properties (g24), and the Compose pieces eq7 names
// under their minified names: LocalView (ae.f), LocalDensity and LocalLayoutDirection (tz0; its qd3 is one of three
// LayoutDirection enums, with HorizontalDirection and LayoutDirectionValue), the composition context (pk2,
// pp8.b), rememberUpdatedState (em8.c), the effects (ps7) and the lambda groups it builds (qx0, oe1, yo3, kw3, h24, te1),
// of which only the kinds it builds have bodies.
package unnamed

import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.UUID
import kotlin.coroutines.CoroutineContext

/** ModalBottomSheetProperties. */
class g24

/** The predictive-back progress (an Animatable); no member is read. */
interface xj

/** CompositionContext: what a composition made under another one inherits. */
interface pk2

object pp8 {
    /** rememberCompositionContext. */
    @JvmStatic
    fun b(composer: Composer): pk2 = javaVisitedRememberValueHolder(composer)
}

object em8 {
    /** rememberUpdatedState. */
    @JvmStatic
    fun c(value: Any?, composer: Composer): h74 = UpdatedState(SnapshotStateKt.rememberUpdatedState(value, composer))
}

object ae {
    @JvmField
    val f = AndroidCompositionLocals_androidKt.LocalView
}

/** LocalDensity (the stand-in's, whose densities are jn1 too) and LocalLayoutDirection as qd3 gives it. */
object tz0 {
    @JvmField
    val h = UiLocals.density

    @JvmField
    val n = CompositionLocalKey(5) { qd3.Ltr }
}

/** The effects: DisposableEffect (b), SideEffect (e) and a composition's coroutine scope (f), cancelled once forgotten. */
object ps7 {
    @JvmStatic
    fun b(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) = Effects.DisposableEffect(key, effect, composer)

    @JvmStatic
    fun e(effect: bj2, composer: Composer) = Effects.sideEffect(effect, composer)

    @JvmStatic
    fun f(composer: Composer): f81 = CompositionScope(composer.coroutineContext + SupervisorJob())

    private class CompositionScope(override val coroutineContext: CoroutineContext) : f81, RememberObserver {
        override fun onRemembered() {}

        override fun onForgotten() = cancel()
    }
}

/** A composable lambda group whose bodies no file holds: it keeps its kind. */
class qx0(@JvmField val kind: Int)

/** A no-argument lambda group; kind 11 is the sheet dialog's id, the others no file shows. */
class yo3(@JvmField val kind: Int) : bj2 {
    override fun b(): Any = if (kind == 11) UUID.randomUUID() else Errors.unsupported("yo3 kind $kind has no body")
}

/** A composable lambda group; kind 1 composes the latest content that the state holds. */
class oe1(@JvmField val content: h74, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind != 1) Errors.unsupported("oe1 kind $kind has no body")
        @Suppress("UNCHECKED_CAST")
        return (content.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }
}

/** A one-argument lambda group; kind 3 is the sheet dialog's effect: shown on entering, dismissed and disposed on leaving. */
class kw3(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        if (kind != 3) Errors.unsupported("kw3 kind $kind has no body")
        val host = target as s14
        host.show()
        return DisposableEffectResult {
            host.dismiss()
            host.disposeComposition()
        }
    }
}

/** The dialog's parameters pushed on each pass that changed them. */
class h24(
    private val host: s14, private val onDismissRequest: bj2, private val properties: g24, private val subscriptionId: Long,
    private val layoutDirection: qd3,
) : bj2 {
    override fun b(): Any {
        host.updateParameters(onDismissRequest, properties, subscriptionId, layoutDirection)
        return kotlin.Unit
    }
}

/** eq7.a's restart: the same arguments, the changed flags with the forced bit. */
class te1(
    private val onDismissRequest: bj2, private val subscriptionId: Long, private val properties: g24, private val predictiveBack: xj,
    private val content: ComposableHolder, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        eq7.a(onDismissRequest, subscriptionId, properties, predictiveBack, content, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

/** ModalBottomSheetDialogLayout: composes its content, under the parent composition's context, in the dialog's window. */
class p14(context: android.content.Context) : FrameLayout(context) {
    private val host = ComposeHostView(context).also { addView(it) }

    /** The content to compose. */
    @JvmField val q = SnapshotMutableState(null)

    /** Whether the composition is made once the layout is attached to the dialog's window. */
    @JvmField var r = false

    fun setParentCompositionContext(parent: pk2) = host.setParentCompositionContext(parent)

    /** createComposition: composes the content held now. */
    fun d() {
        @Suppress("UNCHECKED_CAST")
        host.setContent(q.value as Function2<Any?, Any?, Any?>)
    }

    fun disposeComposition() = host.composition?.dispose()
}

/** ModalBottomSheetDialogWrapper: a dialog over the composing view's context whose content is the layout [o]. */
class s14(
    onDismissRequest: bj2, properties: g24, subscriptionId: Long, @JvmField val composeView: View, layoutDirection: qd3,
    @JvmField val density: jn1, @JvmField val dialogId: UUID, @JvmField val predictiveBack: xj, @JvmField val scope: f81,
) : Dialog(composeView.context) {
    @JvmField val o = p14(composeView.context)
    @JvmField var onDismissRequest = onDismissRequest
    @JvmField var properties = properties
    @JvmField var subscriptionId = subscriptionId
    @JvmField var layoutDirection = layoutDirection

    init {
        setContentView(o)
        setOnCancelListener { this.onDismissRequest.b() }
    }

    fun updateParameters(onDismissRequest: bj2, properties: g24, subscriptionId: Long, layoutDirection: qd3) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.subscriptionId = subscriptionId
        this.layoutDirection = layoutDirection
    }

    fun disposeComposition() = o.disposeComposition()
}
