// Stand-in for Firebase encoders' @Protobuf tag instance (ProtobufTagAnnotation), under another name its descriptors give it.
package unnamed;

public final class IndexTag extends ProtobufTagAnnotation {
    public IndexTag(int tag) {
        super(tag);
    }
}
