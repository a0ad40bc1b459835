// Stand-in for Koin's SingleInstanceFactory under the name DispatchFunction's module lambdas give it.
package unnamed;

public final class InstanceBinding extends DefinitionFactory {
    public InstanceBinding(DefinitionSpec spec) {
        super(spec, true);
    }
}
