/*
 * Immutable serializable destination naming a captured item by URI, whether it is a video, and a
 * start position in milliseconds. Equality and hashing cover all three fields.
 */
package unnamed;

@Serialized
public final class CaptureViewerDestination {
    public final String uri;
    public final boolean isVideo;
    public final long startPositionMs;

    public static final CaptureViewerDestinationCompanion Companion = new CaptureViewerDestinationCompanion();

    public CaptureViewerDestination(long startPositionMs, String uri, boolean isVideo) {
        this.uri = uri;
        this.isVideo = isVideo;
        this.startPositionMs = startPositionMs;
    }

    /**
     * Deserialization constructor where i is a presence bitmask. Both low bits must be set, or the
     * missing-field error is reported. Bit 4 decides startPositionMs: with i = 3 it becomes 0,
     * with i = 7 the passed value is kept, and i = 5 takes the error path.
     */
    public CaptureViewerDestination(int i, long startPositionMs, String uri, boolean isVideo) {
        if (3 != (i & 3)) {
            SerializationErrors.throwMissingFields(i, 3, CaptureViewerDestinationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uri = uri;
        this.isVideo = isVideo;
        if ((i & 4) == 0) {
            this.startPositionMs = 0L;
        } else {
            this.startPositionMs = startPositionMs;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptureViewerDestination)) {
            return false;
        }
        CaptureViewerDestination openCaptureViewer = (CaptureViewerDestination) other;
        if (!CharUtils.areEqual(this.uri, openCaptureViewer.uri)) {
            return false;
        }
        if (this.isVideo != openCaptureViewer.isVideo) {
            return false;
        }
        return this.startPositionMs == openCaptureViewer.startPositionMs;
    }

    @Override
    public final int hashCode() {
        // Multiplies the uri hash by 31, folds in isVideo through hashWithBoolean, then adds the
        // position's long hash, so objects that are equal under equals hash alike.
        return Long.hashCode(this.startPositionMs) + StringFormat.hashWithBoolean(this.uri.hashCode() * 31, 31, this.isVideo);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CaptureViewerDestination(uri=");
        sb.append(this.uri);
        sb.append(", isVideo=");
        sb.append(this.isVideo);
        sb.append(", startPositionMs=");
        return ObjectCreator.appendAndBuild(this.startPositionMs, ")", sb);
    }
}
