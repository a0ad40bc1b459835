// Stand-in for Compose animation's VectorConverters.
package unnamed;

public final class Converters {
    public static final ValueConverter FLOAT = new ValueConverter("Float");
}
