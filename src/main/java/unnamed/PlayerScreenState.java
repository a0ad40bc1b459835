// The player screen's state (its screen is not in this build).
package unnamed;

public final class PlayerScreenState {
    public MediaInfo media;
}
