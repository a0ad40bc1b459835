package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The strip over the player that marks where each transcript segment lies in the recording: one
 * mark a segment.
 */
public final class TranscriptionTimeline {
    public static void render(List segments, long duration, ModifierFactory modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1817461003);
        Layouts.emit(composer, modifier == null ? Modifier.EMPTY : modifier, () -> {
            for (Object segment : segments) {
                BoxLayouts.box(BackgroundModifiers.background(Modifier.EMPTY, ColorOps.PRIMARY, Shapes.rounded(2.0F)), composer, 0);
            }
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
