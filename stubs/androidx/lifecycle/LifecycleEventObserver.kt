// Stand-in for androidx.lifecycle's LifecycleEventObserver: an observer told each event.
package androidx.lifecycle

fun interface LifecycleEventObserver : LifecycleObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}
