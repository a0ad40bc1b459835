package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes a language's pack action (kind 27) or the language sheet (kind 28) again with its three arguments. */
public final class ThreeArgRestarter implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public ThreeArgRestarter(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = ChangedFlags.b(this.changed | 1);
        if (kind == 27) {
            TranslatorLanguageComposables.languageAction((LanguagePackItem) first, (Function0) second, (Function0) third, (Composer) composer, flags);
        } else {
            TranslatorLanguageComposables.languageSheet((List) first, (Function1) second, (Function0) third, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
