// Stand-ins for Material3's time picker pieces that CompatHelper.ShowTime composes: the picker's state and its saver, the
// dialog's buttons and input, and the theme colours it reads. The Compose stand-in draws no time picker: the buttons and
// the input emit no nodes.
package unnamed

import java.time.LocalTime

/** The time a picker shows. */
class TimeHolder(@JvmField val time: LocalTime)

/** The picker's colours, as the theme gives them. */
class ShowModifier


/** The picker's state: the hour and minute picked, on a 24-hour clock when [is24Hour]. */
class TimeState(@JvmField var hour: Int, @JvmField var minute: Int, @JvmField val is24Hour: Boolean) {
    /** Which hand the clock moves: 0 the hour's, 1 the minute's. */
    @JvmField
    var selection = 0

    fun mode(): Int = selection

    fun setHour(hour: Int) {
        this.hour = hour
    }

    fun setMinute(minute: Int) {
        this.minute = minute
    }
}

/** Makes the picker's first state from the time shown ([create]; the Callback form makes nothing). */
class TimeSetter(private val hour: Int, private val minute: Int, private val kind: Int) : Callback {
    fun create(): TimeState = TimeState(hour, minute, kind == 1)

    override fun invoke() {}
}

/** The saver's save and restore lambdas, by kind. */
class ContentSpec(@JvmField val kind: Int, @JvmField val marker: Byte)
class SaverSpec(@JvmField val kind: Int)
class ItemSpec(@JvmField val kind: Int, @JvmField val save: ContentSpec, @JvmField val restore: SaverSpec, @JvmField val flag: Boolean)

/** The dialog's dismiss request for [holder]. */
class TimeChangeHandler(@JvmField val kind: Int, @JvmField val holder: TimeHolder) : Callback {
    override fun invoke() {}
}

/** The dialog's confirm button (with the picker's state) and dismiss button. */
class SliderLambda(@JvmField val holder: TimeHolder, @JvmField val colors: ShowModifier, @JvmField val state: TimeState?) :
    Function2<Any?, Any?, Any?> {
    constructor(holder: TimeHolder, colors: ShowModifier) : this(holder, colors, null)

    override fun invoke(composer: Any?, changed: Any?): Any? = kotlin.Unit
}

/** The dialog's time input. */
class ComposeLambda(@JvmField val colors: ShowModifier, @JvmField val state: TimeState, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = kotlin.Unit
}

/** ShowTime's restart block. */
class ShowTimeBlock(private val owner: CompatHelper, private val holder: TimeHolder, private val modifier: ShowModifier,
    private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        owner.ShowTime(holder, modifier, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

object ComposeUtils {
    /** rememberSaveable: the state that [init] makes, kept while [inputs] stay the same. */
    @JvmStatic
    fun createState(inputs: Array<Any?>, saver: ItemSpec, init: Callback, composer: Composer, changed: Int): Any? =
        xe8.c(inputs, { (init as TimeSetter).create() }, composer, changed)
}

object PlayerToolbar {
    /** Material3's AlertDialog: its confirm button, dismiss button and text, in one node. */
    @JvmStatic
    fun Toolbar(onDismissRequest: Callback, confirmButton: ComposableHolder?, modifier: Any?, dismissButton: ComposableHolder?, icon: Any?,
        text: ComposableHolder?, title: Any?, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?,
        composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-2081346864)
        Layouts.emit(composer, Modifier.EMPTY, {
            for (slot in listOf(text, dismissButton, confirmButton)) slot?.invoke(composer, 0)
            kotlin.Unit
        })
        composer.endRestartGroup()
    }
}
