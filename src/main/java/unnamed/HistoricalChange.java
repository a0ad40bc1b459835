/*
 * Immutable record of one change sample: an uptime in milliseconds, position and pan values, a
 * scale factor and a duration. toString formats position and panOffset through MathOps.format and
 * prints uptimeMillis and scaleFactor raw. duration is not part of the text.
 */
package unnamed;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long duration;

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long duration) {
        super();
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.duration = duration;
    }

    @Override
    public String toString() {
        String positionText = MathOps.format(this.position);
        String panText = MathOps.format(this.panOffset);
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + positionText + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + panText + ")";
    }
}
