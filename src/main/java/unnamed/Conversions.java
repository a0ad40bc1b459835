package unnamed;

/** The DAO's outlined helpers: a stored role read by its name, and a message closed by a character. */
public final class Conversions {
    private Conversions() {
    }

    public static int roleFromName(String name) {
        return DeviceRoleConverter.toRole(name);
    }

    public static String concat(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
