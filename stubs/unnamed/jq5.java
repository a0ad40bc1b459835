// Stand-in for Koin's Scope under its minified name, as the screens hold currentKoinScope: ViewModelOwner is one, and the
// scope's other names (DiScope, DependencyScope, InjectionScope) extend it.
package unnamed;

public interface jq5 {
}
