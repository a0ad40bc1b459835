package unnamed;

/** The app's host as the screens take it from Koin: the navigator of the root's NavController. */
public final class ConversationUiState {
    public final AppNavigator navigation;

    public ConversationUiState(AppNavigator navigation) {
        this.navigation = navigation;
    }
}
