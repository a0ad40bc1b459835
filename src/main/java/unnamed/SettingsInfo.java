package unnamed;

/** What the account settings show about the signed-in account. */
public final class SettingsInfo {
    public final String email;
    public final String version;

    public SettingsInfo(String email, String version) {
        this.email = email;
        this.version = version;
    }
}
