package unnamed;

import java.util.List;

/** A loading list's state: its items, its error and whether more are loading. */
public final class ToggleState {
    public final List<Object> items;
    public final Throwable error;
    public final boolean loading;
    /** Whether more are loading, and how many items there are (the footer's spinner reads these). */
    public final boolean active;
    public final int count;

    public ToggleState(List<Object> items, Throwable error, boolean loading) {
        this.items = items;
        this.error = error;
        this.loading = loading;
        this.active = loading;
        this.count = items.size();
    }

    public List<Object> b() {
        return items;
    }

    public Throwable c() {
        return error;
    }

    public boolean d() {
        return loading;
    }
}
