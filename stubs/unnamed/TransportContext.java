// Stand-in for Firebase datatransport's TransportContext that a PersistedEvent carries; no caller reads a member of it.
package unnamed;

public interface TransportContext {
}
