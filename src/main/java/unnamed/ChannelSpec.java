package unnamed;

/**
 * Defined in Koin by DispatchFunction4's module lambda (kind 5) through Factory kind 19. The first
 * commit names it only there: it holds nothing, and nothing gets it yet.
 */
public final class ChannelSpec implements ChannelKey {
}
