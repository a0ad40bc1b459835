/*
 * A mutable, cloneable set of text and shape style fields. The plain constructor leaves every
 * field at its Java default, with timestamp 0, while defaults fills in a full set of starting
 * values with timestamp -1. clone is shallow, except that padding gets its own array, so replacing
 * entries in the clone's padding leaves the original's array as it was.
 */
package unnamed;

import java.util.ArrayList;

public final class TextStyleConfig implements Cloneable {
    public String description;
    public String label;
    public String hint;
    public Float backgroundOpacity;
    public StyleSource backgroundColor;
    public Boolean bold;
    public Integer weight;
    public int fit;
    public String fontFamily;
    public String fontName;
    public LengthValue borderWidth;
    public Float borderOpacity;
    public SvgPaint borderStyle;
    public int lineCap;
    public int lineJoin;
    public SvgPaint fillColor;
    public Float fillOpacity;
    public Float strokeOpacity;
    public ColorValue strokeColor;
    public Float shadowOpacity;
    public ColorValue shadowColor;
    public StyleTransform gradient;
    public int repeat;
    public Boolean underline;
    public int anchor;
    public LengthValue[] padding;
    public LengthValue margin;
    public int alignment;
    public int decoration;
    public int transform;
    public Float textOpacity;
    public ColorValue textColor;
    public Boolean italic;
    public Float lineHeight;
    public ArrayList dashPattern;
    public LengthValue offset;
    public long timestamp;
    public int visibility;
    public int zIndex;

    /**
     * Object fields stay null and int fields stay 0.
     */
    public TextStyleConfig() {
        this.timestamp = 0L;
    }

    public static TextStyleConfig defaults() {
        TextStyleConfig config = new TextStyleConfig();
        // -1 sets a defaults instance apart from a plain one, whose timestamp is 0.
        config.timestamp = -1L;
        config.borderStyle = StyleSource.DEFAULT;
        config.alignment = 1;
        // Every opacity starts at 1.0f: text, background, border, fill, stroke and shadow.
        config.textOpacity = 1.0f;
        // textColor, strokeColor, shadowColor, padding, dashPattern, gradient and the font and
        // text strings all start null.
        config.textColor = null;
        config.backgroundOpacity = 1.0f;
        config.margin = new LengthValue(1.0f);
        config.lineCap = 1;
        config.lineJoin = 1;
        config.lineHeight = 4.0f;
        config.padding = null;
        config.borderWidth = new LengthValue(0.0f);
        config.borderOpacity = 1.0f;
        config.backgroundColor = StyleSource.DEFAULT;
        config.dashPattern = null;
        config.offset = new LengthValue(12.0f, 7);
        config.weight = 400;
        config.decoration = 1;
        config.transform = 1;
        config.visibility = 1;
        config.zIndex = 1;
        // italic, underline and bold all start as Boolean.TRUE.
        config.italic = Boolean.TRUE;
        config.gradient = null;
        config.label = null;
        config.hint = null;
        config.description = null;
        config.underline = Boolean.TRUE;
        config.bold = Boolean.TRUE;
        config.fillColor = StyleSource.DEFAULT;
        config.fillOpacity = 1.0f;
        config.fontFamily = null;
        config.repeat = 1;
        config.fontName = null;
        config.strokeColor = null;
        config.strokeOpacity = 1.0f;
        config.shadowColor = null;
        config.shadowOpacity = 1.0f;
        config.anchor = 1;
        config.fit = 1;
        return config;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        TextStyleConfig config = (TextStyleConfig) super.clone();
        // padding is the only array field, so it alone is copied. Array clone copies only
        // references, so its LengthValue entries, dashPattern and every other object stay shared
        // with the original.
        if (this.padding != null) {
            config.padding = this.padding.clone();
        }
        return config;
    }
}
