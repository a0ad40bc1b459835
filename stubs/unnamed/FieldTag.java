// Stand-in for Firebase encoders' @Protobuf tag instance (ProtobufTagAnnotation), under another name its descriptors give it.
package unnamed;

public final class FieldTag extends ProtobufTagAnnotation {
    public FieldTag(int tag) {
        super(tag);
    }
}
