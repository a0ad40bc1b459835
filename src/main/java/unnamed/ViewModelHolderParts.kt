package unnamed

import android.content.Context
import android.util.Log
import com.vekoby.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.Continuation

// The pieces of ViewModelHolder: its injected helpers, the errors it tells apart, its dialog and
// content-sheet models, and the task that launchTask runs.

/** ViewModelHolder's lazy helpers by kind: 4 the app's Context, 5 the error texts, 6 the error log, 7 the app's details. */
class sy(private val holder: ViewModelHolder, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        4 -> KoinJavaComponent.get(Context::class.java)
        5 -> r42(holder.getContext())
        6 -> g00()
        else -> v25(holder.getContext())
    }
}

/** An error text kind (2 shows the backend's own title) with the Context that reads the strings. */
class cj1(@JvmField val a: Int, @JvmField val b: Context)

/** The error texts: the kind of each error class ([b] for the others), and the message an error shows. */
class r42(context: Context) {
    @JvmField val a: Map<Class<*>, cj1> = mapOf(RecoverableException::class.java to cj1(2, context))
    @JvmField val b = cj1(0, context)

    fun a(throwable: Throwable): String = throwable.message ?: b.b.getString(R.string.error)
}

/** The app's name and version, which an update error is logged with. */
class v25(context: Context) {
    @JvmField val a: String = context.packageName
    @JvmField val b: String? = context.packageManager.getPackageInfo(context.packageName, 0).versionName
}

/** The log of the errors that need no dialog. */
class g00 {
    companion object {
        @JvmStatic
        fun b(logger: g00, event: Any, mask: Int) {
            Log.w("ViewModelHolder", event.toString())
        }
    }
}

object xv5 {
    override fun toString() = "Signed out"
}

object z17 {
    override fun toString() = "Not allowed"
}

data class r25(val a: String, val b: String?)

/** The session ended. */
class yv5 : Exception()

/** An action that the account may not take. */
class a27 : Exception()

/** An app version that the server no longer takes. */
class s25 : Exception()

/** An error whose dialog can't be cancelled. */
class z32(message: String?) : Exception(message)

/** A dialog's text. */
class DialogText(@JvmField val text: String, @JvmField val kind: Int)

/** A dialog: title, message, button text and action, cancelable, its second action and its click. */
class bc1(
    @JvmField var a: DialogText? = null,
    @JvmField var b: DialogText? = null,
    @JvmField var c: DialogText? = null,
    @JvmField var d: bj2? = null,
    @JvmField var e: Any? = null,
    @JvmField var f: Any? = null,
    @JvmField var g: Boolean = true,
    @JvmField var h: bj2? = null,
    @JvmField var i: Function0<*>? = null,
    @JvmField var j: Boolean = false,
    @JvmField var k: Any? = null,
    @JvmField var l: Any? = null,
    @JvmField var m: Any? = null,
    @JvmField var n: Function3<*, *, *, *>? = null,
)

/** A dialog button's own action, which does nothing beyond closing the dialog. */
class ms6(@JvmField val kind: Int) : bj2 {
    override fun b(): Any = Unit
}

/** A dialog's click when the caller gives none. */
class ClickHandler(@JvmField val kind: Int) : bj2 {
    override fun b(): Any = Unit
}

/** An item of a content sheet. */
interface mz4

/** A sheet's handle (0) or its divider (1). */
class ks0(@JvmField val kind: Int) : mz4

/** A sheet's message (0) or title (1). */
class b04(@JvmField val kind: Int, @JvmField val text: DialogText) : mz4

/** A sheet's buttons: the two labels and the action that gets the chosen one. */
class jd0(@JvmField val label: String?, @JvmField val secondLabel: String?, @JvmField val action: uy0?) : mz4

/** A sheet button's action: hands the chosen label to the callback. */
class uy0(@JvmField val kind: Int, @JvmField val callback: Function1<Any?, Any?>) : (Any?) -> Any? {
    override fun invoke(label: Any?): Any? = callback.invoke(label)
}

/** A content sheet: its padding and its items, none selected, as the base screen's sheet slot shows them. */
class pz4(@JvmField val padding: Int, items: List<mz4>) : SelectionModel(items)

/**
 * launchTask's task: shows loading while [work] runs when [useHandler], then hands the result to
 * [onSuccess]; a failure goes to [onError], or to the holder's error dialog.
 */
class vy0(
    private val useHandler: Boolean,
    private val holder: ViewModelHolder,
    private val onSuccess: Function2<*, *, *>?,
    private val onError: Function2<*, *, *>?,
    private val work: Function1<*, *>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val job = scope.coroutineContext[Job]
        if (useHandler) {
            holder.showLoading()
            holder.state = job
        }
        try {
            val result = (work as suspend () -> Any?).invoke()
            finishLoading(job)
            (onSuccess as (suspend (Any?) -> Any?)?)?.invoke(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            finishLoading(job)
            if (onError != null) (onError as suspend (Throwable) -> Any?).invoke(e) else holder.handleError(e)
        }
    }

    private fun finishLoading(job: Job?) {
        if (!useHandler) return
        if (holder.state === job) holder.state = null
        holder.cancelLoading()
    }
}
