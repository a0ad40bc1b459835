// Stand-in for Compose animation's KeyframesSpec config: the duration and the values at their times.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyframesConfig {
    public int durationMillis = 300;
    public final Map<Integer, Keyframe> keyframes = new LinkedHashMap<>();

    public Keyframe at(Object value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value);
        keyframes.put(timeMillis, keyframe);
        return keyframe;
    }

    /** A value and the easing that leads away from it. */
    public static final class Keyframe {
        public final Object value;
        public Object easing = Easings.LINEAR;

        Keyframe(Object value) {
            this.value = value;
        }
    }
}
