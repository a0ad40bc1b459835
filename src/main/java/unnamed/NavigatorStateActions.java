package unnamed;

/** Kind 16: the target's picker when targets are chosen, else the language settings, where they are added. */
public final class NavigatorStateActions implements Callback {
    public final AppNavigator navigator;
    public final TranslatorViewModel viewModel;
    public final State uiState;
    public final int kind;

    public NavigatorStateActions(AppNavigator navigator, TranslatorViewModel viewModel, State uiState, int kind) {
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        if (((TranslatorUiState) uiState.getValue()).targetLanguages.isEmpty()) {
            navigator.navigate(AppRoutes.TRANSLATOR_SETTINGS);
        } else {
            viewModel.showPicker(2);
        }
    }
}
