// Stand-in for kotlinx-datetime's default format registry.
package unnamed;

public final class Registries {
    public static final Registry DEFAULT = new Registry();
}
