// Stand-in for Firebase encoders' @Protobuf annotation type (ProtoField), under another name its descriptors give it.
package unnamed;

public interface ModelItem extends ProtoField {
}
