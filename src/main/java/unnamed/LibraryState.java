package unnamed;

import java.util.List;

/**
 * What the library shows: the recordings kept on this phone, and whether they are still loading.
 */
public final class LibraryState {
    public final boolean loading;
    public final List<TrackItem> items;

    public LibraryState(boolean loading, List<TrackItem> items) {
        this.loading = loading;
        this.items = items;
    }

    public LibraryState(List<TrackItem> items, boolean loading) {
        this(loading, items);
    }
}
