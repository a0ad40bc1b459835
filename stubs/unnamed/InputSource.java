// Stand-in for Compose UI's pointer input type.
package unnamed;

public interface InputSource {
}
