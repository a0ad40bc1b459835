// Stand-in for a focus or navigation tree's entry: its key, its parent and its destination.
package unnamed;

public class LayoutEntry {
    public static final int UNSET = -1;
    public static int sequence;
    public final EntryKey key;
    public AttachedLayoutEntry parent;
    public LayoutEntry destination = this;
    public final int id;

    public LayoutEntry(int id) {
        this.id = id;
        this.key = new EntryKey(id);
    }

    /** The entry's key. */
    public static final class EntryKey {
        public final int id;

        public EntryKey(int id) {
            this.id = id;
        }
    }
}
