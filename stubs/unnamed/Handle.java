// Stand-in for Compose UI's OwnedLayer handle.
package unnamed;

public interface Handle {
}
