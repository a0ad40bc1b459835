/*
 * Lifecycle listener whose kind picks the handling. Kind 0 passes each event to
 * ObserverHost.handleEvent, with first and second as owner and host. Any other kind runs one of
 * two NoArgCallbacks held in the MutableValueStates first and second.
 */
package unnamed;

public final class DispatchAction implements LifecycleListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onEvent(LifecycleSource source, LifecycleEvent event) {
        Object firstObj = this.first;
        Object secondObj = this.second;

        // first and second are cast on every event, so wrong types fail with ClassCastException
        // only once an event arrives.
        switch (this.kind) {

            case 0: {
                ObserverHost.handleEvent(
                        (OwnerRef) firstObj,
                        (ObserverHost) secondObj,
                        event
                );
                return;
            }

            default: {
                ValueState firstState = (MutableValueState) firstObj;
                ValueState secondState = (MutableValueState) secondObj;

                // Callbacks are read at event time, so replacing a state's value changes what
                // runs; events mapped to neither 1 nor 2 are ignored.
                switch (mt6.$SwitchMap$unnamed$uj3[event.ordinal()]) {
                    case 1: {
                        NoArgCallback callback = (NoArgCallback) firstState.getValue();
                        callback.invoke();
                        break;
                    }

                    case 2: {
                        NoArgCallback callback = (NoArgCallback) secondState.getValue();
                        callback.invoke();
                        break;
                    }

                    default: {
                        break;
                    }
                }
                return;
            }
        }
    }
}
