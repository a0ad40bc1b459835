// Stand-in for Compose animation's AnimationSpec under the name the Java files use; no caller reads a member of it yet.
package unnamed;

public interface AnimationSpec {
}
