// Stand-in for Kotlin's Pair under a renamed name (a parsed value's end and text, a battery reading's level and charging).
package unnamed;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
