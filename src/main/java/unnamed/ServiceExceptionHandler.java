package unnamed;

import timber.log.Timber;

/**
 * One handler class whose log tag and message are chosen by serviceIndex.
 */
public final class ServiceExceptionHandler extends ContextElementBase implements UncaughtErrorHandler {

    public final int serviceIndex;

    public ServiceExceptionHandler(FontKey key, int serviceIndex) {
        super(key);
        this.serviceIndex = serviceIndex;
    }

    /**
     * Fixed to index 6, which logs nothing; the owner argument is not kept.
     */
    public ServiceExceptionHandler(HandlerOwner owner) {
        super(NetworkHelper.FACTORY_2);
        this.serviceIndex = 6;
    }

    private final void onFailureOne(ExecutionContext context, Throwable th) {
    }

    private final void onFailureTwo(ExecutionContext context, Throwable th) {
    }

    @Override
    public final void handleException(ExecutionContext context, Throwable th) {
        // Indexes 4 to 7 swallow the exception without logging. Any index outside 0 to 7, negative
        // ones included, logs under the SmartGlassesService tag.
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
            default:
                Logger2 logger25 = Timber.a;
                logger25.tag("SmartGlassesService");
                logger25.error(th, "Connection worker failed");
                return;
        }
    }

    private final void onFailureThree(ExecutionContext context, Throwable th) {
    }

    private final void onFailureFour(ExecutionContext context, Throwable th) {
    }
}
