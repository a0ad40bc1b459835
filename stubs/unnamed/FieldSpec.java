// Stand-in for Firebase encoders' @Protobuf tag instance (ProtobufTagAnnotation), under another name its descriptors give it.
package unnamed;

public final class FieldSpec extends ProtobufTagAnnotation {
    public FieldSpec(int tag) {
        super(tag);
    }
}
