// Stand-in for Koin's SingleInstanceFactory under the name DispatchFunction3's module lambdas give it.
package unnamed;

public final class Registration extends DefinitionFactory {
    public Registration(DefinitionSpec spec) {
        super(spec, true);
    }
}
