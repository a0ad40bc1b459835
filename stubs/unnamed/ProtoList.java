// Stand-in for protobuf's Internal.ProtobufList that PrimitiveList implements.
package unnamed;

public interface ProtoList extends java.util.List<Object> {
}
