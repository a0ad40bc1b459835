// Stand-in for Koin's BeanDefinition as the module lambdas build it: the indexed class, its qualifier, the
// definition lambda and its kind (1 single, 2 factory), in the root scope.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

public class DefinitionSpec {
    public final BeanDefinition<?> definition;

    public DefinitionSpec(ClassRef type, SingletonReference qualifier, Function2 definition, int kind) {
        this.definition = new BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), type.kclass,
                qualifier == null ? null : qualifier.qualifier, definition, kind == 1 ? Kind.Singleton : Kind.Factory,
                new ArrayList<KClass<?>>(), null);
    }

    /** Adds a secondary type; the module lambda saves its index key itself. */
    public final void bind(ClassRef type) {
        List<KClass<?>> types = new ArrayList<>(definition.getSecondaryTypes());
        types.add(type.kclass);
        definition.setSecondaryTypes(types);
    }
}
