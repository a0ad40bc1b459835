// Stand-in for Compose UI's SubcomposeMeasureScope: composes each slot into the composer in place (one measurable a slot) and runs the placement at once.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SlotMeasureScope implements MeasureScope {
    public final Composer composer;
    public final float density;

    public SlotMeasureScope(Composer composer, float density) {
        this.composer = composer;
        this.density = density;
    }

    public qd3 getLayoutDirection() {
        return qd3.Ltr;
    }

    /** roundToPx. */
    public int toPx(float dp) {
        return Math.round(dp * density);
    }

    public float toDp(int px) {
        return px / density;
    }

    public List composeSlot(Function2 content, Object slotId) {
        composer.startReplaceGroup(slotId.hashCode());
        content.invoke(composer, 0);
        composer.endReplaceGroup();
        return Collections.singletonList(new MeasurableNode());
    }

    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement) {
        placement.invoke(this);
        return new MeasuredNode(width, height);
    }
}
