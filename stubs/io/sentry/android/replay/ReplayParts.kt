// Stands in for Sentry's session replay (not rebuilt: nothing is recorded): the integration, whose p0 finalizes the
// previous replay and K0 sets whether it records, and the cache's replay files (l.q).
package io.sentry.android.replay

import java.util.concurrent.CopyOnWriteArraySet

class ReplayIntegration {
    @JvmField var finalizedPrevious = false
    @JvmField var recording = false

    fun p0() {
        finalizedPrevious = true
    }

    fun K0(recording: Boolean) {
        this.recording = recording
    }

    companion object {
        @JvmField
        val v_2 = CopyOnWriteArraySet<Any?>()
    }
}

class l {
    companion object {
        @JvmField
        val q: List<Any?> = ArrayList()
    }
}
