/*
 * A RecordBase extended with one mutable timeout value in milliseconds.
 */
package unnamed;

public final class TimedRecord extends RecordBase {
    public long timeoutMillis;
}
