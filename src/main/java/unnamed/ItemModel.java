package unnamed;

/**
 * One transcript segment: who spoke, what was said and when it starts, in seconds into the
 * recording (the unit TimeFormat.formatDuration reads).
 */
public final class ItemModel {
    public final Speaker speaker;
    public final String text;
    public final int durationMs;

    public ItemModel(Speaker speaker, String text, int durationMs) {
        this.speaker = speaker;
        this.text = text;
        this.durationMs = durationMs;
    }
}
