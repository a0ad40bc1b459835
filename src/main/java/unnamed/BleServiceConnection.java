/*
 * Passes Android service-binding callbacks to the loadingState flow of a BleSessionHost.
 * Collectors of that flow see the BleService while bound and null after a disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.landenex.androidcore.domain.service.BleService;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Publishes the bound [BleService] to the host's state holder, or null once
 * the service is disconnected.
 */
public final class BleServiceConnection implements ServiceConnection {
    public final BleSessionHost manager;

    public BleServiceConnection(BleSessionHost bleManager) {
        this.manager = bleManager;
    }

    public final void onServiceConnected(ComponentName name, IBinder service) {
        MutableStateFlow stateFlow = this.manager.loadingState;
        BleLocalBinder binder;
        // A binder of any other type is published as null, the same value onServiceDisconnected
        // sets.
        if (service instanceof BleLocalBinder) {
            binder = (BleLocalBinder) service;
        } else {
            binder = null;
        }
        BleService bleService = null;
        if (binder != null) {
            BleService ble = binder.service;
            bleService = ble;
        }
        stateFlow.setValue(bleService);
    }

    public final void onServiceDisconnected(ComponentName name) {
        MutableStateFlow stateFlow = this.manager.loadingState;
        stateFlow.setValue(null);
    }
}
