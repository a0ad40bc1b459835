package unnamed;

/**
 * Reads a stored device role, kept as an int: 1 Recorder, 2 Glasses, 3 Trigger, 4 Earbuds.
 */
public final class DeviceRoleConverter {
    private DeviceRoleConverter() {
    }

    /** The value between a prefix and a suffix. */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static int toRole(String name) {
        switch (name) {
            case "Recorder":
                return 1;
            case "Glasses":
                return 2;
            case "Trigger":
                return 3;
            case "Earbuds":
                return 4;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + name);
        }
    }
}
