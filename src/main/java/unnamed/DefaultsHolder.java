/*
 * Holds one shared instance and exposes MotionSpec.DEFAULT as DEFAULT_SPEC.
 */
package unnamed;

public final class DefaultsHolder {
    public static final DefaultsHolder INSTANCE = new DefaultsHolder();
    public static final MotionSpec DEFAULT_SPEC = MotionSpec.DEFAULT;
}
