package unnamed;

import java.util.List;

/**
 * The synchronised recordings listed below the local ones.
 */
public final class ImportQueueStore {
    public final List<TrackItem> items;

    public ImportQueueStore(List<TrackItem> items) {
        this.items = items;
    }
}
