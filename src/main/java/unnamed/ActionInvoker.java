/*
 * Wraps a NoArgCallback as a one-argument function, and type selects what invoke does with the
 * argument. Cases 0 to 6 cast the argument, run the callback and return s07.a. Case 0 passes the
 * callback's number to a FloatReceiver, and cases 5 and 6 register a ScalePair with a Registrar.
 * Cases 7 and 8 return the callback's value as is, case 9 returns it as a Float, and any other
 * type returns it cast to MathOps.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 9 takes the default branch.
     */
    public final int type;
    public final NoArgCallback callback;
    /** The callback, under the name that a disposing block runs it by. */
    public final NoArgCallback action;

    public ActionInvoker(int type, NoArgCallback callback) {
        this.type = type;
        this.callback = callback;
        this.action = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        float value;
        switch (this.type) {
            case 0:
                FloatReceiver floatReceiver = (FloatReceiver) obj;
                Number f = (Number) this.callback.get();
                floatReceiver.setValue(f.floatValue());
                return s07.a;
            case 1:
                Listener listener = (Listener) obj;
                this.callback.get();
                return s07.a;
            case 2:
                Throwable resource = (Throwable) obj;
                this.callback.get();
                return s07.a;
            case 3:
                MathOps mathOps = (MathOps) obj;
                this.callback.get();
                return s07.a;
            case 4:
                String string = (String) obj;
                this.callback.get();
                return s07.a;
            case 5:
                Registrar registrar = (Registrar) obj;
                Object raw = this.callback.get();
                // A NaN from the callback becomes 0.0f: for NaN the ternary yields null and value
                // is 0.0f, while 2.5f passes through unchanged. A non-NaN result must be a Float,
                // since it is cast to Float.
                Float f2 = (Float) (!Float.isNaN(((Number) raw).floatValue()) ? raw : null);
                value = f2 != null ? f2.floatValue() : 0.0f;
                SettingsUpdater.register(registrar, new ScalePair(value, new UnitScale(1.0f)));
                return s07.a;
            case 6:
                Registrar registrar2 = (Registrar) obj;
                Object raw2 = this.callback.get();
                Float f3 = (Float) (!Float.isNaN(((Number) raw2).floatValue()) ? raw2 : null);
                value = f3 != null ? f3.floatValue() : 0.0f;
                SettingsUpdater.register(registrar2, new ScalePair(value, new UnitScale(1.0f)));
                return s07.a;
            case 7:
                return this.callback.get();
            case 8:
                return this.callback.get();
            case 9:
                ((Float) obj).floatValue();
                return Float.valueOf(((Number) this.callback.get()).floatValue());
            default:
                return (MathOps) this.callback.get();
        }
    }
}
