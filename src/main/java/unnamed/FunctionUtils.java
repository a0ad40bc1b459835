package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The translator screen's one-argument blocks: kind 11 keeps the screen on while it shows (a
 * DisposableEffect on the view), kind 12 takes the microphone permission's answer (active when
 * granted), kind 13 is the list of turns' content.
 */
public final class FunctionUtils implements Function1 {
    public final int kind;
    public final Object captured;

    public FunctionUtils(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 11: {
                View view = (View) captured;
                view.setKeepScreenOn(true);
                return (Function0) () -> {
                    view.setKeepScreenOn(false);
                    return Unit.INSTANCE;
                };
            }
            case 12:
                ((TranslatorViewModel) captured).setActive(Boolean.TRUE.equals(argument));
                return Unit.INSTANCE;
            default: {
                LazyListScope scope = (LazyListScope) argument;
                for (Object turn : (java.util.List) captured) {
                    scope.item(((Turn) turn).turn.getId(), (item, composer, changed) -> {
                        CardComposables.TurnCard((Turn) turn, (Composer) composer, 0);
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }
        }
    }
}
