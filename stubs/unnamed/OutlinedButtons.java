// Stand-in for Material3's OutlinedButton: a node that takes clicks and shows what its content shows.
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class OutlinedButtons {
    public static void button(Function0 onClick, ModifierFactory modifier, boolean enabled, RoundedShape shape, ButtonPalette colors,
            Object elevation, StrokeSpec border, Object contentPadding, Object interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        Modifier base = modifier == null ? Modifier.EMPTY : (Modifier) modifier;
        LayoutNode node = Layouts.emit(composer, base, () -> content.invoke(null, composer, 0));
        // The button reads as the texts of its content, as merged semantics do.
        StringBuilder label = new StringBuilder();
        for (LayoutNode child : node.flatten()) {
            Object text = child == node ? null : child.semantics(SemanticsElement.TEXT);
            if (text != null) {
                label.append(label.length() > 0 ? " " : "").append(text);
            }
        }
        node.modifier = base.then(new SemanticsElement().set(SemanticsElement.TEXT, label.toString())
                .set(SemanticsElement.ON_CLICK, onClick));
    }
}
