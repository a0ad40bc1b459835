// Stand-in for Compose runtime's State under its minified name, as the conversation list reads it.
package unnamed;

public interface x96 {
    Object getValue();
}
