// Stand-in for Compose foundation's TextContextMenuComponent: a context-menu entry known by its key.
package unnamed;

public abstract class ContextMenuComponent {
    public final Object key;

    public ContextMenuComponent(Object key) {
        this.key = key;
    }
}
