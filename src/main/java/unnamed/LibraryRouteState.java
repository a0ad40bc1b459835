package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * What the library route reads: the library state, the synchronised list and the refresh action.
 */
public final class LibraryRouteState {
    public final StateFlow<LibraryState> stateHolder;
    public final ChangeListener onChange;
    public final Callback refresh;

    public LibraryRouteState(StateFlow<LibraryState> stateHolder, ChangeListener onChange, Callback refresh) {
        this.stateHolder = stateHolder;
        this.onChange = onChange;
        this.refresh = refresh;
    }
}
