/*
 * Describes a context-menu entry: a key handed to the superclass, a label, an int icon value and a
 * click callback. toString prints the key, the quoted label and the icon, for example
 * TextContextMenuItem(key=k, label="Copy", leadingIcon=0), and leaves out the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends ContextMenuComponent {
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    public TextContextMenuItem(Object obj, String str, int i, Function1 function1) {
        super(obj);
        this.label = str;
        this.leadingIcon = i;
        this.onClick = function1;
    }

    @Override
    public final String toString() {
        return StringConcat.concat(new StringBuilder("TextContextMenuItem(key=").append(this.key)
                .append(", label=\"").append(this.label).append("\", leadingIcon="), this.leadingIcon, ")");
    }
}
