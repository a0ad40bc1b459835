// The media that the player screen shows (its screen is not in this build).
package unnamed;

public final class MediaInfo {
}
