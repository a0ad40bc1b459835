// Stand-in for an event a scope's no-op listener receives.
package unnamed;

public final class ScopeEvent {
}
