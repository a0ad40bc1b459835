package unnamed;

public final class ResumableContinuation implements l61 {
    public l61 completion;
    public SuspendTarget delegate;

    @Override
    public final y71 getContext() {
        // The context is always the fixed DefaultFontFallback.g.
        return DefaultFontFallback.g;
    }

    @Override
    public final void resumeWith(Object attr) {
        this.completion = null;
        this.result = attr;
    }

    public Object result;
}
