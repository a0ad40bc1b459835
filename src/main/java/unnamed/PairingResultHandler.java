/*
 * Routes pairing callbacks for a SuspendSink view model and picks the branch from the kind fixed
 * at construction. Kind 3 receives an IntentSender, marks a pending classic association in the
 * saved state and puts the sender into the UI state. Kind 1 later handles the association result:
 * it clears that sender, consumes the pending markers, and then either resets pairing or bonds and
 * launches follow-up work. Kind 0 handles another activity result, kind 2 restarts pairing for a
 * chosen scanned device, and any other kind treats its argument as a failure message. Every branch
 * returns s07.a except the failure paths of kind 1, which return null.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentSender;

import com.vekoby.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

public final class PairingResultHandler implements Function1 {
    /**
     * Chooses the branch in invoke; values 0 to 3 have their own case and any other value takes
     * the failure branch.
     */
    public final int kind;
    public final SuspendSink viewModel;

    public PairingResultHandler(SuspendSink suspendSink, int i) {
        this.kind = i;
        this.viewModel = suspendSink;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SuspendSink suspendSink = this.viewModel;
        Unit result = null;
        Unit unit = s07.a;
        switch (kind) {
            case 0:
                // Only a result code of -1 resets classic pairing here; any other code leaves the
                // state as it is.
                if (((k5) obj).g == -1) {
                    suspendSink.resetClassicPairing();
                }
                return unit;
            case 1:
                {
                    k5 activityResult = (k5) obj;
                    int resultCode = activityResult.g;
                    Intent intent = activityResult.h;
                    CompanionDevicePairer companionDevicePairer = suspendSink.pairer;
                    io5 savedState = suspendSink.savedState;
                    MutableStateFlow uiState = suspendSink.uiState;
                    // The copy passes null where kind 3 passed the IntentSender, so the sender is
                    // dropped before the result is processed; the loop re-reads the current value
                    // each time so a concurrent update is not overwritten.
                    Object value;
                    // retry until the compare-and-set succeeds
                    while (!uiState.compareAndSet(value = uiState.getValue(), PairingUiState.copy((PairingUiState) value, null, null, null, 3))) {}
                    // A result code of -1 counts as the association being accepted.
                    boolean accepted = resultCode == -1;
                    bz stateStore = savedState.b;
                    Map regular = savedState.a;
                    // The flag is removed from all three maps of the state store and from the
                    // plain map, so the marker set by kind 3 is consumed by the first result; only
                    // the value taken from the first map decides the branch.
                    Object classicFlag = ((LinkedHashMap) stateStore.h).remove("pendingClassicAssociation");
                    ((LinkedHashMap) stateStore.j).remove("pendingClassicAssociation");
                    ((LinkedHashMap) stateStore.k).remove("pendingClassicAssociation");
                    // If the plain map still held the key, ErrorHelper.fail() is called and null
                    // is returned instead of s07.a.
                    if (regular.remove("pendingClassicAssociation") == null) {
                        // A TRUE flag selects the classic flow; anything else, including a missing
                        // flag, falls through to the address-based association.
                        if (k53.f(classicFlag, Boolean.TRUE)) {
                            if (!accepted) {
                                suspendSink.resetClassicPairing();
                            } else {
                                // Without a device in the result intent the classic flow cannot go
                                // on, so it is logged and classic pairing is reset.
                                AssociatedDevice device = CompanionDevicePairer.deviceFromResult(intent);
                                if (device == null) {
                                    bm6 tree = Timber.a;
                                    tree.i("PairingViewModel");
                                    tree.g("Asociacion clasica aceptada sin dispositivo en el resultado");
                                    suspendSink.resetClassicPairing();
                                } else {
                                    String address = device.address;
                                    try {
                                        BluetoothAdapter bluetoothAdapter = companionDevicePairer.bluetoothAdapter;
                                        BluetoothDevice remoteDevice = bluetoothAdapter != null ? bluetoothAdapter.getRemoteDevice(address) : null;
                                        // A bond is requested only when an adapter exists and the
                                        // bond state is not 12, BluetoothDevice.BOND_BONDED; the
                                        // createBond outcome is only logged.
                                        if (remoteDevice != null && remoteDevice.getBondState() != 12) {
                                            boolean createBond = remoteDevice.createBond();
                                            bm6 bondTree = Timber.a;
                                            bondTree.i("BLE-CompanionDevicePairer");
                                            bondTree.d("Bond de " + address + " pedido: " + createBond);
                                        }
                                    } catch (SecurityException e) {
                                        bm6 permissionTree = Timber.a;
                                        permissionTree.i("BLE-CompanionDevicePairer");
                                        permissionTree.h(e, "Bond de " + address + " sin permiso");
                                    } catch (IllegalArgumentException e) {
                                        bm6 addressTree = Timber.a;
                                        addressTree.i("BLE-CompanionDevicePairer");
                                        addressTree.h(e, "Direccion no valida: ".concat(address));
                                    }
                                    // This launch runs whether the bond was requested, skipped or
                                    // failed with one of the two caught exceptions, handing the
                                    // device to a SuspendTaskLambda2 with 23 as its last argument.
                                    zl8.d(f87.a(suspendSink), null, 0, new SuspendTaskLambda2(suspendSink, device, null, 23), 3);
                                }
                            }
                        } else {
                            bz addressStore = savedState.b;
                            // The saved address is consumed the same way as the classic flag; a
                            // missing address skips both outcomes and still returns s07.a.
                            Object pendingAddress = ((LinkedHashMap) addressStore.h).remove("pendingAssociationAddress");
                            ((LinkedHashMap) addressStore.j).remove("pendingAssociationAddress");
                            ((LinkedHashMap) addressStore.k).remove("pendingAssociationAddress");
                            if (regular.remove("pendingAssociationAddress") != null) {
                                ErrorHelper.fail();
                                return result;
                            }
                            String address = (String) pendingAddress;
                            if (address != null) {
                                if (!accepted) {
                                    // A declined address association resets the general pairing,
                                    // not the classic one.
                                    suspendSink.resetPairing();
                                } else {
                                    // On acceptance, presence observation for the address starts
                                    // before the task with 21 as its last argument is launched.
                                    companionDevicePairer.startObservingPresence(address);
                                    zl8.d(f87.a(suspendSink), null, 0, new SuspendTaskLambda2(suspendSink, address, null, 21), 3);
                                }
                            }
                        }
                        result = unit;
                    } else {
                        ErrorHelper.fail();
                    }
                    return result;
                }
            case 2:
                {
                    ScanDeviceInfo scanDeviceInfo = (ScanDeviceInfo) obj;
                    // Any earlier pairingJob is cancelled before the new task is launched for the
                    // selected device.
                    Job job = suspendSink.pairingJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    ErrorHandlingBase.launchTask(suspendSink, new SuspendPredicate(suspendSink, scanDeviceInfo, null, 16), new PairingStatusTask(suspendSink, null, 0), new PairingTaskCoroutine(scanDeviceInfo, suspendSink, null), 3);
                    return unit;
                }
            case 3:
                {
                    IntentSender intentSender = (IntentSender) obj;
                    // This flag is what kind 1 later reads and removes to choose the classic
                    // branch.
                    suspendSink.savedState.a("pendingClassicAssociation", Boolean.TRUE);
                    MutableStateFlow uiState = suspendSink.uiState;
                    // Stores the IntentSender in a copy of the UI state with the same retry loop;
                    // kind 1 later replaces it with null.
                    Object value;
                    // retry until the compare-and-set succeeds
                    while (!uiState.compareAndSet(value = uiState.getValue(), PairingUiState.copy((PairingUiState) value, null, null, intentSender, 3))) {}
                    return unit;
                }
            default:
                {
                    String errorMessage = (String) obj;
                    bm6 tree = Timber.a;
                    tree.i("PairingViewModel");
                    // The failure message is logged, classic pairing is reset, and an options
                    // dialog then shows two string resources.
                    tree.g("Asociacion clasica fallida: " + errorMessage);
                    SuspendSink model = this.viewModel;
                    model.resetClassicPairing();
                    ErrorHandlingBase.showOptionsDialog(model, model.getString(R.string.error), model.getString(R.string.add_s8_ultra_not_found), null, null, null, 2044);
                    return unit;
                }
        }
    }
}
