/*
 * Value record for one device: an id, a ConnectionState and two nullable Long timestamps, with
 * equals, hashCode and toString covering all four.
 */
package unnamed;

public final class DeviceConnectionInfo {
    public final String deviceId;
    public final ConnectionState state;
    public final Long lastConnectionAttempt;
    public final Long lastSyncTime;

    public DeviceConnectionInfo(String str, ConnectionState connectionState, Long l, Long l2) {
        this.deviceId = str;
        this.state = connectionState;
        this.lastConnectionAttempt = l;
        this.lastSyncTime = l2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceConnectionInfo)) {
            return false;
        }
        DeviceConnectionInfo deviceConnectionInfo = (DeviceConnectionInfo) obj;
        // deviceId and both timestamps are compared through ValueChecks.f, while state is compared
        // by reference with !=.
        if (!ValueChecks.f(this.deviceId, deviceConnectionInfo.deviceId) || this.state != deviceConnectionInfo.state || !ValueChecks.f(this.lastConnectionAttempt, deviceConnectionInfo.lastConnectionAttempt) || !ValueChecks.f(this.lastSyncTime, deviceConnectionInfo.lastSyncTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in deviceId, then state, then the two timestamps, each step multiplying
        // by 31. A null timestamp adds 0, but deviceId and state are dereferenced, so both must be
        // non-null. Example: an id hashing to 1, a state hashing to 2 and both timestamps null
        // give ((2 + 31) * 31 + 0) * 31 + 0 = 31713.
        int hash = (this.state.hashCode() + (this.deviceId.hashCode() * 31)) * 31;
        Long l = this.lastConnectionAttempt;
        int hash2 = (hash + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.lastSyncTime;
        return hash2 + (l2 != null ? l2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DeviceConnectionInfo(deviceId=" + this.deviceId + ", state=" + this.state + ", lastConnectionAttempt=" + this.lastConnectionAttempt + ", lastSyncTime=" + this.lastSyncTime + ")";
    }
}
