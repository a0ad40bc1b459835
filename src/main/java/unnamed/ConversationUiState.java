package unnamed;

/** The app's navigator under the name most screens take it by from Koin. */
public final class ConversationUiState extends AppNavigator {
    /** The navigator itself, as the deep-link handler reads its controller. */
    public final AppNavigator navigation = this;
}
