// Stand-in for a library type that a no-op lambda of DispatchFunction receives.
package unnamed;

public final class ProviderRegistry {
}
