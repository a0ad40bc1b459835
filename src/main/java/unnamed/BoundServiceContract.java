package unnamed;

/** The type under which FactoryDispatcher's module lambda also indexes the bound service. */
public interface BoundServiceContract {
}
