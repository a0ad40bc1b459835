// Stand-in for androidx.lifecycle's LifecycleRegistry: moves its state one step at a time and calls each observer's step (or tells it the step's event).
package androidx.lifecycle

import java.util.concurrent.CopyOnWriteArrayList

class LifecycleRegistry(private val owner: LifecycleOwner) : Lifecycle() {
    private val observers = CopyOnWriteArrayList<LifecycleObserver>()

    override var currentState: State = State.INITIALIZED
        set(target) {
            while (field != target) {
                val up = field < target
                val from = field
                field = if (up) State.values()[field.ordinal + 1] else State.values()[field.ordinal - 1]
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

    private fun step(observer: LifecycleObserver, from: State, to: State) {
        if (observer is LifecycleEventObserver) {
            val event = when (if (from < to) to else from) {
                State.CREATED -> if (from < to) Event.ON_CREATE else Event.ON_DESTROY
                State.STARTED -> if (from < to) Event.ON_START else Event.ON_STOP
                State.RESUMED -> if (from < to) Event.ON_RESUME else Event.ON_PAUSE
                else -> null
            }
            event?.let { observer.onStateChanged(owner, it) }
        }
        val callbacks = observer as? DefaultLifecycleObserver ?: return
        when {
            from == State.INITIALIZED && to == State.CREATED -> callbacks.onCreate(owner)
            from == State.CREATED && to == State.STARTED -> callbacks.onStart(owner)
            from == State.STARTED && to == State.RESUMED -> callbacks.onResume(owner)
            from == State.RESUMED && to == State.STARTED -> callbacks.onPause(owner)
            from == State.STARTED && to == State.CREATED -> callbacks.onStop(owner)
            from == State.CREATED && to == State.DESTROYED -> callbacks.onDestroy(owner)
        }
    }
}
