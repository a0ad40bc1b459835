/*
 * Builds a static table sized to the enum's values, mapping ordinal 2 to 1.
 */
package unnamed;

public abstract class EnumIndexMap {
    public static final int[] indexMap;

    static {
        int[] iArr = new int[HashUtil.enumValues(3).length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        indexMap = iArr;
    }
}
