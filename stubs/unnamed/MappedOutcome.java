// Stand-in for a library's result after its value was mapped.
package unnamed;

public final class MappedOutcome implements Outcome {
    public final Object value;
    public final OutcomeMeta meta;

    public MappedOutcome(Object value, OutcomeMeta meta) {
        this.value = value;
        this.meta = meta;
    }
}
