/*
 * Draws a capture tile's parts from plain static methods. The image is a layout node whose
 * semantics describe it. The badge and the play marker are each an icon drawn from a drawable
 * resource, with an unspecified tint.
 */
package unnamed;

import java.io.File;

import com.vekoby.app.R;

/** A capture tile's parts: its image (the file, named by its description), its kind badge and a video's play marker. */
public final class CaptureThumbnailParts {
    private CaptureThumbnailParts() {
    }

    public static void CaptureImage(File file, String id, ModifierFactory modifier, Object contentScale, Composer composer, int changed) {
        // A file described as IMG_1.jpg shows that name, and a null file falls back to the id.
        String description = file != null ? file.getName() : id;
        // The description rides on a semantics element chained after the caller's modifier, so the
        // caller's own modifiers apply first.
        LayoutNodes.emit(composer, modifier.then(new SemanticsElement().set(SemanticsElement.CONTENT_DESCRIPTION, description)));
    }

    public static void CaptureBadge(int iconRes, ModifierFactory modifier, Composer composer, int changed) {
        // The badge gets a null content description, whereas the marker below is described by the
        // capture_play string.
        IconComposables.icon(PainterResources.painterResource(iconRes, composer, 0), null, modifier, ColorOps.unspecified, composer, 8, 0);
    }

    public static void CaptureMarker(ModifierFactory modifier, float rotation, Composer composer, int changed) {
        IconComposables.icon(PainterResources.painterResource(R.drawable.icn_play, composer, 0),
                StringResources.getString(R.string.capture_play, composer), modifier, ColorOps.unspecified, composer, 8, 0);
    }
}
