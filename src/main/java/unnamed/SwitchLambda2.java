/*
 * One TwoArgLambda class for eight composable re-invocations, chosen by variant: action button
 * (0), painter image (1), item row (2), model image (3), rendering a held ComposableHolder (4),
 * pager (5), text field (6) and toggle (any other value). Each constructor fixes a variant and
 * stores its arguments into arg0 to arg3, often out of parameter order. invoke casts them back and
 * calls the matching component with the composer and flags derived from changed. Variant 0 and the
 * toggle branch can only come from the constructor that takes the variant as a parameter.
 */
package unnamed;

import coil.compose.AsyncImagePainter;

import kotlin.jvm.functions.Function1;

public final class SwitchLambda2 implements TwoArgLambda {
    public final int variant;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * For most variants this is the change flags, with bit 0 set before the update. Variant 6
     * instead passes it to textField as a plain value.
     */
    public final int changed;

    public SwitchLambda2(ScrollSource arg1, LayoutSizeSource arg2, NoArgCallback arg0, TwoArgLambda arg3, int changed) {
        variant = 5;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.changed = changed;
    }

    /**
     * The variant 6 constructor keeps changed as a textField argument and does not store defaults.
     */
    public SwitchLambda2(Modifier2 arg1, int changed, String arg0, Function1 arg2, Function1 arg3, int defaults) {
        variant = 6;
        this.arg1 = arg1;
        this.changed = changed;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public SwitchLambda2(Modifier2 arg1, AsyncImagePainter arg0, ContentAlignment arg2, ContentScaling arg3, int changed) {
        variant = 1;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changed = changed;
    }

    public SwitchLambda2(RowScopeRef arg0, ComposableHolder arg3, ShapeSpec arg1, ComposableHolder arg2, int changed) {
        variant = 2;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
    }

    public SwitchLambda2(Object arg0, Object arg1, Object arg2, LambdaBase arg3, int changed, int variant) {
        this.variant = variant;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changed = changed;
    }

    public SwitchLambda2(Object arg0, String arg2, Modifier2 arg1, ContentScaling arg3, int changed) {
        variant = 3;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.changed = changed;
    }

    public SwitchLambda2(ComposableHolder arg3, Object arg0, Object arg1, Object arg2, int changed) {
        variant = 4;
        this.arg3 = arg3;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        int changed = this.changed;
        Object arg2 = this.arg2;
        kotlin.Unit done = Done.INSTANCE;
        Object arg3 = this.arg3;
        switch (variant) {
            case 0:
                {
                    NoArgCallback callback = (NoArgCallback) arg0;
                    Modifier2 modifier = (Modifier2) arg1;
                    ButtonColors colors = (ButtonColors) arg2;
                    ComposableHolder content = (ComposableHolder) arg3;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    ButtonComponents.actionButton(callback, modifier, colors, content, composer, ChangedFlags.update(changed | 1));
                    return done;
                }
            case 1:
                {
                    Modifier2 modifier = (Modifier2) arg1;
                    AsyncImagePainter painter = (AsyncImagePainter) arg0;
                    ContentAlignment alignment = (ContentAlignment) arg2;
                    ContentScaling scaling = (ContentScaling) arg3;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    PainterImages.painterImage(modifier, painter, alignment, scaling, composer, ChangedFlags.update(changed | 1));
                    return done;
                }
            case 2:
                {
                    RowScopeRef row = (RowScopeRef) arg0;
                    ComposableHolder leading = (ComposableHolder) arg3;
                    ShapeSpec shape = (ShapeSpec) arg1;
                    ComposableHolder trailing = (ComposableHolder) arg2;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    RowComponents.itemRow(row, leading, shape, trailing, composer, ChangedFlags.update(changed | 1));
                    return done;
                }
            case 3:
                {
                    String description = (String) arg2;
                    Modifier2 modifier = (Modifier2) arg1;
                    ContentScaling scaling = (ContentScaling) arg3;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    int flags = ChangedFlags.update(changed | 1);
                    // arg0 is passed untyped as the image model.
                    ModelImages.modelImage(this.arg0, description, modifier, scaling, composer, flags);
                    return done;
                }
            case 4:
                {
                    ComposableHolder content = (ComposableHolder) arg3;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    // Unlike the other branches, bit 0 is set on the result of ChangedFlags.update
                    // rather than on changed before it.
                    int flags = ChangedFlags.update(changed) | 1;
                    content.render(this.arg0, this.arg1, this.arg2, composer, flags);
                    return done;
                }
            case 5:
                {
                    ScrollSource source = (ScrollSource) arg1;
                    LayoutSizeSource sizeSource = (LayoutSizeSource) arg2;
                    NoArgCallback callback = (NoArgCallback) arg0;
                    TwoArgLambda content = (TwoArgLambda) arg3;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    PagerComponents.pager(source, sizeSource, callback, content, composer, ChangedFlags.update(changed | 1));
                    return done;
                }
            case 6:
                {
                    Modifier2 modifier = (Modifier2) arg1;
                    String text = (String) arg0;
                    Function1 function = (Function1) arg2;
                    Function1 function1 = (Function1) arg3;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    // The flags here come from the constant 1 alone, because changed is already
                    // passed to textField as an argument.
                    int flags = ChangedFlags.update(1);
                    TextFields.textField(modifier, this.changed, text, function, function1, composer, flags);
                    return done;
                }
            default:
                {
                    // arg1 is passed untyped as the toggle's second argument.
                    Boolean checked = (Boolean) arg0;
                    ToggleStyle style = (ToggleStyle) arg2;
                    Function1 function = (Function1) arg3;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    int flags = ChangedFlags.update(changed | 1);
                    ToggleComponents.toggle(checked, this.arg1, style, function, composer, flags);
                    return done;
                }
        }
    }
}
