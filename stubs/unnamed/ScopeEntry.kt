// Stand-in for Koin's Scope, as the scope registry keeps it by id.
package unnamed

class ScopeEntry(val qualifier: ModelKey, val id: String, val source: Any?, val koin: DependencyContainer, val kind: Int)
