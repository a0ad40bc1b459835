/*
 * Static helpers that keep a reference-counted wake lock held while a started service handles an
 * intent, plus a lookup of a GATT characteristic by service and characteristic UUID.
 * startWakefulService marks the intent with a boolean extra and acquires once for each started
 * intent that was not already marked. releaseWakeLock releases once for each marked intent and
 * clears the mark, so the two calls pair through the intent itself. Both run under LOCK, and
 * startWakefulService also creates the shared WakeLockController lazily while holding it.
 * findCharacteristic does not touch the lock and throws NoSuchElementException when nothing
 * matches.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class WakeLockHolder {
    /**
     * Created on the first startWakefulService call. Until then it is null, so releaseWakeLock
     * does nothing.
     */
    public static WakeLockController wakeLockManager;
    public static final Object LOCK = new Object();

    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (LOCK) {
            initialize(context);
            // An intent that already carries the extra is not acquired again, so each intent
            // accounts for at most one acquisition.
            boolean hadWakefulIntent =
                    intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            ComponentName componentName = context.startService(intent);
            // When startService returns null nothing is acquired, but the extra set above stays on
            // the intent.
            if (componentName != null) {
                if (!hadWakefulIntent) {
                    wakeLockManager.acquire();
                }

                return componentName;
            } else {
                return null;
            }
        }
    }

    /**
     * Has no locking of its own and relies on callers holding LOCK, as startWakefulService does.
     * It sets referenceCounted under the controller's syncLock.
     */
    public static void initialize(Context context) {
        if (wakeLockManager == null) {
            WakeLockController controller = new WakeLockController(context);
            wakeLockManager = controller;
            synchronized (controller.syncLock) {
                controller.referenceCounted = true;
            }
        }
    }

    /**
     * Acts only when the intent's extra is true. Setting it false first makes a second call with
     * the same intent do nothing.
     */
    public static void releaseWakeLock(Intent intent) {
        synchronized (LOCK) {
            if (wakeLockManager != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                wakeLockManager.release();
            }
        }
    }

    /**
     * A ResolvedCharacteristic is returned at once without a search. Otherwise the method takes
     * the first service whose UUID equals the requested service UUID, then that service's first
     * characteristic with the same UUID. With filter.mask 0 the property test always fails, so
     * every search ends in the not-found exception.
     */
    public static final BluetoothGattCharacteristic findCharacteristic(List services, CharacteristicRef characteristic, PropertyFilter filter) {
        int mask = filter.mask;
        if (characteristic instanceof ResolvedCharacteristic) {
            return ((ResolvedCharacteristic) characteristic).characteristic;
        }
        Iterator iterator = services.iterator();
        Object match;
        Object candidate;
        // The loop ends with candidate null when the list runs out, which the check below turns
        // into "Service <uuid> not found".
        do {
            boolean hasNext = iterator.hasNext();
            match = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((ServiceEvent) candidate).uuid().equals(characteristic.serviceUuid()));

        ServiceEvent service = (ServiceEvent) candidate;
        if (service == null) {
            throw new NoSuchElementException("Service " + characteristic.serviceUuid() + " not found");
        }
        // The characteristic must match the UUID and at least one of the requested properties.
        for (Object element : service.characteristics) {
            ResolvedCharacteristic resolved = (ResolvedCharacteristic) element;
            if (resolved.characteristicUuid().equals(characteristic.characteristicUuid())
                    && (resolved.characteristic.getProperties() & mask) != 0) {
                match = element;
                break;
            }
        }

        ResolvedCharacteristic found = (ResolvedCharacteristic) match;
        if (found == null) {
            BleUuid uuid = characteristic.characteristicUuid();
            // The wording depends on the number of set bits in mask. 0 gives "Characteristic
            // <uuid> not found", 1 gives "... with <filter> property not found", and 2 or more
            // gives "... properties ...".
            Integer propertyCount = Integer.bitCount(mask);
            String propertyText = propertyCount.intValue() != 0
                    ? propertyCount.intValue() == 1 ? " with " + filter + " property " : " with " + filter + " properties " : " ";
            throw new NoSuchElementException("Characteristic " + uuid + propertyText + "not found");
        }
        return found.characteristic;
    }
}
