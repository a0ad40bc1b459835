// Stand-in for protobuf-lite's Reader: the input that a schema reads a message from.
package unnamed;

public interface ProtoReader {
}
