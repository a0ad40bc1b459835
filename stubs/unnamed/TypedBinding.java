// Stand-in for Koin's BeanDefinition under the name DispatchFunction's module lambdas give it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TypedBinding extends DefinitionSpec {
    public TypedBinding(ClassRef type, SingletonReference qualifier, Function2 definition, int kind) {
        super(type, qualifier, definition, kind);
    }
}
