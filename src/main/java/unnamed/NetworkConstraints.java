/*
 * Holds a set of requirements: network type, four device-state flags, and content URI triggers
 * with two delays. It is built one of three ways: from explicit values, as the default (type 1,
 * every flag false, both delays -1, empty trigger set, holder wrapping null), or as a
 * field-by-field copy. The NetworkRequest sits inside a NetworkRequestHolder, and
 * getNetworkRequest unwraps it for equals and hashCode. Those two methods cover all nine stored
 * values.
 */
package unnamed;

import android.net.NetworkRequest;

import java.util.Set;

/**
 * Requirements that must be met before work can run.
 */
public final class NetworkConstraints {
    /**
     * Shared default built once by the no-argument constructor.
     */
    public static final NetworkConstraints defaultInstance = new NetworkConstraints();
    public final long contentTriggerMaxDelayMillis;
    public final long contentTriggerUpdateDelayMillis;
    public final Set contentUriTriggers;
    /**
     * getNetworkRequest casts this holder's request field, so it must hold a NetworkRequest or
     * null.
     */
    public final NetworkRequestHolder requestHolder;
    public final int requiredNetworkType;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresStorageNotLow;

    public NetworkConstraints(NetworkRequestHolder holder, int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.requestHolder = holder;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    public NetworkConstraints() {
        NetworkRequestHolder holder = new NetworkRequestHolder(null);
        this.requestHolder = holder;
        this.requiredNetworkType = 1;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        // Both delays default to -1 rather than 0; hashCode folds each -1 to 0.
        this.contentTriggerUpdateDelayMillis = -1;
        this.contentTriggerMaxDelayMillis = -1;
        this.contentUriTriggers = EmptySetHolder.instance;
    }

    public NetworkConstraints(NetworkConstraints other) {
        this.requiresCharging = other.requiresCharging;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        // References are assigned, not copied, so the new instance shares the holder and the
        // trigger set with other.
        this.requestHolder = other.requestHolder;
        this.requiredNetworkType = other.requiredNetworkType;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        this.contentUriTriggers = other.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
    }

    public final NetworkRequest getNetworkRequest() {
        // A holder storing an object of any other type makes this cast throw ClassCastException; a
        // null request comes back as null.
        return (NetworkRequest) this.requestHolder.request;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes instead of using instanceof; since the class is final, this
        // accepts any other NetworkConstraints.
        if (obj == null || !NetworkConstraints.class.equals(obj.getClass())) {
            return false;
        }
        NetworkConstraints other = (NetworkConstraints) obj;
        // Primitive fields are compared first, then the requests through k53.safeEquals, then the
        // network type and finally the trigger set.
        if (this.requiresCharging != other.requiresCharging || this.requiresDeviceIdle != other.requiresDeviceIdle || this.requiresBatteryNotLow != other.requiresBatteryNotLow || this.requiresStorageNotLow != other.requiresStorageNotLow || this.contentTriggerUpdateDelayMillis != other.contentTriggerUpdateDelayMillis || this.contentTriggerMaxDelayMillis != other.contentTriggerMaxDelayMillis || !k53.safeEquals(getNetworkRequest(), other.getNetworkRequest())) {
            return false;
        }
        if (this.requiredNetworkType != other.requiredNetworkType) {
            return false;
        }
        return this.contentUriTriggers.equals(other.contentUriTriggers);
    }

    public final int hashCode() {
        // The network type goes through py3.ordinal before hashing, and each boolean counts as 1
        // or 0 before the next multiply by 31.
        int result = (py3.ordinal(this.requiredNetworkType) * 31) + (this.requiresCharging ? 1 : 0);
        int flagsHash = ((((((result * 31) + (this.requiresDeviceIdle ? 1 : 0)) * 31) + (this.requiresBatteryNotLow ? 1 : 0)) * 31) + (this.requiresStorageNotLow ? 1 : 0)) * 31;
        long updateDelay = this.contentTriggerUpdateDelayMillis;
        long maxDelay = this.contentTriggerMaxDelayMillis;
        // Each long is folded by xoring its high and low 32 bits, as Long.hashCode does. For the
        // default -1 that gives 0xFFFFFFFF00000000, which truncates to int 0. The trigger set's
        // hash is mixed in after both delays.
        int hash = (this.contentUriTriggers.hashCode() + ((((flagsHash + ((int) (updateDelay ^ (updateDelay >>> 32)))) * 31) + ((int) (maxDelay ^ (maxDelay >>> 32)))) * 31)) * 31;
        NetworkRequest networkRequest = getNetworkRequest();
        // A null NetworkRequest adds 0 to the hash.
        return hash + (networkRequest != null ? networkRequest.hashCode() : 0);
    }

    public final String toString() {
        // The network type is shown through ObjectCreator.networkTypeName rather than as the raw
        // int.
        return "Constraints{requiredNetworkType=" + ObjectCreator.networkTypeName(this.requiredNetworkType) + ", requiresCharging=" + this.requiresCharging + ", requiresDeviceIdle=" + this.requiresDeviceIdle + ", requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", requiresStorageNotLow=" + this.requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", }";
    }
}
