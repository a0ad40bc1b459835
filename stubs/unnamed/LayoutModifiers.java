// Stand-in for Compose UI's materializeModifier: modifiers need no materializing here.
package unnamed;

public final class LayoutModifiers {
    /**
     * Returns the factory cast, without folding composed elements as Compose's materializeModifier
     * does.
     */
    public static Modifier materialize(Composer composer, ModifierFactory modifier) {
        return modifier == null ? Modifier.EMPTY : (Modifier) modifier;
    }

    public static Modifier f(Composer composer, ModifierFactory modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier materialize(Composer composer, Object modifier) {
        return modifier == null ? Modifier.EMPTY : Modifier.EMPTY.then(modifier);
    }

    public static Modifier materializeModifier(Composer composer, Object modifier) {
        return modifier instanceof Modifier ? materialize(composer, (Modifier) modifier) : materialize(composer, modifier);
    }

    /** materialize, under the name the consumption card uses. */
    public static Modifier applyModifiers(Composer composer, ModifierFactory modifier) {
        return materialize(composer, modifier);
    }
}
