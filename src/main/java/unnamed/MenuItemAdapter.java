/*
 * List adapter over a menu's visible entries that leaves out the currently expanded entry.
 * updateSelection finds that entry's position, and getCount and getItem use it to skip the entry.
 * notifyDataSetChanged recomputes the position before the base class notifies observers, keeping
 * the skip in step with the model.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vekoby.app.R;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final MenuListPresenter menu;
    public int selectedIndex;

    public MenuItemAdapter(MenuListPresenter presenter) {
        super();
        this.selectedIndex = -1;
        this.menu = presenter;
        this.updateSelection();
    }

    public final void updateSelection() {
        final MenuModel menu = this.menu.menu;
        MenuEntry expanded = menu.expandedItem;
        if (expanded != null) {
            // Refreshes the visible list before searching, so the found index matches what getItem
            // and getCount read afterwards.
            menu.refreshVisibleItems();
            final ArrayList j = menu.visibleItems;
            final int size = j.size();
            for (int i = 0; i < size; ++i) {
                // Matches by reference. If there is no expanded entry, or it is not among the
                // visible ones, the method falls through and selectedIndex becomes -1.
                if (((MenuEntry) j.get(i)) == expanded) {
                    this.selectedIndex = i;
                    return;
                }
            }
        }
        this.selectedIndex = -1;
    }

    @Override
    public final MenuEntry getItem(final int index) {
        final MenuModel menu = this.menu.menu;
        menu.refreshVisibleItems();
        final ArrayList j = menu.visibleItems;
        final int selectedIndex = this.selectedIndex;
        // Positions at or after the hidden one shift by one. With visible A, B, C and B hidden at
        // index 1, position 1 maps to C at index 2.
        if (selectedIndex >= 0 && index >= selectedIndex) {
            return (MenuEntry) j.get(index + 1);
        }
        return (MenuEntry) j.get(index);
    }

    @Override
    public final int getCount() {
        final MenuModel menu = this.menu.menu;
        menu.refreshVisibleItems();
        final int size = menu.visibleItems.size();
        final int selectedIndex = this.selectedIndex;
        if (selectedIndex < 0) {
            return size;
        }
        // One fewer than the visible list, because the expanded entry is left out.
        return size - 1;
    }

    @Override
    public final long getItemId(final int n) {
        return n;
    }

    @Override
    public final View getView(int n, View inflate, final ViewGroup viewGroup) {
        if (inflate == null) {
            // Reuses the recycled view when one is given and inflates the list-item layout only
            // otherwise. Either way the view must be a MenuEntryView for bind to work.
            inflate = this.menu.inflater.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
        }
        ((MenuEntryView) inflate).bind(this.getItem(n));
        return inflate;
    }

    @Override
    public final void notifyDataSetChanged() {
        this.updateSelection();
        super.notifyDataSetChanged();
    }
}
