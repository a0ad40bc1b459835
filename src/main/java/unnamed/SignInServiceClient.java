/*
 * Connects to the sign-in binder service named by the ISignInService descriptor, passing 91 and
 * both callbacks to tm2. The constructor copies any given GoogleSignInOptions into a SignInBuilder
 * and gives it a new session id. It then adds every scope from the client settings, adjusts the
 * scope set, and builds the options kept in signInOptions. The overrides supply the binder
 * wrapper, the descriptor, the start action and a fixed number.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SignInServiceClient extends tm2 {
    public final GoogleSignInOptions signInOptions;

    public SignInServiceClient(Context context, Looper looper, GmsClientSettings clientSettings,
            GoogleSignInOptions signInOptions, ak7 connectionCallbacks,
            ak7 onConnectionFailedListener) {
        super(context, looper, 91, clientSettings, connectionCallbacks, onConnectionFailedListener);
        Set scopes = (Set) clientSettings.i;
        SignInBuilder signInBuilder;
        // Without options, the builder starts with empty scopes and extensions and leaves its
        // other fields at their defaults.
        if (signInOptions != null) {
            signInBuilder = new SignInBuilder();
            signInBuilder.scopes = new HashSet<>();
            signInBuilder.extensions = new HashMap<>();
            // The scopes are copied into a new HashSet, so the additions below leave the set of
            // the given options untouched.
            signInBuilder.scopes = new HashSet<>(signInOptions.h);
            signInBuilder.requestIdToken = signInOptions.k;
            signInBuilder.serverClientId = signInOptions.l;
            signInBuilder.requestEmail = signInOptions.j;
            signInBuilder.forceCodeForRefreshToken = signInOptions.m;
            signInBuilder.account = signInOptions.i;
            signInBuilder.hostedDomain = signInOptions.n;
            signInBuilder.extensions = GoogleSignInOptions.c(signInOptions.o);
            signInBuilder.sessionId = signInOptions.p;
        } else {
            signInBuilder = new SignInBuilder();
            signInBuilder.scopes = new HashSet<>();
            signInBuilder.extensions = new HashMap<>();
        }
        // The session id is replaced in both cases, so a sessionId copied from the options does
        // not survive.
        signInBuilder.sessionId = SessionIds.newId();
        // Each scope from clientSettings.i is added; the empty extra array adds nothing, and
        // duplicates collapse in the set.
        if (!scopes.isEmpty()) {
            for (Scope scope : (Set<Scope>) scopes) {
                Scope[] moreScopes = new Scope[0];
                HashSet builderScopes = signInBuilder.scopes;
                builderScopes.add(scope);
                builderScopes.addAll(Arrays.asList(moreScopes));
            }
        }
        HashSet hashSet = signInBuilder.scopes;
        // Scope s stays in the set unless t is also present.
        if (hashSet.contains(GoogleSignInOptions.t)) {
            Scope scope4 = GoogleSignInOptions.s;
            if (hashSet.contains(scope4)) {
                hashSet.remove(scope4);
            }
        }
        // Scope r is added when requestEmail is set and either no account was given or scopes are
        // already present; with an account and no scopes it is left out.
        if (signInBuilder.requestEmail && (signInBuilder.account == null || !hashSet.isEmpty())) {
            hashSet.add(GoogleSignInOptions.r);
        }
        // The options are built from a list copy of the final set, with 3 as the first argument
        // and the builder's fields after it.
        this.signInOptions = new GoogleSignInOptions(3, new ArrayList(hashSet),
                signInBuilder.account, signInBuilder.requestEmail,
                signInBuilder.requestIdToken, signInBuilder.serverClientId,
                signInBuilder.forceCodeForRefreshToken, signInBuilder.hostedDomain,
                signInBuilder.extensions, signInBuilder.sessionId);
    }

    @Override
    public final IInterface a(IBinder iBinder) {
        // A null binder yields null. A local interface that is already a SignInServiceStub is
        // returned as is; otherwise a new stub wraps the binder under the same descriptor.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(
                "com.google.android.gms.auth.api.signin.internal.ISignInService");
        return queryLocalInterface instanceof SignInServiceStub
                ? (SignInServiceStub) queryLocalInterface
                : new SignInServiceStub(iBinder,
                        "com.google.android.gms.auth.api.signin.internal.ISignInService", 1);
    }

    @Override
    public final int f() {
        return 12451000;
    }

    @Override
    public final String i() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String j() {
        // j supplies the action string that starts the service, which is different from the
        // descriptor used by i and a.
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
