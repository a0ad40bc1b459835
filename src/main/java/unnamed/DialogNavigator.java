/*
 * Navigator registered under the name "dialog" that creates DialogDestination destinations.
 * navigate hands every entry in the list to b().e in list order and ignores navOptions.
 * popBackStack first calls b().d with the entry. It then walks the current value of b().f.g and
 * calls b().b for each entry positioned after the popped one.
 */
package unnamed;

import java.util.List;

@NavigatorName("dialog")
public final class DialogNavigator extends Navigator {
    @Override
    public NavDestination createDestination() {
        return new DialogDestination(this);
    }

    @Override
    public void navigate(List list, NavOptions navOptions) {
        for(final Object entry : list) {
            this.b().e(((Owner)entry));
        }
    }

    @Override
    public void popBackStack(Owner navBackStackEntry, boolean z) {
        this.b().d(navBackStackEntry, z);
        // The list is read after the d call, so popIndex reflects the list as it stands then; if
        // popIndex is -1, every entry passes the later check.
        int popIndex = Collections2.indexOf(((Iterable)this.b().f.g.getValue()), navBackStackEntry);
        int index = 0;
        for(Object item : ((Iterable)this.b().f.g.getValue())) {
            int next = index + 1;
            // index only goes negative if the counter wraps past Integer.MAX_VALUE, and that is
            // reported as an overflow.
            if (index < 0) {
                IndexErrors.throwIndexOverflow();
                throw null;
            }
            Owner entry = (Owner) item;
            if (index > popIndex) {
                this.b().b(entry);
            }
            index = next;
        }
    }
}
