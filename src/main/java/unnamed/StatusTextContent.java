package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A status card's text (0 a command row, 1 a status line beside the brain icon), in the body style. */
public final class StatusTextContent implements Function3 {
    private final String text;
    private final int kind;

    public StatusTextContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        TextComposables.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) c.consume(ThemeLocals.typography)).body, c, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
