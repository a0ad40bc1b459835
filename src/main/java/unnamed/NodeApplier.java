/*
 * Contract for applying tree edits to nodes: moving down and up, inserting, moving and removing
 * children, and clearing, with a hook before a batch of changes.
 */
package unnamed;

public interface NodeApplier {
    void clear();

    void down(Object obj);

    void insertBottomUp(int i, Object obj);

    void insertTopDown(int i, Object obj);

    void move(int i, int i2, int i3);

    default void onBeginChanges() {
    }

    void remove(int i, int i2);

    Object getCurrent();

    void up();

    /**
     * Passes the current node as the first argument and the given value as the second.
     */
    default void apply(SuspendFunction block, Object value) {
        block.invoke(getCurrent(), value);
    }
}
