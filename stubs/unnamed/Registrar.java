// Stands in for Compose's SemanticsPropertyReceiver: the node that semantics properties are set on.
package unnamed;

public interface Registrar {
    void set(PropertyKey key, Object value);
}
