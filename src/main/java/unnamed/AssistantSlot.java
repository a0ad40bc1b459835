package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The chat's text callbacks on the view model: 0 the typed draft, 1 a tapped suggestion (sent as is). */
public final class AssistantSlot implements Function1 {
    public final AssistantViewModel viewModel;
    public final int kind;

    public AssistantSlot(AssistantViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        if (kind == 0) {
            viewModel.setInputText((String) text);
        } else {
            viewModel.sendMessage((String) text);
        }
        return Unit.INSTANCE;
    }
}
