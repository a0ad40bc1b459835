// Stand-in for the date picker's state copy that SelectionState reads: h is the date, i the selected flag.
package unnamed;

public final class CopyState {
    public Object h;
    public Object i;
}
