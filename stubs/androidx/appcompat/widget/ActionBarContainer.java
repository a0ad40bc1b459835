// Stand-in for AppCompat's ActionBarContainer: its background (j), stacked background (k), split background (l), whether it is split (m) and whether the stacked tabs show (n), as ActionBarBackground draws them.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class ActionBarContainer extends FrameLayout {
    public Drawable j;
    public Drawable k;
    public Drawable l;
    public boolean m;
    public boolean n;

    public ActionBarContainer(Context context) {
        super(context);
    }
}
