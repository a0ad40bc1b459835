// Stand-in for Koin's BeanDefinition under the name DispatchFunction4's module lambda gives it.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class NavProvider extends DefinitionSpec {
    public NavProvider(KClass<?> type, SingletonReference qualifier, Function2 definition, int kind) {
        super(new ClassRef(type), qualifier, definition, kind);
    }

    public void addType(KClass<?> type) {
        bind(new ClassRef(type));
    }
}
