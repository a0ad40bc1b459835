// Stand-in for Compose UI's semantics modifier factory.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Semantics {
    public static Modifier semantics(ModifierFactory modifier, boolean mergeDescendants, Function1 properties) {
        return (Modifier) modifier;
    }
}
