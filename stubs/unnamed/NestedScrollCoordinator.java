// Stand-in for a tree entry that coordinates nested children.
package unnamed;

public final class NestedScrollCoordinator extends AttachedLayoutEntry {
    public NestedScrollCoordinator(int id) {
        super(id);
    }
}
