/*
 * Accessibility helpers for semantics nodes and byte strings. populateCollectionItem gives a node
 * without its own ut5.g value a collection item position among its parent's children that carry
 * ut5.K, using isSortedHorizontally to decide whether that position is a column or a row; a node
 * with a ut5.g value goes to le4.b() instead. escapeBytes renders bytes as text with C-style and
 * octal escapes.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class SemanticsUtils {
   /**
    * Returns true for fewer than two nodes. Otherwise, for each neighbouring pair, it takes the
    * absolute difference of the high 32-bit float and the low 32-bit float of g().b(), packs both
    * into a bh4, folds them with bh4.f, and returns true only when the folded low part is below
    * the high part.
    */
   public static final boolean isSortedHorizontally(ArrayList nodes) {
      if (nodes.size() >= 2) {
         List deltas;
         if (nodes.size() <= 1) {
            deltas = c12.g;
         } else {
            ArrayList offsets = new ArrayList<>();
            Object previous = nodes.get(0);
            int lastIndex = qt0.g(nodes);
            int i = 0;
            while (i < lastIndex) {
               i++;
               Object next = nodes.get(i);
               pt5 current = (pt5) next;
               pt5 prev = (pt5) previous;
               float dx = Math.abs(Float.intBitsToFloat((int) (prev.g().b() >> 32))
                       - Float.intBitsToFloat((int) (current.g().b() >> 32)));
               float dy = Math.abs(Float.intBitsToFloat((int) (prev.g().b() & 0xffffffffL))
                       - Float.intBitsToFloat((int) (current.g().b() & 0xffffffffL)));
               long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
               offsets.add(new bh4(packed));
               previous = next;
            }
            deltas = offsets;
         }
         long sum;
         if (deltas.size() == 1) {
            // Example: two nodes at packed (0,10) and (50,12) give the single delta (50,2), and 2
            // < 50 returns true. A NaN part returns false because the test is negated.
            sum = ((bh4) pt0.z(deltas)).a;
         } else {
            if (deltas.isEmpty()) {
               vm3.c("Empty collection can't be reduced.");
            }
            Object accumulated = pt0.z(deltas);
            int lastIndex = qt0.g(deltas);
            if (1 <= lastIndex) {
               int i = 1;
               while (true) {
                  long delta = ((bh4) deltas.get(i)).a;
                  long total = bh4.f(((bh4) accumulated).a, delta);
                  accumulated = new bh4(total);
                  if (i == lastIndex) {
                     break;
                  }
                  i++;
               }
            }
            sum = ((bh4) accumulated).a;
         }
         float sumX = Float.intBitsToFloat((int) (sum >> 32));
         if (!(Float.intBitsToFloat((int) (0xffffffffL & sum)) < sumX)) {
            return false;
         }
      }
      return true;
   }

   public static String escapeBytes(ff0 bytes) {
      StringBuilder builder = new StringBuilder(bytes.size());
      for (int i = 0; i < bytes.size(); i++) {
         byte b = bytes.a(i);
         switch (b) {
         case 7:
            builder.append("\\a");
            break;
         case 8:
            builder.append("\\b");
            break;
         case 9:
            builder.append("\\t");
            break;
         case 10:
            builder.append("\\n");
            break;
         case 11:
            builder.append("\\v");
            break;
         case 12:
            builder.append("\\f");
            break;
         case 13:
            builder.append("\\r");
            break;
         case 34:
            builder.append("\\\"");
            break;
         case 39:
            builder.append("\\'");
            break;
         case 92:
            builder.append("\\\\");
            break;
         default:
            // Printable ASCII 32..126 is copied as is; every other byte, negative ones included,
            // becomes three octal digits from its low eight bits, so -1 gives \377 and 0 gives
            // \000.
            if (b >= 32 && b <= 126) {
               builder.append((char) b);
            } else {
               // three-digit octal escape
               builder.append('\\');
               builder.append((char) ((b >>> 6 & 3) + 48));
               builder.append((char) ((b >>> 3 & 7) + 48));
               builder.append((char) ((b & 7) + 48));
            }
         }
      }
      return builder.toString();
   }

   public static final void populateCollectionItem(u3 infoWrapper, pt5 semanticsNode) {
      jt5 config = semanticsNode.k();
      Object ownCollectionInfo = config.g.g(ut5.g);
      if (ownCollectionInfo == null) {
         pt5 parent = semanticsNode.l();
         if (parent != null) {
            Object parentMarker = parent.k().g.g(ut5.e);
            if (parentMarker != null) {
               lt0 parentInfo = (lt0) parent.k().g.g(ut5.f);
               // A parent ut5.f value with a negative a or b stops here; a missing one lets the
               // node continue.
               if (parentInfo == null || parentInfo.a >= 0 && parentInfo.b >= 0) {
                  if (semanticsNode.k().g.c(ut5.K)) {
                     ArrayList siblings = new ArrayList<>();
                     List children = pt5.j(4, parent);
                     int size = children.size();
                     int index = 0;
                     for (int i = 0; i < size; i++) {
                        pt5 child = (pt5) children.get(i);
                        if (child.k().g.c(ut5.K)) {
                           siblings.add(child);
                           // index counts qualifying siblings with a smaller c.G(); for example,
                           // sibling values 5, 9 and 2 with this node at 9 give 2.
                           if (child.c.G() < semanticsNode.c.G()) {
                              index++;
                           }
                        }
                     }
                     if (!siblings.isEmpty()) {
                        boolean horizontal = isSortedHorizontally(siblings);
                        // Horizontal siblings put index in the column with row 0, otherwise in the
                        // row with column 0; both spans are 1, heading is false, and selected is
                        // the K value, or FALSE when it is absent.
                        int rowIndex = horizontal ? 0 : index;
                        int columnIndex = horizontal ? index : 0;
                        Object selected = semanticsNode.k().g.g(ut5.K);
                        AccessibilityNodeInfo.CollectionItemInfo info = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex,
                                1, columnIndex, 1, false, ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
                        infoWrapper.a.setCollectionItemInfo(info);
                     }
                  }
               }
            }
         }
         return;
      }
      le4.b();
   }
}
