// Stand-in for a composition slot that a snapshot registry keys by.
package unnamed;

public final class ChildSlot {
}
