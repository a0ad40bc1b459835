// Stand-in for protobuf-lite's MessageLite: a message that a schema sizes and compares.
package unnamed;

public interface ProtoMessage {
}
