package unnamed;

/** A length of time in milliseconds. */
public final class Duration2 {
    public final long millis;

    public Duration2(long millis) {
        this.millis = millis;
    }
}
