/*
 * Counter that goes up by one on each value() call until current reaches limit, and then stays
 * where it is.
 */
package unnamed;

public final class IncrementingValue implements ValueSource {
    public String label;
    public String description;
    public float current;
    public float limit;
    public boolean done;

    @Override
    public final float value() {
        // done latches on and is never cleared. For example, current 0 and limit 3 give 1, 2, 3,
        // 3, while limit 2.5 gives 1, 2, 3, 3.
        if (current >= limit) {
            done = true;
        }
        if (!done) {
            current++;
        }
        return current;
    }
}
