/*
 * Re-runs TranslatorScreenKt.LabeledButton with the label resource and click callback captured at
 * construction, whenever the composer invokes it with a composer and a flags value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: LabeledButton's restart block. */
public final class LabelRestart implements Function2 {
    private final int labelRes;
    private final Callback onClick;
    private final int changed;
    private final int kind;

    public LabelRestart(int labelRes, Callback onClick, int changed, int kind) {
        this.labelRes = labelRes;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved flags get their lowest bit set before ChangedFlags.update, so 0 becomes 1 and
        // 6 becomes 7.
        TranslatorScreenKt.LabeledButton(labelRes, onClick, (ComposerImpl) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
