// Stand-in for Compose's slot content that ResponseMapper maps a string value to; no caller reads a member of it.
package unnamed;

public interface LayoutSlot {
}
