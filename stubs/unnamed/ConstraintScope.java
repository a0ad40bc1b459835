// Stand-in for ConstraintLayout compose's ConstraintLayoutScope: references and helper objects, kept as data.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * constrainAs only appends the reference and its lambda to the modifier and never runs that
 * lambda, unlike ConstraintLayout, which applies it when laying out.
 */
public final class ConstraintScope {
    public int helpersHashCode;
    public int helperId = 1000;
    public ScopeRefs refs;
    private int nextRef;
    private final Map<Object, ElementContainer> helpers = new HashMap<>();

    public void reset() {
        nextRef = 0;
        helperId = 1000;
        helpersHashCode = 0;
        helpers.clear();
    }

    public CoroutineScopeHolder createRef() {
        return new CoroutineScopeHolder(nextRef++);
    }

    public ElementContainer containerObject(RefBase reference) {
        return helpers.computeIfAbsent(reference.getId(), id -> new ElementContainer());
    }

    public static Modifier constrainAs(ModifierFactory modifier, CoroutineScopeHolder reference, Function1 constraints) {
        return modifier.then(new Object[] {reference, constraints});
    }
}
