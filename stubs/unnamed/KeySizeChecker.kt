// Stand-in for Tink's Validators.validateAesKeySize: AES keys are 16 or 32 bytes.
package unnamed

import java.security.InvalidAlgorithmParameterException

object KeySizeChecker {
    @JvmStatic
    fun validate(sizeInBytes: Int) {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw InvalidAlgorithmParameterException("invalid key size $sizeInBytes; only 128-bit and 256-bit AES keys are supported")
        }
    }
}
