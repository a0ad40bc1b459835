// Stand-in for Kotlin's ArrayDeque as Navigation's back stack.
package unnamed;

import java.util.ArrayDeque;

public final class EntryDeque extends ArrayDeque<Owner> {
}
