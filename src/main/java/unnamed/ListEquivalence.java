/*
 * A rule that decides whether two ArrayLists count as equivalent; each implementation defines what
 * equivalent means.
 */
package unnamed;

import java.util.ArrayList;

public interface ListEquivalence {
    boolean areEquivalent(ArrayList a, ArrayList b);
}
