// Stand-in for Compose runtime's mutableStateOf.
package unnamed;

public final class States {
    public static StateValue mutable(Object value) {
        return new MutableValue(value, EqualityPolicy.DEFAULT);
    }

    public static StateValue mutableOf(Object value) {
        return mutable(value);
    }
}
