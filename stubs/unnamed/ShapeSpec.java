// Stand-in for Compose UI's Shape.
package unnamed;

public final class ShapeSpec {
}
