// Stand-in for Compose UI's semantics modifier: what a node shows and the actions it takes, as named properties.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsElement {
    public static final String TEXT = "Text";
    public static final String CONTENT_DESCRIPTION = "ContentDescription";
    public static final String ON_CLICK = "OnClick";
    public static final String ON_LONG_CLICK = "OnLongClick";
    public static final String EDITABLE_TEXT = "EditableText";
    public static final String SET_TEXT = "SetText";
    /** The keyboard's action (done, send...), a Function1 of the action scope. */
    public static final String ON_IME_ACTION = "OnImeAction";
    public static final String TOGGLED = "Toggled";
    /** A pointerInput block (a press handler, a seek bar's), which a run plays presses and releases to. */
    public static final String POINTER_INPUT = "PointerInput";

    public final Map<String, Object> properties = new LinkedHashMap<>();

    public SemanticsElement set(String key, Object value) {
        properties.put(key, value);
        return this;
    }

    /** One line for a node: its text, field, description (or a tappable icon's art), toggle and the actions it takes. */
    public static String describe(LayoutNode node) {
        StringBuilder line = new StringBuilder();
        Object text = node.semantics(TEXT);
        Object field = node.semantics(EDITABLE_TEXT);
        Object description = node.semantics(CONTENT_DESCRIPTION);
        Object toggled = node.semantics(TOGGLED);
        if (field != null) {
            line.append("[field: ").append(field).append(']');
        }
        if (text != null) {
            line.append(line.length() > 0 ? " " : "").append(text);
        }
        if (description != null) {
            line.append(line.length() > 0 ? " " : "").append('(').append(description).append(')');
        }
        if (toggled != null) {
            line.append(Boolean.TRUE.equals(toggled) ? " [on]" : " [off]");
        }
        // An icon that shows no text but takes a tap reads as its art's name.
        if (line.length() == 0 && node.semantics(ON_CLICK) != null) {
            for (Object element : node.modifier.elements) {
                if (element instanceof Painter) {
                    line.append('(').append(((Painter) element).name).append(')');
                    break;
                }
            }
        }
        if (line.length() > 0 && node.semantics(ON_CLICK) != null) {
            line.insert(0, "<").append('>');
        }
        return line.toString();
    }
}
