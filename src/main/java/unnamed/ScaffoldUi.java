package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.vekoby.app.R;
import kotlin.Unit;

/**
 * The app's screen scaffold: its bars and the content, laid out by Material's scaffold measure (ScaffoldLambda), with a
 * loading mark while loading and the status dialog over it.
 */
public final class ScaffoldUi {
    public static void scaffold(ConversationFilter status, Object topBar, Object bottomBar, Object snackbar, Object fab,
            Object modifier, int fabPosition, long containerColor, long contentColor, Object insets, ComposableHolder content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1040347442);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new PaddingHolder();
            composer.updateRememberedValue(remembered);
        }
        PaddingHolder paddingHolder = (PaddingHolder) remembered;
        // The main content gets the padding that the scaffold's measure (ScaffoldLambda's layout) publishes.
        TwoArgLambda mainContent = (c, flags) -> {
            new ThreeArgAction(status, 1).invoke(ColumnScopes.instance, composer, 0);
            content.invoke(paddingHolder.padding.getValue(), composer, 0);
            if (status.loading) {
                ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 0);
            }
            if (status.showDialog) {
                dialog(status, composer);
            }
            if (status.sheetContent != null) {
                // Each sheet that the status carries gets its own sheet state, shown until it is dismissed.
                composer.startReplaceGroup(System.identityHashCode(status.sheetContent));
                Object sheetValue = composer.rememberedValue();
                if (sheetValue == Composer.Empty) {
                    SheetModel sheet = new SheetModel();
                    sheet.show(null);
                    sheetValue = sheet;
                    composer.updateRememberedValue(sheetValue);
                }
                new ThreeArgAction(status, 0).invoke(sheetValue, composer, 0);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        };
        DisplayMetrics display = Resources.getSystem().getDisplayMetrics();
        Layouts.emit(composer, Modifier.EMPTY, () -> new ScaffoldLambda(insets instanceof InsetsSource ? (InsetsSource) insets : InsetsSource.NONE,
                slot(topBar), slot(snackbar), slot(fab), fabPosition, slot(bottomBar), paddingHolder, mainContent)
                .invoke(new SlotMeasureScope(composer, display.density),
                        new PackedConstraints(ConstraintsFactory.create(0, display.widthPixels, 0, display.heightPixels))));
        composer.endReplaceGroup();
    }

    /** A bar's slot: the bar's composable, or nothing. */
    private static TwoArgLambda slot(Object bar) {
        return bar != null ? (c, flags) -> ((kotlin.jvm.functions.Function2) bar).invoke(c, flags) : (c, flags) -> Unit.INSTANCE;
    }

    private static void dialog(ConversationFilter status, Composer composer) {
        AppTypography typography = (AppTypography) composer.consume(ThemeLocals.typography);
        Layouts.emit(composer, Modifier.EMPTY, () -> {
            if (status.dialogTitle != null) {
                TextComposables.text(status.dialogTitle, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, typography.heading, composer, 0, 0, 0);
            }
            if (status.dialogMessage != null) {
                TextComposables.text(status.dialogMessage, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, typography.body, composer, 0, 0, 0);
            }
            Buttons.primaryButton(Modifier.EMPTY, StringResources.stringResource(R.string.positive_button_text, composer), null,
                    0.0F, false, status.onDismiss, composer, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /**
     * A row of the status's content sheet (ViewModelHolder.setContent, as showOptionsDialog fills it), as the sheet slot's
     * renderSheet lists it: a title or message as text, and a button for each label that hands the label to the sheet's
     * action and hides the sheet. The handle and the divider show nothing.
     */
    public static void sheetItem(Object item, SheetController sheet, Composer composer) {
        AppTypography typography = (AppTypography) composer.consume(ThemeLocals.typography);
        if (item instanceof b04) {
            b04 text = (b04) item;
            TextComposables.text(text.text.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, text.kind == 1 ? typography.heading : typography.body,
                    composer, 0, 0, 0);
        } else if (item instanceof jd0) {
            jd0 buttons = (jd0) item;
            for (String label : new String[]{buttons.label, buttons.secondLabel}) {
                if (label != null) {
                    Buttons.primaryButton(Modifier.EMPTY, label, null, 0.0F, false, (kotlin.jvm.functions.Function0) () -> {
                        sheet.hide(null);
                        return buttons.action != null ? buttons.action.invoke(label) : Unit.INSTANCE;
                    }, composer, 0, 0);
                }
            }
        }
    }

    /** A screen's top bar on its own: the title block, with the bar's back handled by the navigation. */
    public static void topBar(ConversationFilter status, Object navigationIcon, Object actions, Object modifier, Object colors,
            Object insets, int fabPosition, long containerColor, long contentColor, kotlin.jvm.functions.Function0 onBack,
            ComposableHolder title, Composer composer, int changed, int defaults) {
        Layouts.emit(composer, Modifier.EMPTY, () -> title.invoke(composer, 0));
    }
}
