// Stand-in for Compose UI's modifier element built from a lambda.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionModifier {
    public final Function1 function;

    public FunctionModifier(Function1 function) {
        this.function = function;
    }
}
