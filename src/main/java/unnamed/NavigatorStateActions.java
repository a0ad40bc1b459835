package unnamed;

/** Kind 16: the spoken language's picker, or the language settings while the translator offers no languages yet. */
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
        if (((TranslatorUiState) uiState.getValue()).languages.isEmpty()) {
            navigator.navigate(AppRoutes.TRANSLATOR_SETTINGS);
        } else {
            viewModel.setProgress(1);
        }
    }
}
