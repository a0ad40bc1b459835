/*
 * Exposes Spec.DEFAULT as a shared constant for callers needing a default spec.
 */
package unnamed;

public abstract class DefaultsHolder2 {
    public static final Spec DEFAULT_SPEC = Spec.DEFAULT;
}
