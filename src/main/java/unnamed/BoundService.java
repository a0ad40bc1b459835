package unnamed;

/**
 * The bound service that FactoryDispatcher's module lambda defines as a factory (DefinitionFunction
 * kind 14). The first commit names it only there: it holds nothing, and nothing gets it yet.
 */
public final class BoundService implements BoundServiceContract {
}
