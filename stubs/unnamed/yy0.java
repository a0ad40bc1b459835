// Stand-in for Compose's Composer.Companion under its minified name: a is Composer.Empty.
package unnamed;

public final class yy0 {
    public static final wx8 a = (wx8) Composer.Empty;
}
