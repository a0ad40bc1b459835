// Stand-in for Media3's GlShaderProgram: the listener told of a shader program's failure.
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;

public interface GlShaderProgram {
    interface ErrorListener {
        void onError(VideoFrameProcessingException e);
    }
}
