package unnamed;

/** A dependency that FactoryDispatcher's module lambda defines (ProviderFunction kind 23); named only there. */
public final class SingleDependency {
}
