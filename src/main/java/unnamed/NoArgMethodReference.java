package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * References to the translator view model's no-argument members, by kind: 12 onBackground, 13
 * onMemoryWarning, 14 pressTalk, 15 releaseTalk, 16 swapLanguages. (WorkerTask2 holds the same
 * references with their bodies inlined.)
 */
public final class NoArgMethodReference extends FunctionReferenceImpl implements Callback {
    public final int kind;

    public NoArgMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public void invoke() {
        TranslatorViewModel viewModel = (TranslatorViewModel) getBoundReceiver();
        switch (kind) {
            case 12:
                viewModel.onBackground();
                return;
            case 13:
                viewModel.onMemoryWarning();
                return;
            case 14:
                viewModel.pressTalk();
                return;
            case 15:
                viewModel.releaseTalk();
                return;
            default:
                viewModel.swapLanguages();
        }
    }
}
