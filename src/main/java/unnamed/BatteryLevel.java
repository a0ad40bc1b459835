package unnamed;

/** One battery: level in percent and whether it is charging. */
public final class BatteryLevel {
    public final int level;
    public final boolean charging;

    public BatteryLevel(int level, boolean charging) {
        this.level = level;
        this.charging = charging;
    }
}
