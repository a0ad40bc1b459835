/*
 * Packs two floats in a long by raw bits, x in the high 32 bits and y in the low. addFloatPairs
 * adds b's halves as plain ints converted to float, not as float bits. roundFloatPair rounds each
 * half to an int.
 */
package unnamed;

public abstract class FloatPairMath {

   public static final long addFloatPairs(long a, long b) {
      float x = Float.intBitsToFloat((int)(a >> 32)) + (float)(int)(b >> 32);
      float y = Float.intBitsToFloat((int)(a & 4294967295L)) + (float)(int)(b & 4294967295L);
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
   }

   public static final long roundFloatPair(long pair) {
      int roundedX = Math.round(Float.intBitsToFloat((int)(pair >> 32)));
      int roundedY = Math.round(Float.intBitsToFloat((int)(pair & 4294967295L)));
      return ((long)roundedX << 32) | ((long)roundedY & 4294967295L);
   }
}
