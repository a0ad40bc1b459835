// Stand-in for ConstraintLayout compose's layout information holder.
package unnamed;

public final class LayoutSpec {
}
