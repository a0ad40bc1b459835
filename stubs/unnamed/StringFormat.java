// Stand-in for the R8-outlined string and hash helpers of Kotlin's generated toString and hashCode.
package unnamed;

public class StringFormat {
    /** One step of a hash chain over a boolean field. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String formatWithSize(int size, String prefix) {
        return prefix + size;
    }

    public static String concat(Object first, Object second, Object third) {
        return join(first, second, third);
    }

    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** One step of a data class hash: (hash + hashCode(value)) * multiplier. */
    public static int hashMix(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return hashMix(hash, multiplier, value);
    }

    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String appendInt(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Tink's FIPS compatibility check of an algorithm (1: not FIPS, 2: needs BoringCrypto). No FIPS-only
     * mode is set here, so every algorithm may be used.
     */
    public static boolean isAvailable(int fipsCompatibility) {
        return true;
    }

    /** Kotlin's String.plus with a nullable right side: null reads as "null". */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String append(int value, String prefix) {
        return prefixed(value, prefix);
    }

    public static String formatNumber(int value, String prefix) {
        return prefixed(value, prefix);
    }

    public static String format(String first, String second) {
        return concat(first, second);
    }
}
