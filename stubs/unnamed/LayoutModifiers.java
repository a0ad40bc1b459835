// Stand-in for Compose UI's materializeModifier: any modifier element becomes a Modifier chain.
package unnamed;

public final class LayoutModifiers {
    public static Modifier materialize(Composer composer, Object modifier) {
        return modifier == null ? Modifier.EMPTY : Modifier.EMPTY.then(modifier);
    }
}
