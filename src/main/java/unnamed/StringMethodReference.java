package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a view model's member taking a language code (kind 19: the translator's pick). It is SwitchLambda's
 * default kind in the first commit, which reads the open picker from the state's progress field (the picker mode that
 * setProgress(0) closes); TranslatorState keeps the mode in a field of its own, so the pick runs through the view
 * model's member until the two are one.
 */
public final class StringMethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public StringMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object code) {
        ((TranslatorViewModel) getBoundReceiver()).pick((String) code);
        return Unit.INSTANCE;
    }
}
