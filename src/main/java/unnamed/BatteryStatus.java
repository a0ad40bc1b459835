package unnamed;

/** Batteries of the two temples; right is null on glasses that report one. */
public final class BatteryStatus {
    public final BatteryLevel left;
    public final BatteryLevel right;

    public BatteryStatus(BatteryLevel left, BatteryLevel right) {
        this.left = left;
        this.right = right;
    }
}
