package unnamed;

import java.util.List;

/**
 * A form that a view model shows over its screen, with the kind of sheet it opens in.
 */
public final class FormContent {
    public final int kind;
    public final List<FormItem> items;

    public FormContent(int kind, List<FormItem> items) {
        this.kind = kind;
        this.items = items;
    }
}
