// Stand-in for Compose UI's text Savers (SaversKt) that an annotated string's restore calls.
package unnamed;

import java.util.List;

public final class TextSavers {
    /**
     * Restores a no-argument SpanStyleSpec whatever was saved, whereas Compose's saver restores
     * each saved span field.
     */
    public static final SaverEntry spanStyleSaver = new SaverEntry(value -> new SpanStyleSpec());
    public static final SaverEntry annotationRangeSaver = new SaverEntry(value -> new AnnotationRange((List) value));
    public static final SaverEntry annotationRangesSaver = new SaverEntry(new FactoryDispatcher(28));
    public static final SaverEntry linkStylesSaver = new SaverEntry(new FactoryDispatcher(15));
    public static final SaverEntry textUnitSaver = new SaverEntry(value -> new TextUnitValue(((Number) value).longValue()));
    public static final SaverPair offsetSaver = new SaverPair(value -> new OffsetValue(((Number) value).longValue()));
}
