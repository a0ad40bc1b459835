/*
 * A singleton encoder whose encode forwards to a, and the static block runs mf7 calls on hq7 and a
 * tp7 when the class loads. a rejects a non-null value with ClassCastException; for a null value
 * it casts context to sf4 and then throws NullPointerException.
 */
package unnamed;

public final class RegistryHolder implements rf4 {
    public static final RegistryHolder INSTANCE = new RegistryHolder();

    static {
        mf7.h(mf7.d(hq7.class, mf7.g(mf7.d(hq7.class, new tp7(1)), 2)));
    }

    @Override // unnamed.rf4
    public final void encode(Object value, Object context) {
        a(value, context);
    }

    public final void a(Object value, Object context) {
        if (value != null) {
            throw new ClassCastException();
        }
        sf4 encoderContext = (sf4) context;
        throw null;
    }
}
