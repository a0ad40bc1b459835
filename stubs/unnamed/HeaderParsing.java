// Stand-in for Ktor's header parsing helper: a parameter's name (trimmed, skipped when empty) and value added to the entry's list.
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class HeaderParsing {
    public static void addParameter(Lazy parameters, String text, int start, int end, String value) {
        String name = text.substring(start, end).trim();
        if (!name.isEmpty()) {
            ((List) parameters.getValue()).add(new HeaderValueParam(name, value));
        }
    }
}
