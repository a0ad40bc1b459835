/*
 * Single-method contract for objects that hand out their source ParentNode.
 */
package unnamed;

public interface FlowSourceProvider {
    ParentNode getSource();
}
