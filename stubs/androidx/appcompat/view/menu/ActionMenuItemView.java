// Stand-in for AppCompat's ActionMenuItemView: an action bar item's view with its popup callback (r), item invoker (p) and item (m).
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.View;

import unnamed.Candidate;
import unnamed.ItemDataHolder;
import unnamed.ItemFilter;

public class ActionMenuItemView extends View {
    public ItemDataHolder r;
    public ItemFilter p;
    public Candidate m;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
