package unnamed;

/** Captures are being fetched from the device: captured of total. */
public final class CapturingState implements ActivityState {
    public final int captured;
    public final int total;

    public CapturingState(int captured, int total) {
        this.captured = captured;
        this.total = total;
    }

    @Override
    public int priority() {
        return 2;
    }
}
