package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** References to the language settings' actions on a language code: 16 download, 17 delete, 18 remove a travel language. */
public final class MethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object code) {
        TranslatorViewModel2 viewModel = (TranslatorViewModel2) this.receiver;
        switch (kind) {
            case 16:
                viewModel.download((String) code);
                break;
            case 17:
                viewModel.delete((String) code);
                break;
            default:
                viewModel.removeTravel((String) code);
                break;
        }
        return Unit.INSTANCE;
    }
}
