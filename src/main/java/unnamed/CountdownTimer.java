package unnamed;

/** A count of seconds that recomposes its readers as it runs down. */
public final class CountdownTimer {
    public final int start;
    private final SnapshotMutableState seconds;

    public CountdownTimer(int start) {
        this.start = start;
        this.seconds = new SnapshotMutableState(start);
    }

    public int secondsLeft() {
        return (Integer) seconds.getValue();
    }

    /** One second less. */
    public void tick() {
        seconds.setValue(secondsLeft() - 1);
    }

    /** Starts the count again from the start. */
    public void restart() {
        seconds.setValue(start);
    }
}
