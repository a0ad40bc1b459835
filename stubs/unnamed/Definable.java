// Stand-in for Koin's Module as DispatchFunction's module lambdas fill it.
package unnamed;

public interface Definable {
    void addBinding(DefinitionFactory factory);

    void register(String key, DefinitionFactory factory);
}
