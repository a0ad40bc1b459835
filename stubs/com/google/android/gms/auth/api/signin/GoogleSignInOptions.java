// Stand-in for Play services' GoogleSignInOptions under its minified members: h the scopes, i the account, j email
// requested, k ID token requested, l the server client id, m force a refresh-token code, n the hosted domain, o the
// extensions, p the log session id; r, s and t are the email and the games scopes; c maps extensions by type.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class GoogleSignInOptions {
    public static final Scope r = new Scope("email");
    public static final Scope s = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope t = new Scope("https://www.googleapis.com/auth/games");

    public final int version;
    public final ArrayList h;
    public final Account i;
    public final boolean j;
    public final boolean k;
    public final String l;
    public final boolean m;
    public final String n;
    public final Map o;
    public final String p;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean requestEmail,
            boolean requestIdToken, String serverClientId, boolean forceCodeForRefreshToken, String hostedDomain,
            Map extensions, String sessionId) {
        this.version = version;
        this.h = scopes;
        this.i = account;
        this.j = requestEmail;
        this.k = requestIdToken;
        this.l = serverClientId;
        this.m = forceCodeForRefreshToken;
        this.n = hostedDomain;
        this.o = extensions;
        this.p = sessionId;
    }

    /** A modifiable copy of the extensions. */
    public static HashMap c(Map extensions) {
        return extensions == null ? new HashMap() : new HashMap(extensions);
    }
}
