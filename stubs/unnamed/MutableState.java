// Stand-in for Compose runtime's MutableState: a SnapshotMutableState.
package unnamed;

public interface MutableState extends State {
    void setValue(Object value);
}
