package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A panel under the screen status: its header, the content and its body in the given padding, the footer, then
 * the extra content (a Function3 of the padding).
 */
public final class FilterComponents {
    public static void filterPanel(ConversationFilter filter, LayoutSizeSource padding, TwoArgLambda header, Function3 content, TwoArgLambda body,
            TwoArgLambda footer, Function3 extra, Composer composer, int changed) {
        composer.startRestartGroup(1118416307);
        Layouts.emit(composer, Modifier.EMPTY, () -> {
            header.invoke(composer, 0);
            content.invoke(padding, composer, 0);
            body.invoke(composer, 0);
            footer.invoke(composer, 0);
            extra.invoke(padding, composer, 0);
            return Unit.INSTANCE;
        });
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScaffoldLambda(filter, padding, header, content, body, footer, extra, changed);
        }
    }
}
