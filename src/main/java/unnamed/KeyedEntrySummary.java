/*
 * Builds a text summary of key/value entries: a prefix fixed from the constructor's set, then
 * whatever entries the shared registry holds when getSummary runs. The registry's target set is
 * read only while holding its lock and is copied first, so joining never iterates the live set.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class KeyedEntrySummary
{
    public final WifiDirectConnector registry;
    public final String summaryPrefix;
    
    public KeyedEntrySummary(final Set<EntryPair> set, final WifiDirectConnector registry) {
        // The prefix is computed once here, so later changes to the passed set do not change it.
        this.summaryPrefix = joinEntries(set);
        this.registry = registry;
    }
    
    // Joins entries as "key/value" pairs separated by spaces.
    public static String joinEntries(final Set<EntryPair> set) {
        final StringBuilder sb = new StringBuilder();
        final Iterator iterator = set.iterator();
        // Separators go only between entries: {a→1, b→2} gives "a/1 b/2", one entry gives no
        // space, and an empty set gives "". Order follows the set's iterator.
        while (iterator.hasNext()) {
            final EntryPair entryPair = (EntryPair)iterator.next();
            sb.append(entryPair.key);
            sb.append('/');
            sb.append(entryPair.value);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
    
    public final String getSummary() {
        final WifiDirectConnector registry = this.registry;
        Object set;
        synchronized ((HashSet) registry.target) {
            set = Collections.unmodifiableSet(new HashSet((HashSet) registry.target));
        }
        // With no registry entries the prefix is returned alone; otherwise a space and the joined
        // registry entries follow it.
        if (((Set)set).isEmpty()) {
            return this.summaryPrefix;
        }
        final StringBuilder sb = new StringBuilder(this.summaryPrefix);
        sb.append(' ');
        Object set2;
        synchronized ((HashSet) registry.target) {
            set2 = Collections.unmodifiableSet(new HashSet((HashSet) registry.target));
        }
        sb.append(joinEntries((Set<EntryPair>)set2));
        return sb.toString();
    }
}
