// Stand-in for the library's tree node that TreeNode extends and NodeFilter tests.
package unnamed;

public interface Node {
}
