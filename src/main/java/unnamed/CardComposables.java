package unnamed;

import com.vekoby.app.R;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

/** The translator's cards: a section card, the empty list's hint, a speaker's pane and a turn's card. */
public final class CardComposables {
    public static void SectionCard(ComposableHolder content, Composer composer, int changed) {
        Layouts.emit(composer, PaddingModifiers.paddingAll(Modifier.EMPTY, 12.0F), () -> {
            content.invoke(null, composer, 0);
            return Unit.INSTANCE;
        });
    }

    public static void ContentEmpty(int changed, Composer composer) {
        TextComposables.text(StringResources.stringResource(R.string.translator_your_turn_hint, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 0);
    }

    /** A speaker's pane: their latest turn, as they hear it; dimmed is kept for a pane that waits while the other speaks. */
    public static void TurnPane(List turns, int speaker, boolean dimmed, ModifierFactory modifier, ComposableHolder footer, Composer composer, int changed,
            int defaults) {
        Layouts.emit(composer, modifier, () -> {
            Turn latest = null;
            for (Object item : turns) {
                Turn turn = (Turn) item;
                if (turn.speaker == speaker) {
                    latest = turn;
                }
            }
            if (latest != null) {
                TurnCard(latest, composer, 0);
            }
            if (footer != null) {
                footer.invoke(null, composer, 0);
            }
            return Unit.INSTANCE;
        });
    }

    /** A turn: what was said, then each translation. */
    public static void TurnCard(Turn turn, Composer composer, int changed) {
        Layouts.emit(composer, Modifier.EMPTY, () -> {
            TextComposables.text(turn.turn.getText(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            for (Object entry : turn.turn.getTranslations().entrySet()) {
                TextComposables.text((String) ((Map.Entry) entry).getValue(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            }
            return Unit.INSTANCE;
        });
    }
}
