/*
 * Singleton rf4 encoder whose static block passes the hq7 class, a tp7(1) and the values 2 and 3
 * through mf7 helpers. encode hands each value and context to a.
 */
package unnamed;

public final class vm8 implements rf4 {
    public static final vm8 a = new vm8();

    static {
        Class<hq7> first = hq7.class;
        Class<hq7> second = hq7.class;
        mf7.h(mf7.d(hq7.class, mf7.g(mf7.d(second, mf7.g(mf7.d(first, new tp7(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        a(value, context);
    }

    public final void a(Object value, Object context) {
        if (value == null) {
            sf4 encoderContext = (sf4) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
