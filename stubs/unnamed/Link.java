// Stand-in for a linked structure's node (a lock-free list's or a map's chain).
package unnamed;

public class Link {
    public Link next;
}
