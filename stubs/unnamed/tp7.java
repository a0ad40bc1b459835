// Stand-in for Firebase encoders' @Protobuf tag instance (ProtobufTagAnnotation), under another name its descriptors give it.
package unnamed;

public final class tp7 extends ProtobufTagAnnotation {
    public tp7(int tag) {
        super(tag);
    }
}
