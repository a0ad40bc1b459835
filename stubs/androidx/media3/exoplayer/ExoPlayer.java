// Stand-in for Media3's ExoPlayer: holds the item, plays and pauses, seeks, and keeps a position that runs at its speed while playing; it decodes nothing.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.SystemClock;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

public final class ExoPlayer implements Player {
    private MediaItem item;
    private boolean prepared;
    private boolean playing;
    private long position;
    private long playingSince;
    private float speed = 1.0F;

    public void setMediaItem(MediaItem item) {
        this.item = item;
        this.prepared = false;
        this.playing = false;
        this.position = 0L;
    }

    /** The item, to play from startPositionMs. */
    public void setMediaItem(MediaItem item, long startPositionMs) {
        setMediaItem(item);
        this.position = startPositionMs;
    }

    public MediaItem getCurrentMediaItem() {
        return item;
    }

    public void prepare() {
        prepared = item != null;
    }

    /** Plays once prepared; without an item or before prepare() it stays paused. */
    public void play() {
        if (!prepared || playing) return;
        playing = true;
        playingSince = SystemClock.elapsedRealtime();
    }

    public void pause() {
        if (!playing) return;
        position = getCurrentPosition();
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        return playing ? position + (long) ((SystemClock.elapsedRealtime() - playingSince) * speed) : position;
    }

    public void seekTo(long positionMs) {
        position = positionMs;
        playingSince = SystemClock.elapsedRealtime();
    }

    /** The position runs at this speed from now on. */
    public void setPlaybackSpeed(float speed) {
        seekTo(getCurrentPosition());
        this.speed = speed;
    }

    public void release() {
        pause();
        item = null;
        prepared = false;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }
}
