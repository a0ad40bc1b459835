// Stand-in for Media3's VideoFrameProcessingException: a failure of the video effect pipeline.
package androidx.media3.common;

public final class VideoFrameProcessingException extends Exception {
    public VideoFrameProcessingException(Throwable cause) {
        super(cause);
    }
}
