package unnamed;

/**
 * An item of a device's details that shows only when the device reports it.
 */
public interface fp1 extends FloatRangeAction {
    boolean isAvailable();
}
