// Stand-in for Firebase installations' token expiry check that RecognitionTokenListener asks (accept: the token has expired).
package unnamed;

public interface TokenFilter {
    boolean accept(TokenInfo token);
}
