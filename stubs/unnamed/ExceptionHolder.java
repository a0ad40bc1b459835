// Stand-in for Firebase encoders' ObjectEncoderContext under the name the encoders cast their context to; EncoderContext extends it.
package unnamed;

public interface ExceptionHolder {
}
