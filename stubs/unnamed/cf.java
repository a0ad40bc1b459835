// Stand-in for Compose's AndroidFlingSpline table under its minified holder: the spline's positions at 101 evenly spaced times.
package unnamed;

/**
 * Builds only the spline's position table; Compose's AndroidFlingSpline also fills a matching
 * table of times, which this stub lacks.
 */
public final class cf {
    public static final float[] a = positions();

    private static float[] positions() {
        float inflexion = 0.35f;
        float startTension = 0.5f;
        float p1 = startTension * inflexion;
        float p2 = 1.0f - (1.0f - inflexion);
        float[] result = new float[101];
        float xMin = 0.0f;
        for (int i = 0; i < 100; i++) {
            float alpha = i / 100.0f;
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * p1 + x * p2) + x * x * x;
                if (Math.abs(tx - alpha) < 1.0E-5f) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            result[i] = coef * ((1.0f - x) * startTension + x) + x * x * x;
        }
        result[100] = 1.0f;
        return result;
    }
}
