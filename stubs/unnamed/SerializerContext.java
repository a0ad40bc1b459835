// Stand-in for Firebase encoders' ObjectEncoderContext (EncoderContext), under the name an encoder casts its context to.
package unnamed;

public interface SerializerContext extends EncoderContext {
}
