// Stand-in for Firebase encoders' ObjectEncoderContext, the sink an ObjectEncoder writes fields to.
package unnamed;

public interface EncoderContext extends ExceptionHolder {
}
