/*
 * Holds a constrained list's visibility value, slot, layout spec and item builder as plain data.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The constrained list's items; lazy lists compose no items in this build. */
public final class ContentBuilderBlock implements Function1 {
    public final MutableValue visible;
    public final Invoker6 slot;
    public final LayoutSpec spec;
    public final Function3 builder;

    public ContentBuilderBlock(MutableValue visible, Invoker6 slot, LayoutSpec spec, Function3 builder) {
        this.visible = visible;
        this.slot = slot;
        this.spec = spec;
        this.builder = builder;
    }

    @Override
    public Object invoke(Object scope) {
        // Returns Unit without touching any field, so the builder is never called and no item is
        // composed, whatever the visible value holds.
        return Unit.INSTANCE;
    }
}
