// Stands in for Sentry Android's frame metrics pieces (not rebuilt): the first-draw listener (j) and the frame collector
// (r), which keeps the Choreographer (q) and its last-frame-time field (r).
package io.sentry.android.core.internal.util

import android.view.Choreographer
import android.view.ViewTreeObserver
import java.lang.reflect.Field

class j(private val onDraw: Runnable) : ViewTreeObserver.OnDrawListener {
    override fun onDraw() = onDraw.run()
}

class r {
    @JvmField var q: Choreographer? = null
    @JvmField var r: Field? = null
}
