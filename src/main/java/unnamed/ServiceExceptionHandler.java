/*
 * Coroutine exception handler whose serviceIndex decides how an uncaught failure is reported.
 * Indexes 0 to 3, and any value outside 0 to 7, log the throwable with a fixed tag and message.
 * Indexes 4 to 7 drop it without logging. The one-argument constructor always registers under
 * CoroutineExceptionHandler.Key with index 6, so a handler built that way never logs.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

public final class ServiceExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Set at construction and never changed; it alone decides which branch handleException takes.
     */
    public final int serviceIndex;

    public ServiceExceptionHandler(CoroutineContext.Key key, int serviceIndex) {
        super(key);
        this.serviceIndex = serviceIndex;
    }

    /**
     * Fixes the index at 6, one of the silent cases.
     */
    public ServiceExceptionHandler(Object owner) {
        super(CoroutineExceptionHandler.Key);
        this.serviceIndex = 6;
    }

    private final void onFailureOne(CoroutineContext context, Throwable th) {
    }

    private final void onFailureTwo(CoroutineContext context, Throwable th) {
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        switch (this.serviceIndex) {
            case 0:
                Logger2 logger2 = Timber.a;
                logger2.tag("BLE-BleService");
                logger2.error(th, "Uncaught service exception");
                return;
            case 1:
                Logger2 logger22 = Timber.a;
                logger22.tag("BLE-BleService");
                logger22.error(th, "SDK operation failed");
                return;
            case 2:
                Logger2 logger23 = Timber.a;
                logger23.tag("BrainConversationService");
                logger23.error(th, "Brain conversation failed");
                return;
            case 3:
                Logger2 logger24 = Timber.a;
                logger24.tag("BLE-ConnectionCoordinator");
                logger24.error(th, "Connection worker failed");
                return;
            case 4:
            case 5:
            case 6:
            case 7:
                return;
            // Reached for negative indexes and for 8 or more; it reuses the message of case 3
            // under a different tag.
            default:
                Logger2 logger25 = Timber.a;
                logger25.tag("SmartGlassesService");
                logger25.error(th, "Connection worker failed");
                return;
        }
    }

    private final void onFailureThree(CoroutineContext context, Throwable th) {
    }

    private final void onFailureFour(CoroutineContext context, Throwable th) {
    }
}
