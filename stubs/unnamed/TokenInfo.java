// Stand-in for Firebase installations' PersistedInstallationEntry: its registration state (4: registered) and auth token.
package unnamed;

public final class TokenInfo {
    public final int type;
    public final String value;
    public final long issuedAt;
    public final long expiresAt;

    public TokenInfo(int type, String value, long issuedAt, long expiresAt) {
        this.type = type;
        this.value = value;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
    }
}
