package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's root composables, by kind. Kind 28 is MainActivity's content: a NavHost over the
 * routes of AppRoutes, starting at the first, whose back stack takes the activity's back presses.
 */
public final class AppContentLambda implements Function2 {
    public final int kind;
    public final Object owner;

    public AppContentLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        BaseActivity activity = (BaseActivity) owner;
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            NavController created = new NavController();
            created.graph.putAll(AppRoutes.screens(created));
            // The screens navigate through the shared navigator.
            ((AppNavigator) ObjectCreator.create(AppNavigator.class, HiltHelper.currentOwner(composer), null, null, composer)).controller = created;
            remembered = created;
            composer.updateRememberedValue(created);
        }
        NavController controller = (NavController) remembered;
        Map<String, Object> graph = controller.graph;
        String startRoute = graph.isEmpty() ? null : graph.keySet().iterator().next();
        NavHost.show(controller, startRoute, activity.onBackPressedDispatcher, composer);
        return Unit.INSTANCE;
    }
}
