// Stand-in for Compose's RecomposeScopeImpl (its fields in RecomposeScopeImpl) under the name most callers give it.
package unnamed;

public final class ScopeUpdate extends t85 {
}
