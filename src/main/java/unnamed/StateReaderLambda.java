package unnamed;

import kotlin.jvm.functions.Function0;

/** Reads a state's current value (kind 5: the lazy layout's item provider). */
public final class StateReaderLambda implements Function0 {
    public final StateValue state;
    public final int kind;

    public StateReaderLambda(StateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
