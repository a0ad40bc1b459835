// Stand-in for AndroidSVG's SvgPaint: a fill, stroke or text paint in TextStyleConfig (its Style).
package unnamed;

public interface SvgPaint {
}
