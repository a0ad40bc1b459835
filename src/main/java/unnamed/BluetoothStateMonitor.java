/*
 * Builds, once at class load, a single shared flow of Bluetooth adapter STATE_CHANGED broadcasts.
 * A broadcast block over that intent filter feeds a StatusHolder, which is shared in an empty
 * scope with Limits2(0, 0).
 */
package unnamed;

import android.content.IntentFilter;

public abstract class BluetoothStateMonitor {
    
    public static final HotFlow BLUETOOTH_STATE_FLOW;
    
    static {
        IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        SuspendFunction2 receiverFlow = StateHolderOf.create(new BroadcastBlock(filter, null, 15));
        StatusHolder statusHolder = new StatusHolder(1, receiverFlow);
        Limits2 limits2 = new Limits2(0L, 0L);
        BLUETOOTH_STATE_FLOW = FlowUtilsKt.share(statusHolder, EmptyCoroutineScope.INSTANCE, limits2);
    }
}
