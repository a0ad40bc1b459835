package unnamed;

import java.util.List;

/** A loading list's state: the rows loaded so far (selected, as the captures' sheet reads them), its error and whether more are loading. */
public final class ToggleState {
    public final List<Object> selected;
    public final Throwable error;
    public final boolean loading;
    /** Whether more are loading, and how many items there are (the footer's spinner reads these). */
    public final boolean active;
    public final int count;

    public ToggleState(List<Object> items, Throwable error, boolean loading) {
        this.selected = items;
        this.error = error;
        this.loading = loading;
        this.active = loading;
        this.count = items.size();
    }

    public List<Object> b() {
        return selected;
    }

    public Throwable c() {
        return error;
    }

    public boolean d() {
        return loading;
    }
}
