// Stand-in for Compose runtime's State under the name the chat screen reads it by.
package unnamed;

public interface StateReader {
    Object getValue();
}
