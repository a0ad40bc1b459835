// Stand-in for a member of a coroutine-internal lock-free list: whether it is still active, that is still linked in its list.
package unnamed;

public interface ListMember {
    boolean isLinked();

    default boolean isActive() {
        return isLinked();
    }
}
