// Stand-in for Compose UI geometry's packed-float constants: origin is Offset.Zero's packed value.
package unnamed;

public final class FloatConstants {
    public static final int origin = 0;
}
