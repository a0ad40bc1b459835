// Stand-in for Compose runtime's mutableStateOf under a policy: a SnapshotMutableState.
package unnamed;

public class MutableValue implements StateValue, StateHolder {
    public final SnapshotMutableState state;
    public final EquivalencePolicy policy;

    public MutableValue(Object value, EquivalencePolicy policy) {
        this.state = new SnapshotMutableState(value);
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    /**
     * Writes always; Compose skips values the policy deems equivalent.
     */
    public void setValue(Object value) {
        state.setValue(value);
    }
}
