// Stand-in for Compose UI's Alignment.
package unnamed;

public final class BoxAlignment implements ContentAlignment {
}
