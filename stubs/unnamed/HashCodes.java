// Stand-in for the minified hash helper of Kotlin data classes: adds a field's hash, then multiplies.
package unnamed;

public final class HashCodes {
    public static int mix(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return mix(hash, multiplier, value);
    }
}
