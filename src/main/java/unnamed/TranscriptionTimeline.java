package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/**
 * The strip over the player that marks where each transcript segment lies in the recording: one
 * mark a segment, in a box that fills the strip up to where the segment starts ({"start"} of the
 * duration, both in the recording's unit).
 */
public final class TranscriptionTimeline {
    public static void render(List segments, long duration, ModifierFactory modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1817461003);
        Layouts.emit(composer, modifier == null ? Modifier.EMPTY : modifier, () -> {
            for (Object segment : segments) {
                JsonElement start = JsonElementKt.getJsonObject((JsonElement) segment).get("start");
                Integer startValue = start == null ? null : JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(start));
                float share = duration > 0L && startValue != null ? Math.min(1.0F, startValue / (float) duration) : 0.0F;
                Layouts.emit(composer, androidx.compose.foundation.layout.b.c(Modifier.EMPTY, share), () -> {
                    BoxLayouts.box(BackgroundModifiers.background(Modifier.EMPTY, ColorOps.PRIMARY, Shapes.rounded(2.0F)), composer, 0);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
