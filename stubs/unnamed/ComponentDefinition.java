// Stand-in for Koin's BeanDefinition under the name DispatchFunction3's module lambdas give it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComponentDefinition extends DefinitionSpec {
    public ComponentDefinition(ClassRef type, SingletonReference qualifier, Function2 definition, int kind) {
        super(type, qualifier, definition, kind);
    }
}
