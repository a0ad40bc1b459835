package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.companion.AssociatedDevice;
import android.companion.AssociationInfo;
import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.Intent;
import android.net.MacAddress;
import android.os.Build;

import java.util.ArrayList;
import java.util.Locale;

import timber.log.Timber;

/**
 * Either system service may be unavailable. deviceManager or bluetoothAdapter is then null.
 */
public final class CompanionDevicePairer {

    public final CompanionDeviceManager deviceManager;
    public final BluetoothAdapter bluetoothAdapter;

    public CompanionDevicePairer(Context context) {
        this.deviceManager = context.getSystemService(CompanionDeviceManager.class);
        BluetoothManager bluetoothManager = context.getSystemService(BluetoothManager.class);
        this.bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
    }

    // Reads the association from API 33 on, else the legacy device extra.
    public static PairedDevice fromIntent(Intent intent) {
        int sdkInt = Build.VERSION.SDK_INT;
        String fallbackName = null;
        if (sdkInt >= 33 && intent != null) {
            AssociationInfo associationInfo = intent.getParcelableExtra("android.companion.extra.ASSOCIATION",
                    AssociationInfo.class);
            if (associationInfo != null) {
                AssociatedDevice associatedDevice;
                BluetoothDevice bluetoothDevice;
                // The associated BluetoothDevice is read only from API 34 on. Below that it stays
                // null and the MAC address is used.
                if (sdkInt >= 34 && (associatedDevice = associationInfo.getAssociatedDevice()) != null) {
                    bluetoothDevice = associatedDevice.getBluetoothDevice();
                } else {
                    bluetoothDevice = null;
                }
                MacAddress deviceMacAddress = associationInfo.getDeviceMacAddress();
                String rawAddress;
                String address;
                // Locale.ROOT keeps the uppercased address independent of the default locale.
                if (deviceMacAddress != null && (rawAddress = deviceMacAddress.toString()) != null) {
                    address = rawAddress.toUpperCase(Locale.ROOT);
                } else {
                    address = null;
                }
                // A Bluetooth device takes priority over the address. With neither, null is
                // returned without trying the legacy extra.
                if (bluetoothDevice != null) {
                    return fromDevice(bluetoothDevice);
                }
                if (address != null) {
                    CharSequence displayName;
                    // fallbackName is always null, so a missing display name gives a null name.
                    return new PairedDevice(address,
                            (displayName = associationInfo.getDisplayName()) != null ? displayName.toString() : fallbackName);
                }
                return null;
            }
        }
        // Reached below API 33, with a null intent, or when the association extra is absent.
        BluetoothDevice bluetoothDevice;
        if (intent != null) {
            bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.companion.extra.DEVICE");
        } else {
            bluetoothDevice = null;
        }
        if (bluetoothDevice != null) {
            return fromDevice(bluetoothDevice);
        }
        return null;
    }

    /**
     * Any Throwable from getName yields a null name, while the address is still returned.
     */
    public static PairedDevice fromDevice(BluetoothDevice bluetoothDevice) {
        String address = bluetoothDevice.getAddress();
        Object name;
        try {
            name = bluetoothDevice.getName();
        } catch (Throwable th) {
            name = kotlin.ResultKt.createFailure(th);
        }
        return new PairedDevice(address, (String) (name instanceof kotlin.Result.Failure ? null : name));
    }

    /**
     * Below API 33, disassociates by the address string. From API 33 on, removes every association
     * whose MAC matches str.
     */
    /** The system's companion-device manager, as the unpairing reads it. */
    public final CompanionDeviceManager getCompanionManager() {
        return this.deviceManager;
    }

    /** Forgets the device's association (disassociate under the unpairing's name). */
    public final void remove(String address) {
        disassociate(address);
    }

    public final void disassociate(String str) {
        CompanionDeviceManager companionDeviceManager = this.deviceManager;
        try {
            if (companionDeviceManager != null) {
                if (Build.VERSION.SDK_INT < 33) {
                    companionDeviceManager.disassociate(str);
                    return;
                }
                Iterable myAssociations = companionDeviceManager.getMyAssociations();
                // Matches are collected first and removed in a second pass, so disassociating
                // never happens while the association list is being iterated.
                ArrayList arrayList = new ArrayList();
                for (Object obj : myAssociations) {
                    MacAddress deviceMacAddress = Errors.toAssociationInfo(obj).getDeviceMacAddress();
                    if (StringEquality.matches(deviceMacAddress != null ? deviceMacAddress.toString() : null, str, true)) {
                        arrayList.add(obj);
                    }
                }
                for (Object obj : arrayList) {
                    companionDeviceManager.disassociate(Errors.toAssociationInfo(obj).getId());
                }
            }
        } catch (Exception e) {
            Logger2 logTree = Timber.a;
            logTree.tag("BLE-CompanionDevicePairer");
            logTree.report(e, "No se pudo desasociar ".concat(str));
        }
    }

    /**
     * Does nothing when the manager is null. Failures are only logged.
     */
    public final void observePresence(final String str) {
        try {
            CompanionDeviceManager companionDeviceManager = this.deviceManager;
            if (companionDeviceManager != null) {
                companionDeviceManager.startObservingDevicePresence(str);
            }
        } catch (Exception e) {
            Logger2 logTree = Timber.a;
            logTree.tag("BLE-CompanionDevicePairer");
            logTree.report(e, "No se pudo observar presencia de ".concat(str));
        }
    }
}
