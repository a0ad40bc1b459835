// Stand-in for Compose runtime's StateRecord under its renamed name: the base of a state object's records.
package unnamed;

public abstract class RecordBase {
}
