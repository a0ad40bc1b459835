package unnamed;

import androidx.media3.common.Player;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart blocks of the composables that take three arguments, by kind: each composes its composable again with
 * them. Kind 5 the capture preview, 6 the capture detail screen, 7 the capture sync card, 20 a label, 27 a language's
 * pack action, 28 the language sheet. The callers name it also as y3, CaptureScopeUpdate and ThreeArgRestarter.
 */
public class RecomposeLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public RecomposeLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        int flags = ChangedFlags.update(changed | 1);
        switch (kind) {
            case 5:
                CaptureComposables.capturePreview((CaptureItem) first, (Player) second, (Function0) third, c, flags);
                break;
            case 6:
                CaptureComposables.captureDetailScreen((String) first, (String) second, (CaptureViewModel) third, c, flags);
                break;
            case 7:
                CaptureStatus.CaptureStatusContent((CaptureState) first, (Function1) second, (Modifier) third, c, flags);
                break;
            case 20:
                LabelComposables.Label((Modifier) first, (LootItem) second, (TextStyleBuilder) third, (UiComposer) c, flags);
                break;
            case 27:
                TranslatorLanguageComposables.languageAction((LanguagePackItem) first, (Function0) second, (Function0) third, c, flags);
                break;
            default:
                TranslatorLanguageComposables.languageSheet((List) first, (Function1) second, (Function0) third, c, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
