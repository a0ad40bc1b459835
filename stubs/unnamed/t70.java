// Stand-in for Compose's BoxScope (BoxScopeInstance) under its minified name: align kept in the chain.
package unnamed;

public final class t70 {
    public static final t70 a = new t70();

    /** Modifier.align(alignment) inside a box. */
    public Modifier a(ModifierFactory modifier, Object alignment) {
        return modifier.then(new AlignElement(alignment));
    }

    public Modifier alignTo(ModifierFactory modifier, Object alignment) {
        return a(modifier, alignment);
    }

    /** The alignment as data: nothing is placed. */
    public static final class AlignElement extends Modifier {
        public final Object alignment;

        AlignElement(Object alignment) {
            this.alignment = alignment;
        }
    }
}
