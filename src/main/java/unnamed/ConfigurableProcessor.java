/*
 * Gathers several single-method callbacks in one class, and an integer kind picks the behaviour in
 * three of them. The key-parsing method reads a serialized AES key record: CMAC, EAX or GCM for
 * kinds 10, 11 and 12, and GCM-SIV for any other kind. It checks the type URL, version and sizes,
 * then builds parameters and a key object from them. A layout method turns an offset and a
 * direction into a position, and invoke sends audio output callbacks. The remaining methods ignore
 * kind, and the static helpers just build and throw exceptions.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.effect.BaseGlShaderProgram;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;

import com.google.firebase.abt.component.AbtRegistrar;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ConcurrentModificationException;
import java.util.Objects;

public final class ConfigurableProcessor implements dx0, a25, ua3, gm1, hq, ListenerSet.Event, GlShaderProgram.ErrorListener {
    /**
     * Read by the switches in d, a and invoke; the tb constructor sets 15, which falls to the
     * default branch of each.
     */
    public final int kind;

    public ConfigurableProcessor(int i) {
        this.kind = i;
    }

    /**
     * Returns a key built for the kind's algorithm. A wrong type URL is reported through w70.l,
     * and a v53 parse failure through jm2.r, each followed by null. Version, size and prefix
     * checks throw GeneralSecurityException instead.
     */
    @Override // unnamed.gm1
    public jy8 d(zu5 serialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 10: {
                s45 serialized = (s45) serialization;
                // Field a of the record holds the type URL, and only an exact string match goes on
                // to parsing.
                if (!serialized.a.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    w70.l("Wrong type URL in call to AesCmacParameters.parseParameters");
                    return null;
                }
                try {
                    s6 proto = s6.B(serialized.c, e62.a());
                    // Only version 0 is accepted; any other version throws before any builder is
                    // touched.
                    if (proto.z() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Here zd7 acts as a parameters builder: h and i start cleared, and j gets a
                    // default variant that is replaced further down.
                    zd7 builder = new zd7(3, false);
                    builder.h = null;
                    builder.i = null;
                    builder.j = z6.l;
                    builder.J(proto.x().size());
                    int y = proto.y().y();
                    // Tag sizes from 10 through 16 inclusive pass; for example 16 is kept, while 9
                    // or 17 throws with the size in the message.
                    if (y < 10 || 16 < y) {
                        throw new GeneralSecurityException(mm5.k(y, "Invalid tag size for AesCmacParameters: "));
                    }
                    builder.i = Integer.valueOf(y);
                    // Field e of the record, mapped through d7.a, overwrites the default variant
                    // set above.
                    builder.j = d7.a(serialized.e);
                    a7 aesCmacParams = builder.g();
                    // A second builder joins three things before f() makes the key: the parameters
                    // in h, the key bytes wrapped through lf0.a in an xe5 in i, and field f of the
                    // record in j.
                    rr0 keyParamBuilder = new rr0(3);
                    keyParamBuilder.i = null;
                    keyParamBuilder.j = null;
                    keyParamBuilder.h = aesCmacParams;
                    byte[] keyValue = proto.x().e();
                    keyParamBuilder.i = new xe5(2, lf0.a(keyValue));
                    keyParamBuilder.j = serialized.f;
                    return keyParamBuilder.f();
                } catch (v53 | IllegalArgumentException e) {
                    jm2.r("Parsing AesCmacKey failed");
                    return null;
                }
            }
            case 11: {
                s45 serialized2 = (s45) serialization;
                if (!serialized2.a.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    w70.l("Wrong type URL in call to AesEaxParameters.parseParameters");
                    return null;
                }
                try {
                    s7 proto2 = s7.B(serialized2.c, e62.a());
                    if (proto2.z() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // The prefix switch below always reassigns this start value or throws.
                    w7 variant = w7.k;
                    int keySize = proto2.x().size();
                    // AES key sizes of 16, 24 and 32 bytes pass; a 20-byte key, for example,
                    // throws InvalidAlgorithmParameterException.
                    if (keySize != 16 && keySize != 24 && keySize != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
                    }
                    int ivSize = proto2.y().y();
                    // The IV must be 12 or 16 bytes; any other length throws.
                    if (ivSize != 12 && ivSize != 16) {
                        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                    }
                    do4 outputPrefixType = serialized2.e;
                    // Ordinals 1 to 4 each choose a variant, and 2 and 4 share w7.j. Ordinal 0, or
                    // any ordinal above 4, throws with the prefix type's b() text.
                    switch (outputPrefixType.ordinal()) {
                        case 1:
                            variant = w7.i;
                            break;
                        case 2:
                            variant = w7.j;
                            break;
                        case 3:
                            variant = w7.k;
                            break;
                        case 4:
                            variant = w7.j;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.b());
                    }
                    // The IV size comes from the proto, and the third argument is the constant 16
                    // for every EAX key.
                    x7 aesEaxParams = new x7(keySize, ivSize, 16, variant);
                    rr0 keyParamBuilder2 = new rr0(4);
                    keyParamBuilder2.i = null;
                    keyParamBuilder2.j = null;
                    keyParamBuilder2.h = aesEaxParams;
                    byte[] keyValue2 = proto2.x().e();
                    keyParamBuilder2.i = new xe5(2, lf0.a(keyValue2));
                    keyParamBuilder2.j = serialized2.f;
                    return keyParamBuilder2.g();
                } catch (v53 e2) {
                    jm2.r("Parsing AesEaxcKey failed");
                    return null;
                }
            }
            case 12: {
                s45 serialized3 = (s45) serialization;
                if (!serialized3.a.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    w70.l("Wrong type URL in call to AesGcmParameters.parseParameters");
                    return null;
                }
                try {
                    // Same flow as the EAX branch, except that no IV size is read from the proto.
                    d8 proto3 = d8.A(serialized3.c, e62.a());
                    if (proto3.y() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    h8 variant2 = h8.k;
                    int keySize2 = proto3.x().size();
                    if (keySize2 != 16 && keySize2 != 24 && keySize2 != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize2)));
                    }
                    do4 outputPrefixType2 = serialized3.e;
                    switch (outputPrefixType2.ordinal()) {
                        case 1:
                            variant2 = h8.i;
                            break;
                        case 2:
                            variant2 = h8.j;
                            break;
                        case 3:
                            variant2 = h8.k;
                            break;
                        case 4:
                            variant2 = h8.j;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType2.b());
                    }
                    // IV size 12 and the third value 16 are fixed here for every GCM key, whatever
                    // the record holds.
                    i8 aesGcmParams = new i8(keySize2, 12, 16, variant2);
                    zd7 builder2 = new zd7(4, false);
                    builder2.i = null;
                    builder2.j = null;
                    builder2.h = aesGcmParams;
                    byte[] keyValue3 = proto3.x().e();
                    builder2.i = new xe5(2, lf0.a(keyValue3));
                    builder2.j = serialized3.f;
                    return builder2.h();
                } catch (v53 e3) {
                    jm2.r("Parsing AesGcmKey failed");
                    return null;
                }
            }
            // Kind 15 from the tb constructor lands here, as does every kind other than 10, 11 and
            // 12 (20 and 23 to 26 included).
            default: {
                s45 serialized4 = (s45) serialization;
                if (!serialized4.a.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    w70.l("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                    return null;
                }
                try {
                    m8 proto4 = m8.A(serialized4.c, e62.a());
                    if (proto4.y() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    q8 variant3 = q8.k;
                    int keySize3 = proto4.x().size();
                    // Only 16 and 32 bytes pass. A 24-byte key, accepted by the EAX and GCM
                    // branches, throws here.
                    if (keySize3 != 16 && keySize3 != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(keySize3)));
                    }
                    do4 outputPrefixType3 = serialized4.e;
                    switch (outputPrefixType3.ordinal()) {
                        case 1:
                            variant3 = q8.i;
                            break;
                        case 2:
                            variant3 = q8.j;
                            break;
                        case 3:
                            variant3 = q8.k;
                            break;
                        case 4:
                            variant3 = q8.j;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType3.b());
                    }
                    // GCM-SIV parameters take only the key size and the variant; no IV or tag size
                    // is given.
                    r8 aesGcmSivParams = new r8(keySize3, variant3);
                    rr0 aesGcmSivParamBuilder = new rr0(5);
                    aesGcmSivParamBuilder.i = null;
                    aesGcmSivParamBuilder.j = null;
                    aesGcmSivParamBuilder.h = aesGcmSivParams;
                    byte[] keyValue4 = proto4.x().e();
                    aesGcmSivParamBuilder.i = new xe5(2, lf0.a(keyValue4));
                    aesGcmSivParamBuilder.j = serialized4.f;
                    return aesGcmSivParamBuilder.h();
                } catch (v53 e4) {
                    jm2.r("Parsing AesGcmSivKey failed");
                    return null;
                }
            }
        }
    }

    /**
     * Wraps the CMAC key in eq0 but returns it only when mm5.b(1) is true. Otherwise it reports
     * through jm2.r and returns null. kind is not consulted.
     */
    @Override // unnamed.hq
    public Object c(jy8 key) {
        t6 cmacKey = (t6) key;
        eq0 tag = new eq0(cmacKey);
        if (mm5.b(1)) {
            return tag;
        }
        jm2.r("Can not use AES-CMAC in FIPS-mode.");
        return null;
    }

    /**
     * Never returns normally: a null from value.get() raises NullPointerException, and any other
     * value raises ClassCastException.
     */
    @Override
    public void e(j55 value) {
        Objects.requireNonNull(value.get());
        throw new ClassCastException();
    }

    /**
     * Kind 20 yields round(offset / 2) for both directions, since both sides of the ternary become
     * 1 after adding 1; offset 7 gives round(3.5) = 4. Other kinds yield 0 for Ltr, because -1 + 1
     * = 0. Any other direction gives round(2 * offset / 2) = offset, so 7 gives 7.
     */
    @Override
    public int a(int offset, qd3 direction) {
        switch (this.kind) {
            case 20:
                return Math.round(((direction == qd3.Ltr ? 0.0f : 0.0f * -1.0f) + 1.0f) * ((offset + 0) / 2.0f));
            default:
                return Math.round(((direction == qd3.Ltr ? 1.0f * -1.0f : 1.0f) + 1.0f) * (offset / 2.0f));
        }
    }

    /**
     * Hands the container straight to AbtRegistrar.a, for any kind.
     */
    @Override // unnamed.a25
    public Object g(xm5 container) {
        return AbtRegistrar.a(container);
    }

    /**
     * Kinds 23 to 26 treat the listener as an AudioOutput.Listener and fire one callback each.
     * Every other kind casts it to AudioOutputProvider.Listener, so a listener of the other type
     * throws ClassCastException.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object listener) {
        switch (this.kind) {
            case 23:
                ((AudioOutput.Listener) listener).onUnderrun();
                break;
            case 24:
                ((AudioOutput.Listener) listener).onReleased();
                break;
            case 25:
                ((AudioOutput.Listener) listener).onOffloadDataRequest();
                break;
            case 26:
                ((AudioOutput.Listener) listener).onOffloadPresentationEnded();
                break;
            default:
                ((AudioOutputProvider.Listener) listener).onFormatSupportChanged();
                break;
        }
    }

    /**
     * The source argument is ignored, and kind is fixed at 15.
     */
    public ConfigurableProcessor(tb source) {
        this.kind = 15;
    }

    public static void throwUnsupportedFeature() {
        throw new fc4();
    }

    /**
     * Tag and location are joined with no separator, so tag "a" and location "b" give "Fragment
     * ab".
     */
    public static void throwFragmentError(Object tag, Object sourceLocation) {
        throw new yc6("Fragment " + tag + sourceLocation);
    }

    /**
     * Forwards every shader error to BaseGlShaderProgram.c, whatever the kind.
     */
    @Override // androidx.media3.effect.GlShaderProgram.ErrorListener
    public void onError(VideoFrameProcessingException e) {
        BaseGlShaderProgram.c(e);
    }

    /**
     * The port's string form is appended right after the message with no separator, and a null
     * port appends "null".
     */
    public static void throwIllegalState(String message, Object port) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(port);
        String msg = sb.toString();
        msg.toString();
        throw new IllegalStateException(msg);
    }

    /**
     * sneakyThrow lets the checked VideoFrameProcessingException escape with no throws clause. The
     * outer throw is never reached, because sneakyThrow always throws.
     */
    public static void throwVideoFrameError(Throwable cause) {
        throw sneakyThrow(new VideoFrameProcessingException(cause));
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * A plain cast: an argument that is not an OnBackInvokedDispatcher throws ClassCastException.
     */
    public static OnBackInvokedDispatcher asBackInvokedDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked, so the given throwable is rethrown unchanged,
        // whatever its type.
        throw (T) thrown;
    }
}
