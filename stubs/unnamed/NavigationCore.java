// Stand-in for Navigation's NavHostController: its navigators and back stack of entries; popping to a destination.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class NavigationCore extends LayoutTree {
    public final Object host;
    public final Function0 graphFactory;
    public final NavigatorRegistry navigators = new NavigatorRegistry();
    public final EntryDeque backStack = new EntryDeque();

    public NavigationCore(Object host, Function0 graphFactory) {
        this.host = host;
        this.graphFactory = graphFactory;
    }

    /** The top entry's destination, or null on an empty stack. */
    public LayoutEntry currentEntry() {
        Owner top = backStack.peekLast();
        return top == null ? null : (LayoutEntry) top.destination;
    }

    @Override
    public LayoutEntry current() {
        return currentEntry();
    }

    /** Pops entries down to the destination with this id (it too when inclusive); false when it is not on the stack. */
    public boolean popBackStack(int destinationId, boolean inclusive, boolean saveState) {
        boolean found = false;
        for (Iterator<Owner> it = backStack.descendingIterator(); it.hasNext(); ) {
            if (((LayoutEntry) it.next().destination).id == destinationId) {
                found = true;
                break;
            }
        }
        if (!found) {
            return false;
        }
        while (!backStack.isEmpty() && ((LayoutEntry) backStack.peekLast().destination).id != destinationId) {
            backStack.removeLast();
        }
        if (inclusive) {
            backStack.removeLast();
        }
        return true;
    }

    /** Tells the listeners of the change; true while a destination is left. */
    public boolean dispatchChanges() {
        return !backStack.isEmpty();
    }
}
