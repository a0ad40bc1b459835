package unnamed;

/** The type under which DispatchFunction4's module lambda (kind 5) also indexes the channel spec. */
public interface ChannelKey {
}
