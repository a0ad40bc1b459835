// Stand-in for a library's successful result: its value and metadata.
package unnamed;

public final class SuccessOutcome implements Outcome {
    private final Object value;
    private final OutcomeMeta meta;

    public SuccessOutcome(Object value, OutcomeMeta meta) {
        this.value = value;
        this.meta = meta;
    }

    public Object getValue() {
        return value;
    }

    public OutcomeMeta meta() {
        return meta;
    }
}
