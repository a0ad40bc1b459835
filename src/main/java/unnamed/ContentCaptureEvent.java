/*
 * Immutable value type for a content-capture event: an id, a timestamp, a type code and an
 * optional structure value. Equality and hashing cover all four fields, and toString prints the
 * type code by name.
 */
package unnamed;

public final class ContentCaptureEvent {

    public final int eventId;

    public final long timestamp;

    public final int eventType;

    public final ValueHolder2 structureCompat;

    public ContentCaptureEvent(int eventId, long timestamp, int eventType, ValueHolder2 structureCompat) {
        super();
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.eventType = eventType;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof ContentCaptureEvent)) {
                return false;
            }

            ContentCaptureEvent event = (ContentCaptureEvent) other;
            if (this.eventId != event.eventId || this.timestamp != event.timestamp || this.eventType != event.eventType || !CharUtils.areEqual(this.structureCompat, event.structureCompat)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = StringFormat.mixLong(Integer.hashCode(this.eventId) * 31, 31, this.timestamp);
        int i = this.eventType;
        ValueHolder2 structureCompat = this.structureCompat;
        // Folds eventId, timestamp and eventType with factor 31 in turn, then adds the structure's
        // hash, or 0 when it is null.
        return ComposeIntrinsics.mixInt(i, hashCode, 31) + (structureCompat == null ? 0 : structureCompat.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContentCaptureEvent(id=");
        sb.append(this.eventId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", type=");
        int i = this.eventType;
        // Type 1 prints VIEW_APPEAR and 2 prints VIEW_DISAPPEAR. Any other code, such as 0 or 3,
        // prints the literal text null.
        sb.append(i != 1 ? i != 2 ? "null" : "VIEW_DISAPPEAR" : "VIEW_APPEAR");
        sb.append(", structureCompat=");
        sb.append(this.structureCompat);
        sb.append(")");
        return sb.toString();
    }
}
