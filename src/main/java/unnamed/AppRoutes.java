package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import com.vekoby.app.R;
import org.koin.java.KoinJavaComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app's navigation graph: each route whose screen is in the build, to its composable, a
 * Function2 (composer, changed). The first route is where the app starts: the login screen while
 * signed out, the app's first screen once signed in.
 */
public final class AppRoutes {
    public static final String LOGIN = "login";
    public static final String OTP = "otp";
    public static final String SETTINGS = "settings";
    /** Where signing in leads: the first route of the app's own screens. */
    public static final String HOME = "home";
    public static final String LIBRARY = "library";
    /** The paired devices. */
    public static final String DEVICES = "devices";
    /** The device detail screen, for the navigator's selected device. */
    public static final String DEVICE = "device";
    /** The assistant's chat, on the assistant's active conversation (none: the next prompt starts one). */
    public static final String BRAIN = "brain";
    public static final String CONVERSATIONS = "conversations";
    public static final String CONSUMPTION = "consumption";
    /** The live translator: hold to talk, the turns translated and spoken. */
    public static final String TRANSLATOR = "translator";
    /** The translator's languages and the models each one needs. */
    public static final String TRANSLATOR_SETTINGS = "translator_settings";
    /** The captures on the phone, and a capture's detail (the navigator's selected capture). */
    public static final String CAPTURES = "captures";
    public static final String CAPTURE = "capture";
    /** A capture full size (the navigator's CaptureViewerDestination), from its detail's expand. */
    public static final String CAPTURE_VIEWER = "capture_viewer";
    /** The main scaffold's tabs: each tab's route to its tab content, a Function3 (selected, composer, changed). */
    public static final Map<String, Function3> TABS = new LinkedHashMap<>();
    /**
     * The graph's deep links, each URI pattern to the route that it opens. The portal's two forms
     * (MainActivity.onNewIntent) open the app's first screen once signed in: nothing in the app
     * names another destination for the portal.
     */
    public static final Map<String, String> DEEP_LINKS = new LinkedHashMap<>();

    static {
        DEEP_LINKS.put("acmeapp://portal.*", LIBRARY);
        DEEP_LINKS.put("acmeapp.example/portal.*", LIBRARY);
        TABS.put(LIBRARY, new ComposeContentLambda2(1));
        TABS.put(CAPTURES, new ComposeContentLambda2(3));
        // The assistant's tab, with the bottom bar's brain icons: its conversations, from which a conversation or a new one opens the chat.
        TABS.put(CONVERSATIONS, (Function3<Boolean, Composer, Integer, Unit>) (selected, composer, changed) -> {
            IconButtonGroup.navigationTab(R.drawable.icn_brain_bottombar_selected, R.drawable.icn_brain_bottombar,
                    StringResources.getString(R.string.brain_conversations, composer), selected, composer, 0);
            return Unit.INSTANCE;
        });
    }

    public static Map<String, Object> screens(NavController controller) {
        Map<String, Object> app = new LinkedHashMap<>();
        app.put(LIBRARY, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            LibraryViewModel library = (LibraryViewModel) ObjectCreator.create(LibraryViewModel.class, HiltHelper.currentOwner(composer), null, null, composer);
            LibraryScreens.LibraryRoute(library.getRoute(), composer, 0);
            return Unit.INSTANCE;
        });
        app.put(ConversationProvider.RECORDING_ROUTE, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            AppNavigator navigator = (AppNavigator) ObjectCreator.create(AppNavigator.class, HiltHelper.currentOwner(composer), null, null, composer);
            RecordingScreens.ViewModelScreen(navigator.selectedRecording, null, null, composer, 0);
            return Unit.INSTANCE;
        });
        app.put(SETTINGS, AccountScreens.settings(controller));
        app.put(DEVICES, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            DevicesScreen.DevicesRoute((SuspendSink) ObjectCreator.create(SuspendSink.class, HiltHelper.currentOwner(composer), null, null, composer), composer, 0);
            return Unit.INSTANCE;
        });
        app.put(DEVICE, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            AppNavigator navigator = (AppNavigator) ObjectCreator.create(AppNavigator.class, HiltHelper.currentOwner(composer), null, null, composer);
            DeviceComponents.DeviceDetailScreen(navigator.selectedDevice, null, (AppComposer) composer, 0);
            return Unit.INSTANCE;
        });
        app.put(CONVERSATIONS, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            ConversationScreenKt.ConversationsRoute(null, (rk2) composer, 0);
            return Unit.INSTANCE;
        });
        app.put(CONSUMPTION, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            ViewModelStoreOwner owner = LocalStoreProvider.current(composer);
            ConsumptionViewModel consumption = (ConsumptionViewModel) ViewModelProviderHelper.createViewModel(ClassReference.of(ConsumptionViewModel.class),
                    owner.getViewModelStore(), ViewModelStoreOwnerExt.getCreationExtras(owner), ScopeProvider.get(composer), null);
            AiConsumptionKt.ConsumptionRoute(consumption, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
        app.put(BRAIN, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            BrainConversationService service = KoinJavaComponent.get(BrainConversationService.class);
            BrainComposablesKt.BrainRoute(service.getActiveState().getValue().getActiveHash(), null, composer, 0);
            return Unit.INSTANCE;
        });
        app.put(TRANSLATOR, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            TranslatorScreenKt.TranslatorScreen(null, (ComposerImpl) composer, 0);
            return Unit.INSTANCE;
        });
        app.put(TRANSLATOR_SETTINGS, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            TranslatorUi.TranslatorSettingsScreen(null, null, composer, 0);
            return Unit.INSTANCE;
        });
        app.put(CAPTURES, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            ViewModelStoreOwner owner = LocalStoreProvider.current(composer);
            PicturesViewModel pictures = (PicturesViewModel) ViewModelProviderHelper.createViewModel(ClassReference.of(PicturesViewModel.class),
                    owner.getViewModelStore(), ViewModelStoreOwnerExt.getCreationExtras(owner), ScopeProvider.get(composer), null);
            CaptureComposables.CaptureRoute(pictures, (rk2) composer, 0);
            return Unit.INSTANCE;
        });
        app.put(CAPTURE, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            AppNavigator navigator = (AppNavigator) ObjectCreator.create(AppNavigator.class, HiltHelper.currentOwner(composer), null, null, composer);
            CaptureComposables.captureDetailScreen(navigator.selectedCapture, null, null, composer, 0);
            return Unit.INSTANCE;
        });
        app.put(CAPTURE_VIEWER, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            CaptureViewer.route(composer);
            return Unit.INSTANCE;
        });
        Map<String, Object> account = new LinkedHashMap<>();
        account.put(LOGIN, AccountScreens.login(controller));
        account.put(OTP, AccountScreens.otp(controller));
        PreferenceStore store = KoinJavaComponent.get(PreferenceStore.class);
        boolean signedIn = store.getAuthPrefs().getString("PREF_KEY_TOKEN", null) != null;
        Map<String, Object> graph = new LinkedHashMap<>(signedIn ? app : account);
        graph.putAll(signedIn ? account : app);
        return graph;
    }

    /** The first route of the graph that is not a sign-in screen. */
    public static String home(NavController controller) {
        for (String route : controller.graph.keySet()) {
            if (!route.equals(LOGIN) && !route.equals(OTP)) {
                return route;
            }
        }
        return LOGIN;
    }
}
