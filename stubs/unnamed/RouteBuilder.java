// Stand-in for Koin's Module as DispatchFunction3's module lambdas fill it.
package unnamed;

public interface RouteBuilder {
    void declare(DefinitionFactory factory);

    void createAtStart(DefinitionFactory factory);

    void register(DefinitionFactory factory);

    void alias(String key, DefinitionFactory factory);
}
