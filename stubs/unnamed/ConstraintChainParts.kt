// Stand-in for ConstraintLayout core's State, ConstraintReference and ChainReference under the names FlowChainApplier uses: each key's anchors, margins, weight, bias and chain style, as a chain applies them; nothing lays them out.
package unnamed

/** State: the constraint reference of each key, made on first use. */
class StateBuilder {
    @JvmField val references = HashMap<Any?, WidgetBuilder>()

    fun constraints(key: Any?): WidgetBuilder = references.getOrPut(key) { WidgetBuilder(key) }
}

/** ConstraintReference: [anchorType] is the anchor last set (5 top to top, 6 top to bottom, 7 bottom to top, 8 bottom to bottom), which a margin applies to. */
class WidgetBuilder(@JvmField val key: Any?) {
    @JvmField var anchorType = 0
    @JvmField var topAnchor: Any? = null
    @JvmField var bottomAnchor: Any? = null
    @JvmField var weight = -1f
    @JvmField var bias = 0.5f
    @JvmField var chainStyle = 0
    @JvmField val margins = HashMap<Int, Float>()
    @JvmField val goneMargins = HashMap<Int, Float>()

    fun resetConstraints() {
        anchorType = 0
        topAnchor = null
        bottomAnchor = null
        weight = -1f
        bias = 0.5f
        chainStyle = 0
        margins.clear()
        goneMargins.clear()
    }

    fun topToTop(target: Any?): WidgetBuilder {
        anchorType = 5
        topAnchor = target
        return this
    }

    fun bottomToBottom(target: Any?): WidgetBuilder {
        anchorType = 8
        bottomAnchor = target
        return this
    }

    fun setMargin(margin: Int): WidgetBuilder = withMargin(margin.toFloat())

    fun setGoneMargin(margin: Int): WidgetBuilder = withGoneMargin(margin.toFloat())

    fun withMargin(margin: Float): WidgetBuilder {
        margins[anchorType] = margin
        return this
    }

    fun withGoneMargin(margin: Float): WidgetBuilder {
        goneMargins[anchorType] = margin
        return this
    }
}

/** A chain's packing: spread, spread inside, packed. */
enum class ChainStyle { SPREAD, SPREAD_INSIDE, PACKED }

/** ChainReference: the chained keys with their weights and per-key margins, the chain's own anchors and margins, bias and style. */
abstract class AnimationSequenceBase(@JvmField val state: StateBuilder, @JvmField val type: Int) {
    @JvmField val references = ArrayList<Any?>()
    @JvmField val weights = HashMap<String, Float>()
    @JvmField val topMargins = HashMap<String, Float>()
    @JvmField val topGoneMargins = HashMap<String, Float>()
    @JvmField val bottomMargins = HashMap<String, Float>()
    @JvmField val bottomGoneMargins = HashMap<String, Float>()
    @JvmField var topToTopTarget: Any? = null
    @JvmField var topToBottomTarget: Any? = null
    @JvmField var startToStartTarget: Any? = null
    @JvmField var startToEndTarget: Any? = null
    @JvmField var bottomToTopTarget: Any? = null
    @JvmField var bottomToBottomTarget: Any? = null
    @JvmField var endToStartTarget: Any? = null
    @JvmField var endToEndTarget: Any? = null
    @JvmField var marginTop = 0
    @JvmField var marginTopGone = 0
    @JvmField var marginStart = 0
    @JvmField var marginStartGone = 0
    @JvmField var marginBottom = 0
    @JvmField var marginBottomGone = 0
    @JvmField var marginEnd = 0
    @JvmField var marginEndGone = 0
    @JvmField var bias = 0.5f
    @JvmField var style = ChainStyle.SPREAD

    fun topMargin(key: String): Float = topMargins[key] ?: 0f

    fun topGoneMargin(key: String): Float = topGoneMargins[key] ?: 0f

    fun bottomMargin(key: String): Float = bottomMargins[key] ?: 0f

    fun bottomGoneMargin(key: String): Float = bottomGoneMargins[key] ?: 0f

    abstract fun apply()
}
