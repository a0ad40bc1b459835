// Stand-in for Compose UI's alpha modifier under its minified name.
package unnamed;

public final class jg8 {
    public static Modifier a(ModifierFactory modifier, float alpha) {
        return modifier.then(new AlphaElement(alpha));
    }
}
