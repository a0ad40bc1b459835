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

    /** The three parts joined, as a log line's template outlined them. */
    public static String format(String start, String middle, String end) {
        return start + middle + end;
    }

    /** builderOf under the name that RecordModel's toString calls it by. */
    public static StringBuilder startBuilder(String start, Object first, String middle, Object second, String end) {
        return builderOf(start, first, middle, second, end);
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

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Sets the node's compound key hash (ComposeUiNode.SetCompositeKeyHash). */
    public static void n(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer updater) {
        NodeUpdater.setKeyHash(hash, composer, setter);
    }

    /** Compose's set-key-hash update of the node being emitted. */
    public static void updateCompositeKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer updater) {
        ComposerUpdater.set(setter, composer, hash);
    }

    public static void updateHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer updater) {
        updateCompositeKeyHash(hash, composer, setter, updater);
    }

    /** One step of a data class hash: (hash + value) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return ObjectCreator.combine(value, hash, multiplier);
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a data class hash on a float: (hash + value's hash) * multiplier. */
    public static int b(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** builderOf under the minified name PaddingValuesImpl's toString calls it by. */
    public static StringBuilder m(String start, Object first, String middle, Object second, String end) {
        return builderOf(start, first, middle, second, end);
    }

    /** appendAll, then the built text. */
    public static String k(StringBuilder builder, Object first, String middle, Object second, String end) {
        appendAll(builder, first, middle, second, end);
        return builder.toString();
    }

    /** Kotlin's Closeable.use end on a cursor: closes it. */
    public static void close(android.database.Cursor cursor) {
        cursor.close();
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
