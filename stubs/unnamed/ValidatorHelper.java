// Stand-in for Tink's per-thread cipher factories (R8 merged them into one ThreadLocal with a kind).
package unnamed;

import javax.crypto.Cipher;

public final class ValidatorHelper extends ThreadLocal<Object> {
    public final int kind;

    public ValidatorHelper(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        try {
            // Kind 7 is the AES-GCM cipher; the others are not used by the callers here.
            return kind == 7 ? Cipher.getInstance("AES/GCM/NoPadding") : null;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
