/*
 * Builds the battery tile from a nullable level: with a level the title is the formatted percent
 * string and the tile is available; with null it reads "not available" and is not. Tiles compare
 * by level alone.
 */
package unnamed;

import android.content.Context;

import com.vekoby.app.R;

import java.util.Objects;

/** The device's battery tile: its level in percent, or not available while it has not reported one. */
public final class ProgressUpdate implements LabelProvider {
    public final Integer level;

    public ProgressUpdate(Integer level) {
        this.level = level;
    }

    @Override
    public boolean isAvailable() {
        return level != null;
    }

    @Override
    public String getTitle(Context context) {
        // For level 80, battery_level is formatted with the Integer 80; null takes the
        // not_available string instead.
        return level != null ? context.getString(R.string.battery_level, level) : context.getString(R.string.not_available);
    }

    @Override
    public String getSubtitle(Context context) {
        return context.getString(R.string.battery);
    }

    @Override
    public boolean equals(Object other) {
        // Two tiles without a level are equal, since Objects.equals treats two nulls as equal.
        return other instanceof ProgressUpdate && Objects.equals(level, ((ProgressUpdate) other).level);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal levels give equal hashes, and null hashes to 0.
        return Objects.hashCode(level);
    }
}
