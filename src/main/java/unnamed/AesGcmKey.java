/*
 * Wraps AES key material for GCM use and picks the parameter spec a cipher needs for a given IV.
 * The constructor builds the key only when StringFormat.isAvailable(2) holds and KeySizeChecker
 * accepts the length, while gcmParams chooses between GCM and plain IV parameters by platform.
 */
package unnamed;

import android.os.Build;

import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmKey {
    public static final ValidatorHelper helper = new ValidatorHelper(7);
    public final SecretKeySpec keySpec;

    public AesGcmKey(byte[] keyMaterial) {
        // When the check fails, ErrorReporter.fail receives the FIPS-mode message and no key is
        // built.
        if (StringFormat.isAvailable(2)) {
            KeySizeChecker.validate(keyMaterial.length);
            this.keySpec = new SecretKeySpec(keyMaterial, "AES");
            return;
        }
        ErrorReporter.fail("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
        throw null;
    }

    public static AlgorithmParameterSpec gcmParams(byte[] iv) {
        int length = iv.length;
        if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            int sdkLevel = VersionCodes.SDK_LEVEL;
            Integer sdkInt;
            if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
                sdkInt = null;
            } else {
                sdkInt = Build.VERSION.SDK_INT;
            }
            // Old Android releases lack GCMParameterSpec support
            if ((sdkInt != null ? sdkInt.intValue() : -1) <= 19) {
                return new IvParameterSpec(iv, 0, length);
            }
        }
        // The whole IV is used, and the spec carries a 128-bit tag length.
        return new GCMParameterSpec(128, iv, 0, length);
    }
}
