// Stand-in for Navigation's NavController: a graph of routes and a back stack of them that recomposes the host when it changes;
// each stacked route has its own view model store, cleared when the route leaves the stack.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NavController {
    /** Route to the screen composable, a Function2 (composer, changed). */
    public final Map<String, Object> graph = new LinkedHashMap<>();
    private final SnapshotMutableState backStack = new SnapshotMutableState(Collections.emptyList());
    /** The view model store of each stacked route, in the back stack's order. */
    private final ArrayList<ViewModelStore> stores = new ArrayList<>();

    public List<String> getBackStack() {
        return (List<String>) backStack.getValue();
    }

    public String getCurrentRoute() {
        List<String> stack = getBackStack();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Puts route on top of the back stack; a route that is not in the graph fails. */
    public void navigate(String route) {
        if (!graph.containsKey(route)) {
            throw new IllegalArgumentException("Navigation destination " + route + " cannot be found in the navigation graph");
        }
        ArrayList<String> stack = new ArrayList<>(getBackStack());
        stack.add(route);
        stores.add(new ViewModelStore());
        backStack.setValue(Collections.unmodifiableList(stack));
    }

    /** Drops the top route unless it is the last one; false when nothing was dropped. */
    public boolean popBackStack() {
        List<String> stack = getBackStack();
        if (stack.size() < 2) {
            return false;
        }
        backStack.setValue(Collections.unmodifiableList(new ArrayList<>(stack.subList(0, stack.size() - 1))));
        stores.remove(stores.size() - 1).clear();
        return true;
    }

    /** Puts route on top of the back stack; with clearStack, the stack holds only route (popUpTo the start, inclusive). */
    public void navigate(String route, boolean clearStack) {
        if (!clearStack) {
            navigate(route);
            return;
        }
        if (!graph.containsKey(route)) {
            throw new IllegalArgumentException("Navigation destination " + route + " cannot be found in the navigation graph");
        }
        backStack.setValue(Collections.singletonList(route));
        for (ViewModelStore store : stores) {
            store.clear();
        }
        stores.clear();
        stores.add(new ViewModelStore());
    }

    /** The view model store of the top route. */
    public ViewModelStore currentStore() {
        return stores.get(stores.size() - 1);
    }

    /** The context that the controller navigates in. */
    public Object context;

    /** Each deep link of the graph, a URI pattern, to the route of the destination that it opens. */
    public final Map<String, String> deepLinks = new LinkedHashMap<>();

    /** The graph as deep links match it. */
    public AttachedLayoutEntry attachedGraph() {
        return new AttachedLayoutEntry(deepLinks);
    }

    /** Opens [entry]'s route; its arguments travel with no route here. */
    public void navigate(LayoutEntry entry, android.os.Bundle arguments, Object options) {
        navigate(entry.route);
    }
}
