package unnamed;

public final class EmptyCoroutineScope implements CoroutineScope2 {

    /**
     * Shared instance whose context is always DefaultFontFallback.INSTANCE.
     */
    public static final EmptyCoroutineScope INSTANCE = new EmptyCoroutineScope();

    @Override
    public final y71 getCoroutineContext() {
        return DefaultFontFallback.INSTANCE;
    }
}
