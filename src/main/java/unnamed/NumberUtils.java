/*
 * Numeric helpers: a piecewise-linear table lookup, plus index checks that throw
 * IndexOutOfBoundsException with messages naming the bad index and the size.
 */
package unnamed;

import java.util.Arrays;

public abstract class NumberUtils {
    // Piecewise-linear lookup of x in the sorted inputs table, mirrored for negative values.
    public static float interpolate(float x, float[] inputs, float[] outputs) {
        // The lookup works on |x| and reapplies the sign at the end, so negative inputs mirror the
        // table; inputs must be sorted ascending for binarySearch to work.
        float absX = Math.abs(x);
        float sign = Math.signum(x);
        int index = Arrays.binarySearch(inputs, absX);
        if (index >= 0) {
            return sign * outputs[index];
        }
        // A miss returns -(insertion point)-1, so i is the first input above absX and i2 is the
        // last input below it.
        int i = -(index + 1);
        int i2 = i - 1;
        // Beyond the last input, the ratio of the last pair extrapolates linearly; for example, a
        // last pair (2, 4) with x = 3 gives 6. Multiplying by x keeps the sign, so no separate
        // sign factor is needed.
        if (i2 >= inputs.length - 1) {
            float lastInput = inputs[inputs.length - 1];
            float lastOutput = outputs[inputs.length - 1];
            if (lastInput == 0.0f) {
                return 0.0f;
            }
            return lastOutput / lastInput * x;
        }
        float startInput;
        float endInput;
        float startOutput;
        float endOutput;
        // Below the first input, interpolation runs from the origin (0, 0) to the first pair.
        if (i2 == -1) {
            endInput = inputs[0];
            endOutput = outputs[0];
            startInput = 0.0f;
            startOutput = 0.0f;
        } else {
            startInput = inputs[i2];
            endInput = inputs[i];
            startOutput = outputs[i2];
            endOutput = outputs[i];
        }
        // The fraction is clamped to [0, 1] and is 0 for equal endpoints; for example, inputs {1,
        // 3}, outputs {10, 30} and x = -2 give fraction 0.5, then 20, then -20.
        return ((endOutput - startOutput) * Math.max(0.0f, Math.min(1.0f, startInput == endInput ? 0.0f : (absX - startInput) / (endInput - startInput))) + startOutput) * sign;
    }

    /**
     * Passes when 0 <= i < i2. Otherwise it throws with a message for a negative or too-large
     * index; a negative size with a non-negative index goes to Errors.fail instead.
     */
    public static void checkIndex(int i, int i2) {
        String message;
        if (i < 0 || i >= i2) {
            if (i >= 0) {
                if (i2 < 0) {
                    Errors.fail(StringFormat.prefixed(i2, "negative size: "));
                    return;
                }
                message = LenientFormat.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            } else {
                message = LenientFormat.format("%s (%s) must not be negative", "index", Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        // Valid when 0 <= from <= to <= size. The message blames the start index first, then the
        // end index, and otherwise the reversed order; for example, (5, 3, 10) reports end 3 less
        // than start 5.
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            throw new IndexOutOfBoundsException(
                    (fromIndex < 0 || fromIndex > size) ? outOfBoundsMessage(fromIndex, size, "start index") : (toIndex < 0 || toIndex > size)
                            ? outOfBoundsMessage(toIndex, size, "end index") : LenientFormat.format(
                            "end index (%s) must not be less than start index (%s)",
                            Integer.valueOf(toIndex),
                            Integer.valueOf(fromIndex))
            );
        }
    }

    /**
     * Builds the message for an index outside [0, size]; a negative index is reported before the
     * size is looked at, and a negative size goes to Errors.fail.
     */
    public static String outOfBoundsMessage(int i, int i2, String str) {
        String message;
        if (i >= 0) {
            if (i2 >= 0) {
                message = LenientFormat.format("%s (%s) must not be greater than size (%s)", new Object[]{str, Integer.valueOf(i), Integer.valueOf(i2)});
            } else {
                Errors.fail(StringFormat.prefixed(i2, "negative size: "));
                return null;
            }
        } else {
            message = LenientFormat.format("%s (%s) must not be negative", new Object[]{str, Integer.valueOf(i)});
        }
        return message;
    }
}
