/*
 * A value type tying an event id to its transport context and event, with equality over all three
 * fields.
 */
package unnamed;

public final class PersistedEvent {

    public final long eventId;
    public final TransportContext transportContext;
    public final TransportEvent event;

    public PersistedEvent(long id, TransportContext transportContext, TransportEvent event) {
        this.eventId = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PersistedEvent)) {
            return false;
        }
        PersistedEvent persistedEvent = (PersistedEvent) o;
        // Both equals and hashCode call methods on transportContext and event, so these must be
        // non-null.
        return this.eventId == persistedEvent.eventId && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event);
    }

    @Override
    public final int hashCode() {
        long id = this.eventId;
        // The id's high and low halves are XOR-ed together, then each field is mixed in by XOR and
        // multiplication by 1000003. Because all three fields feed both equals and hashCode, equal
        // objects always get equal hashes.
        return this.event.hashCode() ^ ((this.transportContext.hashCode() ^ (((((int) (id >>> 32)) ^ ((int) id)) ^ 1000003) * 1000003)) * 1000003);
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
