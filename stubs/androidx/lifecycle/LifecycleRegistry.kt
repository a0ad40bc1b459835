// Stand-in for androidx.lifecycle's LifecycleRegistry: moves its state one step at a time and tells each observer the step's event.
package androidx.lifecycle

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Unlike LifecycleRegistry, it takes calls from any thread, keeps its observers after DESTROYED,
 * and moves from INITIALIZED to DESTROYED silently where the library throws.
 */
open class LifecycleRegistry(private val owner: LifecycleOwner) : Lifecycle() {
    private val observers = CopyOnWriteArrayList<LifecycleObserver>()

    override var currentState: State = State.INITIALIZED
        set(target) {
            while (field != target) {
                val up = field < target
                val from = field
                // A created owner goes down to DESTROYED in one step (ON_DESTROY), past INITIALIZED.
                field = if (up) State.values()[field.ordinal + 1] else if (field == State.CREATED) State.DESTROYED else State.values()[field.ordinal - 1]
                observers.forEach { step(it, from, field) }
            }
        }

    override fun addObserver(observer: LifecycleObserver) {
        if (observers.addIfAbsent(observer)) {
            var state = State.INITIALIZED
            while (state < currentState) {
                val next = State.values()[state.ordinal + 1]
                step(observer, state, next)
                state = next
            }
        }
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    /**
     * Calls LifecycleEventObserver first, while the library calls the DefaultLifecycleObserver
     * method first for an observer that is both.
     */
    private fun step(observer: LifecycleObserver, from: State, to: State) {
        val event = when {
            from == State.INITIALIZED && to == State.CREATED -> Event.ON_CREATE
            from == State.CREATED && to == State.STARTED -> Event.ON_START
            from == State.STARTED && to == State.RESUMED -> Event.ON_RESUME
            from == State.RESUMED && to == State.STARTED -> Event.ON_PAUSE
            from == State.STARTED && to == State.CREATED -> Event.ON_STOP
            from == State.CREATED && to == State.DESTROYED -> Event.ON_DESTROY
            else -> return
        }
        (observer as? LifecycleEventObserver)?.onStateChanged(owner, event)
        val callbacks = observer as? DefaultLifecycleObserver ?: return
        when (event) {
            Event.ON_CREATE -> callbacks.onCreate(owner)
            Event.ON_START -> callbacks.onStart(owner)
            Event.ON_RESUME -> callbacks.onResume(owner)
            Event.ON_PAUSE -> callbacks.onPause(owner)
            Event.ON_STOP -> callbacks.onStop(owner)
            else -> callbacks.onDestroy(owner)
        }
    }
}
