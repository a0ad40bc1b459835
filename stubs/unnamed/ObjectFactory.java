// Stand-in for R8-merged Kotlin lambdas that make a value: kinds 1 and 2 a new ArrayList (Ktor's header values and their parameters).
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ObjectFactory implements Function0 {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
