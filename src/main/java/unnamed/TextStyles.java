package unnamed;

/** The app's text sizes and weights. */
final class TextStyles {
    static final int NORMAL = 400;
    static final int BOLD = 700;
    static final long TEXT = 0xFF1D1B20L << 32;
}
