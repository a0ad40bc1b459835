// Stand-in for Koin's Module under the names the first commit's module lambdas give it: each call hands on to
// the real module that Koin's module { } builder passes (indexPrimaryType, saveMapping, prepareForCreationAtStart).
package unnamed;

import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class ModuleDeclaration implements DiModule, Definable, RouteBuilder {
    public final Module module;

    public ModuleDeclaration(Module module) {
        this.module = module;
    }

    @Override
    public void addFactory(DefinitionFactory factory) {
        module.indexPrimaryType(factory.factory);
    }

    @Override
    public void mapFactory(String key, DefinitionFactory factory) {
        module.saveMapping(key, factory.factory);
    }

    @Override
    public void addBinding(DefinitionFactory factory) {
        addFactory(factory);
    }

    @Override
    public void register(String key, DefinitionFactory factory) {
        mapFactory(key, factory);
    }

    @Override
    public void declare(DefinitionFactory factory) {
        addFactory(factory);
    }

    @Override
    public void register(DefinitionFactory factory) {
        addFactory(factory);
    }

    @Override
    public void alias(String key, DefinitionFactory factory) {
        mapFactory(key, factory);
    }

    @Override
    public void createAtStart(DefinitionFactory factory) {
        module.prepareForCreationAtStart((SingleInstanceFactory<?>) factory.factory);
    }
}
