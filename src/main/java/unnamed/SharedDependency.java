package unnamed;

/** A dependency that FactoryDispatcher's module lambda defines (ProviderFunction kind 24); named only there. */
public final class SharedDependency {
}
