// Stand-in for Firebase installations' StateListener: told of each persisted installation state, or of a failure.
package unnamed;

public interface TokenListener {
    boolean onError(Exception exception);

    boolean onToken(TokenInfo token);
}
