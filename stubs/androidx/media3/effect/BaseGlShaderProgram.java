// Stand-in for Media3's BaseGlShaderProgram: its default error listener, which logs the failure.
package androidx.media3.effect;

import android.util.Log;

import androidx.media3.common.VideoFrameProcessingException;

public abstract class BaseGlShaderProgram implements GlShaderProgram {
    public static void c(VideoFrameProcessingException e) {
        Log.e("BaseGlShaderProgram", "Exception caught by default BaseGlShaderProgram errorListener.", e);
    }
}
