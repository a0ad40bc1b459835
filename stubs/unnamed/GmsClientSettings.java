// Stand-in for Play services' ClientSettings (minified xm5, a name the build gives Firebase's component container): i holds the required scopes (a Set of Scope).
package unnamed;

public final class GmsClientSettings {
    public final Object i;

    public GmsClientSettings(Object requiredScopes) {
        this.i = requiredScopes;
    }
}
