/*
 * Integer encoding choices; ProtobufTagAnnotation always reports DEFAULT.
 */
package unnamed;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED;
}
