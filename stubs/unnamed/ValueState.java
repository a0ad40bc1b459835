// Stand-in for Compose runtime's State under the name the consumption screen reads it by.
package unnamed;

public interface ValueState {
    Object getValue();
}
