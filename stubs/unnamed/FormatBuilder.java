// Stand-in for kotlinx-datetime's DateTimeFormatBuilder: the format's parts in order, an optional part nested.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormatBuilder implements CharTarget, HandlerHost {
    public final List<Object> parts = new ArrayList<>();

    @Override
    public void appendLiteral(char c) {
        parts.add(c);
    }

    @Override
    public void addHandler(Binding binding) {
        parts.add(binding);
    }
}
