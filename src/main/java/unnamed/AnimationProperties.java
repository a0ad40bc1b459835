/*
 * Builds two property definitions when the class loads and keeps the Float translation-alpha one
 * in a static field.
 */
package unnamed;

import android.graphics.Rect;

public abstract class AnimationProperties {
    public static final PropertyDefinition translationAlphaProperty;

    static {
        translationAlphaProperty = new PropertyDefinition(Float.class, "translationAlpha", 5);
        new PropertyDefinition(Rect.class, "clipBounds", 6);
    }
}
