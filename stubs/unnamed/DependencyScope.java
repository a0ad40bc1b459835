// Stand-in for Koin's Scope (currentKoinScope) under a name some screens give it: ViewModelOwner is one.
package unnamed;

public interface DependencyScope extends jq5 {
}
