/*
 * Animation spec over single float values, described by duration, value and velocity at a play
 * time in nanoseconds; convertToVector wraps this spec in a GlassesMessageHandler.
 */
package unnamed;

public interface FloatAnimationSpec extends AnimationSpec {
   long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

   float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

   float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

   @Override
   default VectorizedSpec convertToVector(VectorConverter converter) {
      return new GlassesMessageHandler(this);
   }

   /**
    * The end value is the value at the full duration: the result of getDurationNanos goes back
    * into getValueFromNanos with the same three inputs.
    */
   default float getEndValue(float initialValue, float targetValue, float initialVelocity) {
      return this.getValueFromNanos(this.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
   }
}
