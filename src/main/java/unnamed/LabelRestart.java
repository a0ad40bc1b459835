package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Kind 1: LabeledButton's restart block, or (built with a renderer) ComposeRenderer.renderLabel's. */
public final class LabelRestart implements Function2 {
    private final int labelRes;
    private final Callback onClick;
    private final int changed;
    private final int kind;
    private final ComposeRenderer renderer;
    private final DialogSpec spec;
    private final DialogStyle style;
    private final ComposableHolder header;
    private final Function3 content;

    public LabelRestart(int labelRes, Callback onClick, int changed, int kind) {
        this.labelRes = labelRes;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
        this.renderer = null;
        this.spec = null;
        this.style = null;
        this.header = null;
        this.content = null;
    }

    public LabelRestart(ComposeRenderer renderer, DialogSpec spec, DialogStyle style, ComposableHolder header, Function3 content, int changed, int kind) {
        this.labelRes = 0;
        this.onClick = null;
        this.changed = changed;
        this.kind = kind;
        this.renderer = renderer;
        this.spec = spec;
        this.style = style;
        this.header = header;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (renderer != null) {
            renderer.renderLabel(spec, style, header, content, (Composer) composer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
        }
        TranslatorScreenKt.LabeledButton(labelRes, onClick, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
