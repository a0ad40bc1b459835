// Stand-in for Compose runtime's MutableState: a SnapshotMutableState.
package unnamed;

public interface MutableState extends State, StateCell {
    void setValue(Object value);
}
