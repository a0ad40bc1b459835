// Stand-in for Kable's DiscoveredService: a GATT service's UUID.
package unnamed;

import java.util.UUID;

public final class ServiceEvent {
    private final UUID uuid;

    public ServiceEvent(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }
}
