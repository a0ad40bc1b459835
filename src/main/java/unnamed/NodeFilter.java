/*
 * Abstract filter over TreeNode values, with accepts and rejects tests, simplify, and a list of
 * children.
 */
package unnamed;

import java.util.ArrayList;

public abstract class NodeFilter {
    public ArrayList children;

    public abstract boolean accepts(TreeNode element);

    public abstract NodeFilter simplify();

    public abstract boolean rejects(TreeNode element);
}
