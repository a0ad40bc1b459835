// Stand-in for a semantics property key that marks a node present.
package unnamed;

public final class Columns {
    public static final PropertyKey PRESENT = new PropertyKey("Present");
}
