/*
 * Declares the four playback rates in the order the chips list them, each pairing a speed factor
 * (0.5 to 2.0) with the string resource of its label.
 */
package unnamed;

import com.vekoby.app.R;

import java.util.Arrays;
import java.util.List;

/**
 * The rates the player's chips offer, each with its label.
 */
public enum PlaybackRate {
    SLOW(0.5F, R.string.playback_rate_slow),
    NORMAL(1.0F, R.string.playback_rate_normal),
    FAST(1.5F, R.string.playback_rate_fast),
    FASTEST(2.0F, R.string.playback_rate_fastest);

    /**
     * Fixed-size list over a fresh values() array in declaration order: SLOW, NORMAL, FAST,
     * FASTEST; add or remove on it throws.
     */
    public static final List<PlaybackRate> ENTRIES = Arrays.asList(values());

    public final float speed;
    public final int labelRes;

    PlaybackRate(float speed, int labelRes) {
        this.speed = speed;
        this.labelRes = labelRes;
    }
}
