// Stand-in for a tree entry that holds children: its table and the selected child's id.
package unnamed;

public class AttachedLayoutEntry extends LayoutEntry {
    public final TCPSocket table = new TCPSocket();

    public AttachedLayoutEntry(int id) {
        super(id);
    }
}
