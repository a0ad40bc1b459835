// Stands in for Sentry Android's integrations as SentryDispatchRunnable uses them (not rebuilt: nothing is reported): the
// Android options, the activity spans' deadline (ActivityLifecycleIntegration.n), the shake-to-feedback pieces (the
// integration, its detector v1 and dialog a2) and f0, which takes the SDK's logger.
package io.sentry.android.core

import android.app.Activity
import android.app.Application
import android.app.Dialog
import io.sentry.ILogger
import io.sentry.SentryOptions
import io.sentry.t1

class SentryAndroidOptions : SentryOptions()

class ActivityLifecycleIntegration {
    companion object {
        /** Finishes the full-display span (second) once it outlived its deadline, unless it finished already. */
        @JvmStatic
        fun n(initialDisplaySpan: t1?, fullDisplaySpan: t1?) {
            if (fullDisplaySpan != null && !fullDisplaySpan.isFinished()) fullDisplaySpan.finish()
        }
    }
}

/** A part that logs through the SDK's logger once it is given (n). */
class f0 {
    @JvmField var logger: ILogger? = null

    fun n(logger: ILogger) {
        this.logger = logger
    }
}

/** The shake detector: the logger (f) and the application it listens in once started (b). */
class v1 {
    @JvmField var f: ILogger? = null
    @JvmField var application: Application? = null

    fun b(application: Application) {
        this.application = application
    }
}

/** The feedback dialog; [showingIn] holds the activities that show one. */
class a2(private val activity: Activity) : Dialog(activity) {
    override fun show() {
        super.show()
        showingIn.add(activity)
    }

    override fun dismiss() {
        showingIn.remove(activity)
        super.dismiss()
    }

    companion object {
        @JvmField
        val showingIn = HashSet<Activity>()
    }
}

/**
 * FeedbackShakeIntegration: the application (g), detector (h), options (i), whether shaking opens the form (j), whether
 * an activity shows it already (h(activity)) and the dialog it dismisses (n).
 */
class FeedbackShakeIntegration(@JvmField val g: Application, @JvmField val h: v1, @JvmField val i: SentryAndroidOptions) {
    @JvmField var j = false

    fun h(activity: Activity): Boolean = activity in a2.showingIn

    fun n(dialog: a2) {
        dialog.dismiss()
    }
}
