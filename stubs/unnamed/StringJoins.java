// Stand-in for R8-outlined Kotlin helpers: string concatenation and the error(...) throw.
package unnamed;

public final class StringJoins {
    public static IllegalStateException error(Object message) {
        return new IllegalStateException(String.valueOf(message));
    }

    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
