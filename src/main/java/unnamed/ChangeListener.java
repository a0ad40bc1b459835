package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The library's synchronised list, as a state of ImportQueueStore.
 */
public final class ChangeListener {
    public final StateFlow<ImportQueueStore> state;

    public ChangeListener(StateFlow<ImportQueueStore> state) {
        this.state = state;
    }
}
