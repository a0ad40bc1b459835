package unnamed;

/** The translator screen's callback of DispatchTask kind 16 (its navigator as the app's host, its state as a MutableState). */
public final class NavigatorStateActions implements Callback {
    public final DispatchTask task;

    public NavigatorStateActions(AppNavigator navigator, TranslatorViewModel viewModel, State uiState, int kind) {
        h74 state = new h74() {
            @Override
            public Object getValue() {
                return uiState.getValue();
            }

            @Override
            public void setValue(Object value) {
                ((MutableState) uiState).setValue(value);
            }
        };
        this.task = new DispatchTask(navigator, viewModel, state, kind);
    }

    @Override
    public void invoke() {
        task.execute();
    }
}
