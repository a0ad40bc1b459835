// Stand-in for Koin's FactoryInstanceFactory under the name the module lambdas give it.
package unnamed;

public final class ChannelBinding extends DefinitionFactory {
    public ChannelBinding(DefinitionSpec spec) {
        super(spec, false);
    }
}
