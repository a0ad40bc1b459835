package unnamed;

/** The login screen's state: the typed email, and whether the form and the Google sign-in show. */
public final class LoginState {
    public final String email;
    public final boolean visible;
    public final boolean oauthAvailable;

    public LoginState(String email, boolean visible, boolean oauthAvailable) {
        this.email = email;
        this.visible = visible;
        this.oauthAvailable = oauthAvailable;
    }
}
