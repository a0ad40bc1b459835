// Stand-in for the R8-outlined StringBuilder helpers of the value classes' toString.
package unnamed;

public final class ObjectCreator {
    public static String append(String first, String second) {
        return first + second;
    }

    public static String formatPair(int first, int second, String prefix, String separator, String suffix) {
        return prefix + first + separator + second + suffix;
    }

    /** WorkManager's NetworkType names; the unboxed constants are ordinal + 1. */
    public static String networkTypeName(int networkType) {
        switch (networkType) {
            case 1: return "NOT_REQUIRED";
            case 2: return "CONNECTED";
            case 3: return "UNMETERED";
            case 4: return "NOT_ROAMING";
            case 5: return "METERED";
            case 6: return "TEMPORARILY_UNMETERED";
            default: return "null";
        }
    }

    /** A data class hash step: adds an int field's hash, then multiplies. */
    public static String appendAndBuild(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Koin Compose's koinInject: the instance of type that the owner's scope holds. */
    public static Object create(Class type, jq5 owner, Object qualifier, Object parameters, Composer composer) {
        return ((ViewModelOwner) owner).scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** koinInject as the device screens call it. */
    public static Object get(Class type, jq5 owner, Object qualifier, Object parameters, Composer composer) {
        return create(type, owner, qualifier, parameters, composer);
    }
}
