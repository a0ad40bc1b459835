package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The action byte of a SmaBle3 frame (offset 8): what the frame asks the key to do. A code with no
 * entry reads as None.
 */
public enum FrameFlag {
    Update(0),
    Read(1),
    Create(2),
    Delete(3),
    None(-1);

    public static final Map<Integer, FrameFlag> byCode = new HashMap<>();

    static {
        for (FrameFlag flag : values()) {
            if (flag != None) {
                byCode.put(flag.value, flag);
            }
        }
    }

    public final int value;

    FrameFlag(int value) {
        this.value = value;
    }
}
