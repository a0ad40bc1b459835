package unnamed;

import android.content.Context;
import android.content.Intent;

import com.landenex.androidcore.domain.service.BleService;

import timber.log.Timber;

public abstract class BleServiceUtils {
    // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final long packFloats(final float n, final float n2) {
        final long floatToRawIntBits = Float.floatToRawIntBits(n);
        final long n3 = 4294967295L;
        // The mask strips sign extension: a negative second float widens to a long with all high
        // bits set, which would overwrite the first. Example: (1.0f, 2.0f) gives
        // 0x3F80000040000000.
        return (n3 & (long)Float.floatToRawIntBits(n2)) | floatToRawIntBits << 32;
    }
    
    // Halves both floats packed into the long by packFloats.
    public static final long halveFloats(final long n) {
        // The int cast keeps only the low half of the shifted value, so each float is recovered
        // separately.
        final float n2 = Float.intBitsToFloat((int)(n >> 32)) / 2.0f;
        final float n3 = Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)) / 2.0f;
        final long high = Float.floatToRawIntBits(n2);
        return (Float.floatToRawIntBits(n3) & 0xFFFFFFFFL) | high << 32;
    }
    
    public static void stopBleService(final Context context) {
        Timber.a.i("BLE-BleService");
        Timber.a.a("Stopping BleService");
        context.stopService(new Intent(context, BleService.class));
    }
}
