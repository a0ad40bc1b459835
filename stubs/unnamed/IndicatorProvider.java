// Stand-in for Compose's TextLayoutResult as a text field's cursor reads it: the cursor's rectangle at an offset.
package unnamed;

public interface IndicatorProvider {
    RectBounds computeBounds(Object offset);
}
