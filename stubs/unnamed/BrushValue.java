// Stand-in for Compose's Shape as the graphics layer's clip takes it (Shape is the rounded one).
package unnamed;

public abstract class BrushValue {
}
