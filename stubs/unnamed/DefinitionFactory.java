// Stand-in for Koin's instance factories: a factory definition makes a new instance on each get, a single one
// keeps the first.
package unnamed;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

public class DefinitionFactory {
    public final InstanceFactory<?> factory;

    public DefinitionFactory(DefinitionSpec spec) {
        this(spec, false);
    }

    protected DefinitionFactory(DefinitionSpec spec, boolean single) {
        this.factory = single ? new SingleInstanceFactory<>(spec.definition) : new FactoryInstanceFactory<>(spec.definition);
    }
}
