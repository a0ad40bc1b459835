/*
 * Runs paired-device operations for a PairedDeviceDao inside transactions on its database. Each
 * method builds one operation object around the host and the key or entity, then passes it with
 * the caller's continuation to RoomSuspendUtils.withTransaction. The key lookups pass the flags
 * true and false; save and reset pass false and true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ScopedDelegate {

    public final PairedDeviceDao host;

    public ScopedDelegate(PairedDeviceDao scopeHost) {
        this.host = scopeHost;
    }

    /**
     * Same transaction call as runForKey, but with an operation that takes no key.
     */
    public final Object runInScope(Continuation block) {
        PairedDeviceDao host = this.host;
        ActionDispatcher2 action = new ActionDispatcher2(15, host);
        return RoomSuspendUtils.withTransaction(block, host.database, action, true, false);
    }

    public final Object runForKey(String key, Continuation block) {
        PairedDeviceDao host = this.host;
        DatabaseOperation operation = new DatabaseOperation(14, host, key);
        return RoomSuspendUtils.withTransaction(block, host.database, operation, true, false);
    }

    public final Object runAndAwait(PairedDeviceEntity entity, Continuation block) {
        PairedDeviceDao host = this.host;
        DispatchFunction3 action = new DispatchFunction3(host, entity, 17);
        Object result = RoomSuspendUtils.withTransaction(block, host.database, action, false, true);
        // The suspended marker is returned unchanged so the caller suspends; any completed result
        // is replaced by Unit.
        if (result == CoroutineSuspended.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    /** The paired device of id key, or null. */
    public final Object find(String key, Object block) {
        return runForKey(key, (Continuation) block);
    }

    /** Saves the device, replacing one with the same id. */
    public final Object save(PairedDeviceEntity entity, Object block) {
        return runAndAwait(entity, (Continuation) block);
    }

    /** Forgets every paired device. */
    public final Object resetDealtTasks(Continuation block) {
        PairedDeviceDao host = this.host;
        ActionDispatcher2 action = new ActionDispatcher2(16, host);
        return RoomSuspendUtils.withTransaction(block, host.database, action, false, true);
    }
}
