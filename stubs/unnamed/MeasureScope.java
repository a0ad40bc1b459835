// Stand-in for Compose UI's MeasureScope: a measure policy's layout call, which runs the placement and gives the measured size.
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureScope {
    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement);
}
