package unnamed;

import java.util.List;

/** A loading list's state: its items, its error and whether more are loading. */
public final class ToggleState {
    public final List<Object> items;
    public final Throwable error;
    public final boolean loading;

    public ToggleState(List<Object> items, Throwable error, boolean loading) {
        this.items = items;
        this.error = error;
        this.loading = loading;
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
