// Stand-in for a member of a coroutine-internal lock-free list: whether it is still active.
package unnamed;

public interface ListMember {
    boolean isActive();
}
