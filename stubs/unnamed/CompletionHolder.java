// Stand-in for protobuf-lite's Writer: the output that a schema writes a message to.
package unnamed;

public interface CompletionHolder {
}
