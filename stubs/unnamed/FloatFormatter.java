// Stand-in for Compose's Float.toStringAsFixed(1) used by geometry toString.
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class FloatFormatter {
    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return new BigDecimal(value).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }
}
