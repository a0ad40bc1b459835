// Stand-in for Firebase encoders' @Protobuf tag instance (ProtobufTagAnnotation), under another name its descriptors give it.
package unnamed;

public final class ProtoTagValue extends ProtobufTagAnnotation {
    public ProtoTagValue(int tag) {
        super(tag);
    }
}
