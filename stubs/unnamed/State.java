// Stand-in for Compose runtime's State under its own name: a SnapshotMutableState read as a value.
package unnamed;

public interface State extends StateValue, StateReader, ValueState, x96 {
}
