// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: the app is started while any of its activities is started.
package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ProcessLifecycleOwner private constructor() : LifecycleOwner {
    private val registry = LifecycleRegistry(this)
    private var startedActivities = 0

    override val lifecycle: Lifecycle get() = registry

    /** Follows the application's activities from now on (ProcessLifecycleInitializer's work). */
    fun attach(application: Application) {
        registry.currentState = Lifecycle.State.CREATED
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (startedActivities++ == 0) registry.currentState = Lifecycle.State.STARTED
            }

            override fun onActivityStopped(activity: Activity) {
                if (--startedActivities == 0) registry.currentState = Lifecycle.State.CREATED
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        private var owner = ProcessLifecycleOwner()

        @JvmStatic
        fun get(): ProcessLifecycleOwner = owner

        /** A new Application (as each Robolectric test makes) gets a new process lifecycle. */
        @JvmStatic
        fun attachNew(application: Application): ProcessLifecycleOwner =
            ProcessLifecycleOwner().also { it.attach(application); owner = it }
    }
}
