// Stand-in for AnnotatedString.Range as its saver restores it: the saved entries kept.
package unnamed;

import java.util.List;

public final class AnnotationRange {
    public final List<?> saved;

    public AnnotationRange(List<?> saved) {
        this.saved = saved;
    }
}
