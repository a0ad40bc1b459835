// Stand-in for kotlinx-datetime's format builder extensions: char(c) and optional { }.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Symbols {
    public static void appendChar(CharTarget target, char c) {
        target.appendLiteral(c);
    }

    /** An optional part, built by the block into its own builder. */
    public static void attach(FormatBuilder builder, Function1 block) {
        FormatBuilder optional = new FormatBuilder();
        block.invoke(optional);
        builder.parts.add(optional.parts);
    }
}
