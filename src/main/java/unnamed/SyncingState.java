package unnamed;

/** count files are being synced from the device; percent is null while unknown. */
public final class SyncingState implements ActivityState {
    public final int count;
    public final Integer percent;

    public SyncingState(int count, Integer percent) {
        this.count = count;
        this.percent = percent;
    }

    @Override
    public int priority() {
        return 3;
    }
}
