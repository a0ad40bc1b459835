// Stand-in for a navigation back-stack entry: its state, its current entry and its destination.
package unnamed;

public final class Owner {
    public Object state;
    public LayoutEntry current;
    public LayoutEntry destination;
}
