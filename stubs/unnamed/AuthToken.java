// Stand-in for Firebase installations' abstract TokenResult.
package unnamed;

public abstract class AuthToken {
}
