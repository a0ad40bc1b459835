// Stand-in for Compose foundation's AndroidWindowInsets: one kind of the window's insets.
package unnamed;

import android.graphics.Insets;

public final class AndroidWindowInsets {
    public Insets insets() {
        return Insets.NONE;
    }
}
