/*
 * Holds a Compose LayoutNode with two flags, isEnabled and isVisible, all set once in the
 * constructor.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeEntry {
   public final boolean isEnabled;
   public final boolean isVisible;
   public final LayoutNode node;

   public LayoutNodeEntry(LayoutNode node, boolean isEnabled, boolean isVisible) {
      this.node = node;
      this.isEnabled = isEnabled;
      this.isVisible = isVisible;
   }
}
