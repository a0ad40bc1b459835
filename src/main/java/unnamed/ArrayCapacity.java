/*
 * Picks a grown array capacity: the old one if it already suffices, else one and a half times plus
 * one, or the next power of two when that still falls short; overflow clamps to Integer.MAX_VALUE,
 * and a negative request reports an error and gives 0.
 */
package unnamed;

public abstract class ArrayCapacity {
    public static int growCapacity(int oldCapacity, int new_capacity) {
        int result;

        if (new_capacity >= 0) {
            if (new_capacity <= oldCapacity) {
                result = oldCapacity;
            } else {
                result = oldCapacity + (oldCapacity >> 1) + 1;
                if (result < new_capacity) {
                    // Example: old 10, need 100: 10 + 5 + 1 = 16 is short, highestOneBit(99) is
                    // 64, so the result is 128.
                    int i = Integer.highestOneBit(new_capacity - 1);
                    result = i << 1;
                }
                if (result < 0) {
                    result = Integer.MAX_VALUE;
                }
            }
        } else {
            Errors.l("cannot store more than MAX_VALUE elements");
            result = 0;
        }
        return result;
    }

    public abstract ArrayCapacity append(Object t);
}
