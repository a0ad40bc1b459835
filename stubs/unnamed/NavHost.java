// Stand-in for Navigation Compose's NavHost: shows the screen of the top route with its view model store, and takes back while more than one route is stacked.
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavHost {
    private static final int HOST_KEY = -1184564474;

    public static void show(NavController controller, String startRoute, BackDispatcher backDispatcher, Composer composer) {
        composer.startReplaceGroup(HOST_KEY);
        if (controller.getBackStack().isEmpty() && startRoute != null) {
            controller.navigate(startRoute);
        }
        List<String> stack = controller.getBackStack();
        Effects.DisposableEffect(stack.size() > 1, scope -> {
            if (controller.getBackStack().size() < 2) {
                return null;
            }
            Function0 back = () -> controller.popBackStack();
            backDispatcher.addCallback(back);
            return (DisposableEffectResult) () -> backDispatcher.removeCallback(back);
        }, composer);
        String route = controller.getCurrentRoute();
        if (route != null) {
            // One group per stacked route, so a screen's remembered state starts fresh on each visit.
            composer.startGroup(stack.size() * 31 + route.hashCode());
            // The screen's view models live in the route's own store.
            ViewModelStore store = controller.currentStore();
            composer.startProviders(Collections.singletonMap(LocalStoreProvider.owner, (ViewModelStoreOwner) () -> store));
            ((Function2) controller.graph.get(route)).invoke(composer, 0);
            composer.endProviders();
            composer.endGroup();
        }
        composer.endReplaceGroup();
    }
}
