// Stand-in for a library's scope kinds.
package unnamed;

public enum ScopeKind {
    LIBRARY,
    GROUP
}
