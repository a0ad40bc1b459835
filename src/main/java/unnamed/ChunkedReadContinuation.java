/*
 * Continuation state for ObjectReader.readChunk, keeping the count, index, value array and bounds
 * across suspension; resuming stores the result, sets the label's sign bit and re-enters readChunk
 * with this object.
 */
package unnamed;

public final class ChunkedReadContinuation extends Continuation2 {
   public int count;
   public int label;
   public Object[] values;
   public int index;
   public Object result;
   public RectBounds bounds;
   public final ObjectReader reader;

   public ChunkedReadContinuation(ObjectReader reader, Continuation2 continuation) {
      super(continuation);
      this.reader = reader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.reader.readChunk(null, this);
   }
}
