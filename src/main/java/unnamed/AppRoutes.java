package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's navigation graph: each route whose screen is in the build, to its composable, a
 * Function2 (composer, changed). The first route is where the app starts.
 */
public final class AppRoutes {
    public static final String LIBRARY = "library";

    public static Map<String, Object> screens() {
        Map<String, Object> screens = new LinkedHashMap<>();
        screens.put(LIBRARY, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            LibraryViewModel library = (LibraryViewModel) ObjectCreator.create(LibraryViewModel.class, HiltHelper.currentOwner(composer), null, null, composer);
            LibraryScreens.LibraryRoute(library.getRoute(), composer, 0);
            return Unit.INSTANCE;
        });
        return screens;
    }
}
