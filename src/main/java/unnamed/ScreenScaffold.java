/*
 * Screen passes every argument unchanged to show. show emits one layout holding the optional top
 * bar, the title, the content, a loading indicator, the error text and, when the state carries
 * one, a form. form keeps the text typed into the form in remembered snapshot state. Editable rows
 * read and write that state. Accept buttons hand a copy of it to the row's action, and cancel
 * buttons call the state's dismiss.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The frame of a screen: its top bar and title, its content, a loading mark, the error message,
 * and the form its view model shows over it, whose cancel button dismisses it.
 */
public final class ScreenScaffold {
    public static void Screen(ScreenHost host, ScreenState state, String title, Object subtitle, Object modifier,
            Object actions, Object navigationIcon, boolean centered, boolean transparent, Object bottomBar,
            ComposableHolder topBar, Object snackbar, Object fab, boolean scrollable, Object background,
            Object insets, boolean hideTopBar, Object sheet, int fabPosition, Object overlay, ComposableHolder content,
            Composer composer, int changed, int changed1, int changed2, int defaults) {
        show(host, state, title, subtitle, modifier, actions, navigationIcon, centered, transparent, bottomBar, topBar, snackbar, fab, scrollable, background, insets, hideTopBar, sheet, fabPosition, overlay, content, composer, changed, changed1, changed2, defaults);
    }

    public static void show(ScreenHost host, ScreenState state, String title, Object subtitle, Object modifier,
            Object actions, Object navigationIcon, boolean centered, boolean transparent, Object bottomBar,
            ComposableHolder topBar, Object snackbar, Object fab, boolean scrollable, Object background,
            Object insets, boolean hideTopBar, Object sheet, int fabPosition, Object overlay, ComposableHolder content,
            Composer composer, int changed, int changed1, int changed2, int defaults) {
        // This group key is closed by endReplaceGroup only after the whole layout has been
        // emitted, so the two calls must stay paired.
        composer.startReplaceGroup(-1310425361);
        AppTypography typography = AppTheme.typography(composer);
        Layouts.emit(composer, Modifier.EMPTY, () -> {
            if (topBar != null) {
                topBar.invoke(composer, 0);
            }
            TextComposables.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, typography.title, composer, 0, 0, 131070);
            // The content receives null as its padding argument.
            content.invoke(null, composer, 0);
            if (state.loading) {
                ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 0);
            }
            if (state.error != null) {
                TextComposables.text(state.error, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, typography.body, composer, 0, 0, 131070);
            }
            if (state.content != null) {
                form(state.content, state.dismiss, composer);
            }
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /** The form's items; its fields' texts are kept while it shows and handed to the accept action. */
    private static void form(FormContent form, Callback dismiss, Composer composer) {
        AppTypography typography = AppTheme.typography(composer);
        Object remembered = composer.rememberedValue();
        // The remembered pair is rebuilt whenever a different form instance arrives, compared by
        // identity. A new form therefore starts with an empty map, while the same form keeps what
        // was typed across recompositions.
        if (remembered == Composer.Empty || ((Object[]) remembered)[0] != form) {
            remembered = new Object[] {form, new SnapshotMutableState(new HashMap<String, Object>())};
            composer.updateRememberedValue(remembered);
        }
        SnapshotMutableState fields = (SnapshotMutableState) ((Object[]) remembered)[1];
        Layouts.emit(composer, Modifier.EMPTY, () -> {
            for (FormItem item : form.items) {
                if (item instanceof SectionHeader) {
                    TextComposables.text(((SectionHeader) item).title.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            typography.heading, composer, 0, 0, 131070);
                } else if (item instanceof FormRow && ((FormRow) item).onAccept == null) {
                    FormRow row = (FormRow) item;
                    Map<String, Object> values = (Map<String, Object>) fields.getValue();
                    // containsKey is used so that a stored null still counts as typed. For
                    // example, with row.value "Alice" and nothing typed the field shows "Alice";
                    // after typing "Bob" the map holds field=Bob and the field shows "Bob".
                    Object value = values.containsKey("field") ? values.get("field") : row.value;
                    TextFieldComposables.textField(Modifier.EMPTY.then(new SemanticsElement().set(SemanticsElement.TEXT, row.label)), 0,
                            (String) value, (Function1) typed -> {
                                // Every editable row writes the same "field" key. A new map is
                                // stored instead of changing the captured one in place, so the
                                // state sees a new value.
                                Map<String, Object> next = new HashMap<>(values);
                                next.put("field", typed);
                                fields.setValue(next);
                                return Unit.INSTANCE;
                            }, null, composer, 0);
                } else if (item instanceof FormRow) {
                    FormRow row = (FormRow) item;
                    Buttons.primaryButton(Modifier.EMPTY, row.accept, null, 0.0F, false, (Function0) () -> {
                        // The copy keeps the accept event from sharing the map held in the state.
                        Map<String, Object> values = new HashMap<>((Map<String, Object>) fields.getValue());
                        // If nothing was typed, or "field" maps to null, putIfAbsent fills in the
                        // first editable row's initial value.
                        values.putIfAbsent("field", firstValue(form));
                        row.onAccept.invoke(new FormEvent(values));
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
                    Buttons.primaryButton(Modifier.EMPTY, row.cancel, null, 0.0F, false, (Function0) () -> {
                        dismiss.invoke();
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns the value of the first row that has no accept action, or null when no such row
     * exists or there are no items.
     */
    private static Object firstValue(FormContent form) {
        for (FormItem item : form.items) {
            if (item instanceof FormRow && ((FormRow) item).onAccept == null) {
                return ((FormRow) item).value;
            }
        }
        return null;
    }
}
