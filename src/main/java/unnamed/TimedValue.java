package unnamed;

/** A value with the time it holds for. */
public final class TimedValue {
    public final Object value;
    public final Duration2 duration;

    public TimedValue(Object value, Duration2 duration) {
        this.value = value;
        this.duration = duration;
    }
}
