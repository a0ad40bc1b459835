// Stand-in for Koin's ScopeRegistry.rootScopeQualifier under the name the module lambdas read.
package unnamed;

public final class ScopeRegistry {
    public static final ModelRoot rootQualifier = ModelStore.ROOT;
}
