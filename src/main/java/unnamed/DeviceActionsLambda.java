/*
 * Shows the translator card only when the device's kind is 2. It keeps one remembered state
 * holding the language list, which starts empty, and one remembered load effect that fills that
 * state. The card reads the list and calls onAction on tap.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The device screen's extra content (kind 12): on glasses, the offline translator's card with the chosen languages
 * and what each one still misses; a tap opens the translator (onAction).
 */
public final class DeviceActionsLambda implements Function3 {
    public final DeviceDetails details;
    public final DevicesState state;
    public final Function0 onAction;
    public final int kind;

    public DeviceActionsLambda(DeviceDetails details, DevicesState state, Function0 onAction, int kind) {
        this.details = details;
        this.state = state;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Each branch gets its own group key, so the remembered slots inside the kind-2 branch
        // never line up with the empty branch.
        composer.startReplaceGroup(details.kind == 2 ? -1402563301 : -1402563302);
        if (details.kind == 2) {
            // The first remembered slot is the language list, and the second is the effect, so
            // these two reads must stay in this order.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Empty) {
                remembered = new SnapshotMutableState(Collections.emptyList());
                composer.updateRememberedValue(remembered);
            }
            SnapshotMutableState languages = (SnapshotMutableState) remembered;
            Object effect = composer.rememberedValue();
            if (effect == Composer.Empty) {
                // The effect writes the loaded languages into the same state that the card reads
                // below.
                effect = (SuspendFunction) (effectScope, continuation) -> TranslatorLanguagesKt.loadTranslatorLanguages(languages, (Continuation) continuation);
                composer.updateRememberedValue(effect);
            }
            Effects.LaunchedEffect(effect, composer, UnitValue.INSTANCE);
            // Reading getValue() here subscribes this composition, so the card redraws when the
            // load replaces the empty list.
            DeviceComponents.TranslatorCard((List) languages.getValue(), (NoArgCallback) onAction, (AppComposer) composer, 0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
