/*
 * Builds the shared key captureLocal once, when the class first loads.
 */
package unnamed;

public abstract class CaptureLocalKeys {
    public static final CompositionLocalKey captureLocal;

    static {
        CallbackLambda callbackLambda = new CallbackLambda(0);
        captureLocal = new CompositionLocalKey(0, callbackLambda);
    }
}
