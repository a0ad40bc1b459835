/*
 * A Node that also gives access to its child at a given index.
 */
package unnamed;

public interface TreeNode extends Node {
  Node childAt(int index);
}
