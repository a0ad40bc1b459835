// Stand-in for Compose UI's Painter under a name some screens give it; `Painter` is the painter.
package unnamed;

public interface IconPainter {
}
