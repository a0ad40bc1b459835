// Stand-in for the StringBuilder helpers that R8 outlined from Kotlin data-class toString methods.
package unnamed;

public final class ComposeIntrinsics {
    private ComposeIntrinsics() {
    }

    public static StringBuilder builderOf(String start, Object first, String middle, Object second, String end) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(end);
        return builder;
    }

    public static void appendAll(StringBuilder builder, Object first, String middle, Object second, String end) {
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(end);
    }

    public static String wrapString(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Compose's set-key-hash update of the node being emitted. */
    public static void updateCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer updater) {
        ComposerUpdater.set(setter, composer, hash);
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
