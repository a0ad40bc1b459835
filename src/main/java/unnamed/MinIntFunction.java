/*
 * Two-argument function object for min(II)I. invoke narrows both Numbers with intValue and boxes
 * the smaller one, so invoke(3.9, 2) yields 2. MIN_FUNCTION is the shared instance.
 */
package unnamed;

public final class MinIntFunction extends LambdaBase implements CoroutineDispatcherWrapper {

    public static final MinIntFunction MIN_FUNCTION = new MinIntFunction(2, MathRoundingKt.class, "min", "min(II)I", 1);

    public MinIntFunction(int arity, Class owner, String name, String signature, int reflectionInfo) {
        super(arity, owner, name, signature, reflectionInfo);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Number number = (Number) obj;
        return Integer.valueOf(Math.min(number.intValue(), ((Number) obj2).intValue()));
    }
}
