package unnamed;

import java.util.Map;

import com.quararo.common.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app's root composables, by kind. Kind 28 is MainActivity's content: a NavHost over the
 * routes of AppRoutes, starting at the first, whose back stack takes the activity's back presses.
 * On a tab's route the main scaffold's top bar (the user icon) and tab bar frame the screen; a
 * tapped tab becomes the only route on the stack. A pending deep link is opened through
 * MultiTaskSuspendLambda kind 6.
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
            created.deepLinks.putAll(AppRoutes.DEEP_LINKS);
            // The screens navigate through the shared navigator.
            ((AppNavigator) ObjectCreator.create(AppNavigator.class, HiltHelper.currentOwner(composer), null, null, composer)).controller = created;
            remembered = created;
            composer.updateRememberedValue(created);
        }
        NavController controller = (NavController) remembered;
        // Each new pending deep link (MainActivity.onNewIntent) is navigated to once and cleared.
        MainActivity main = (MainActivity) activity;
        SnapshotMutableState pendingLink = StateHolderOf.collectAsState(((NavigationStateHolder) main.navigationHolder.getValue()).state, composer);
        ConversationUiState navigator = (ConversationUiState) ObjectCreator.create(ConversationUiState.class, HiltHelper.currentOwner(composer), null, null, composer);
        StateHolder pending = new StateHolder() {
            @Override
            public Object getValue() {
                return pendingLink.getValue();
            }
        };
        Effects.launchedEffect(new MultiTaskSuspendLambda(pending, navigator, main, null, 6), composer, pendingLink.getValue());
        Map<String, Object> graph = controller.graph;
        String startRoute = graph.isEmpty() ? null : graph.keySet().iterator().next();
        String current = controller.getBackStack().isEmpty() ? startRoute : controller.getCurrentRoute();
        boolean tabbed = AppRoutes.TABS.containsKey(current);
        composer.startReplaceGroup(tabbed ? 1297163081 : 1297163082);
        if (tabbed) {
            new ComposeContentLambda2(2).invoke(RowScope.INSTANCE, composer, 0);
        }
        composer.endReplaceGroup();
        NavHost.show(controller, startRoute, activity.onBackPressedDispatcher, composer);
        composer.startReplaceGroup(tabbed ? 1297163083 : 1297163084);
        if (tabbed) {
            Layouts.emit(composer, Modifier.EMPTY, () -> {
                for (Map.Entry<String, Function3> tab : AppRoutes.TABS.entrySet()) {
                    String route = tab.getKey();
                    Modifier onTap = ClickModifiers.clickable(0, () -> {
                        controller.navigate(route, true);
                        return Unit.INSTANCE;
                    }, composer, Modifier.EMPTY);
                    Layouts.emit(composer, onTap, () -> tab.getValue().invoke(route.equals(current), composer, 0));
                }
                return Unit.INSTANCE;
            });
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
