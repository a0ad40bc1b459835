// Stand-in for Firebase encoders' @Protobuf tag instance (ProtobufTagAnnotation), under another name its descriptors give it.
package unnamed;

public final class Descriptor extends ProtobufTagAnnotation {
    public Descriptor(int tag) {
        super(tag);
    }
}
