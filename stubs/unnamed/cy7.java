// Stand-in for Compose's padding modifiers under their minified names: h symmetric.
package unnamed;

public final class cy7 {
    public static Modifier h(Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }
}
