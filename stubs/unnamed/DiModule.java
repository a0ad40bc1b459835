// Stand-in for Koin's Module as FactoryDispatcher's module lambda fills it.
package unnamed;

public interface DiModule {
    void addFactory(DefinitionFactory factory);

    void mapFactory(String key, DefinitionFactory factory);
}
