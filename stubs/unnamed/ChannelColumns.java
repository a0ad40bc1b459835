// Stand-in for a semantics block that marks a node as a channel.
package unnamed;

public final class ChannelColumns {
    public static final PropertyKey CHANNEL = new PropertyKey("Channel");

    public static void register(Registrar registrar) {
        registrar.set(CHANNEL, kotlin.Unit.INSTANCE);
    }
}
