package unnamed

// A text layout, not the lazy grid's LineLayout of DispatchFunction3.
import unnamed.TextLineLayout as LineLayout

class MtuTracker {

    var value = 0f

    var key: Int

    val source: Any

    constructor(key: Int, source: DeltaConsumer) {
        this.key = key
        this.source = source
    }

    constructor(source: LineLayout) {
        this.source = source
        // -1 never equals a key built from a non-negative offset, so the first call always
        // computes.
        key = -1
    }

    /**
     * Horizontal position of [offset]; the last result is cached under a key made
     * of the offset and whether it sits on a line edge and which side is asked.
     */
    fun position(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val layout = source as LineLayout
        // Only upstream lookups can count as sitting on a line edge.
        val atLineEdge = if (upstream) {
            val line = lineForOffset(layout.layout, offset, upstream)
            val lineStart = layout.layout.getLineStart(line)
            val lineEnd = layout.lineEnd(line)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }
        val variant = if (primary) {
            if (atLineEdge) 0 else 1
        } else {
            if (atLineEdge) 2 else 3
        }
        // Four keys per offset, e.g. offset 5, primary, not at an edge: 5 * 4 + 1 = 21.
        val cacheKey = offset * 4 + variant
        if (key == cacheKey) {
            return value
        }
        val result = if (primary) {
            layout.primaryHorizontal(offset, upstream)
        } else {
            layout.secondaryHorizontal(offset, upstream)
        }
        if (cache) {
            key = cacheKey
            value = result
        }
        return result
    }

    suspend fun consume(delta: Float) {
        // Only valid for the DeltaConsumer constructor; with a LineLayout source the cast throws
        // ClassCastException.
        val consumed = (source as DeltaConsumer).invoke(delta)
        value += consumed
    }
}
