package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The chat's composable blocks: 0 the top bar's title (view model, its collected state), 1 the
 * screen's content under the bar (state, callbacks), 2 the input field's decoration (draft, style).
 */
public final class ComposableLambdaBlock implements Function2, Function3 {
    private final Object first;
    private final Object second;
    private final int kind;

    public ComposableLambdaBlock(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        AssistantState state = (AssistantState) ((SnapshotMutableState) second).getValue();
        TextComposables.text(StringResources.stringResource(state.conversationId == null ? R.string.brain_new_conversation : R.string.brain_conversation, c),
                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) c.consume(ThemeLocals.typography)).heading, c, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object argument, Object composer, Object changed) {
        if (kind == 1) {
            BrainComposablesKt.ChatContent((PaddingValuesImpl) argument, (AssistantState) first, false, (ChatCallbacks) second, (Composer) composer, 0);
        } else {
            // The field itself, as BasicTextField hands it to its decoration.
            ((Function2) argument).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
