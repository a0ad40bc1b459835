// Stand-in for Play services' GoogleSignInOptions.Builder: the options being built, field by field.
package unnamed;

import android.accounts.Account;

import java.util.HashSet;
import java.util.Map;

public final class SignInBuilder {
    public HashSet scopes;
    public Map extensions;
    public boolean requestIdToken;
    public String serverClientId;
    public boolean requestEmail;
    public boolean forceCodeForRefreshToken;
    public Account account;
    public String hostedDomain;
    public String sessionId;
}
