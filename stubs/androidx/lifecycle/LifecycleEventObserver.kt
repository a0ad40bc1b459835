// Stand-in for androidx.lifecycle's LifecycleEventObserver: told each event of the lifecycle it observes.
package androidx.lifecycle

fun interface LifecycleEventObserver : LifecycleObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}
