package unnamed;

/**
 * What the recording screen shows: the server's record (or the pending entry while it is only on
 * the phone), the chosen rate, and the player's state. Positions and lengths are in seconds;
 * isDragging is set while the user drags the seek bar, so the position poll leaves it alone.
 */
public final class PlayerUiState {
    /** Compose's stability bits of this class, which callers shift into their changed flags. */
    public static final int STABILITY = 0;

    public final RecordModel record;
    public final PendingInfo pending;
    public final PlaybackRate rate;
    public final boolean playing;
    public final long position;
    public final long duration;
    public final float speed;
    public final boolean isDragging;

    public PlayerUiState(RecordModel record, PendingInfo pending, PlaybackRate rate, boolean playing, long position,
            long duration, float speed, boolean isDragging) {
        this.record = record;
        this.pending = pending;
        this.rate = rate;
        this.playing = playing;
        this.position = position;
        this.duration = duration;
        this.speed = speed;
        this.isDragging = isDragging;
    }

    /** copy$default: each set bit of mask keeps that field (bit 0 record ... bit 7 isDragging). */
    public static PlayerUiState copy(PlayerUiState state, RecordModel record, PendingInfo pending, PlaybackRate rate,
            boolean playing, long position, long duration, float speed, boolean isDragging, int mask) {
        return new PlayerUiState((mask & 1) != 0 ? state.record : record, (mask & 2) != 0 ? state.pending : pending,
                (mask & 4) != 0 ? state.rate : rate, (mask & 8) != 0 ? state.playing : playing,
                (mask & 16) != 0 ? state.position : position, (mask & 32) != 0 ? state.duration : duration,
                (mask & 64) != 0 ? state.speed : speed, (mask & 128) != 0 ? state.isDragging : isDragging);
    }
}
