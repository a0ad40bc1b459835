// Stand-in for Compose's AndroidView hosting Media3's player view: the view is made once and updated on each pass; its node shows nothing.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlayerSurface {
    public static void render(Function1 factory, ModifierFactory modifier, Function1 onReset, Function1 update, Composer composer, int changed, int defaults) {
        Object view = composer.rememberedValue();
        if (view == Composer.Empty) {
            view = factory.invoke(composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
            composer.updateRememberedValue(view);
        }
        update.invoke(view);
        LayoutNodes.emit(composer, modifier);
    }
}
