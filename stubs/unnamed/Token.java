// Stand-in for Firebase installations' InstallationTokenResult: the token and its issue and expiry times.
package unnamed;

public final class Token {
    public final String token;
    public final long issuedAt;
    public final long expiresAt;

    public Token(String token, long issuedAt, long expiresAt) {
        this.token = token;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
    }
}
