package unnamed;

import java.io.File;

/** A capture's image, under the name the capture preview calls. */
public final class CaptureThumbnail {
    private CaptureThumbnail() {
    }

    public static void show(File source, String key, ModifierFactory modifier, Object contentScale, Composer composer, int changed) {
        CaptureThumbnailParts.CaptureImage(source, key, modifier, contentScale, composer, changed);
    }
}
