package unnamed;

import android.os.Binder;

import com.landenex.androidcore.domain.service.BleService;

/** The binder that BleService hands to clients in its own process: the service itself. */
public final class BleLocalBinder extends Binder {
    public final BleService service;

    public BleLocalBinder(BleService service) {
        this.service = service;
    }
}
