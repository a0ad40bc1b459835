// Stand-in for the context that a ValueProvider resolves against; no caller reads a member of it.
package unnamed;

public interface ResolveContext {
}
