// Stand-in for Compose UI's Alignment under the name an image's restart block casts to; BoxAlignment is one.
package unnamed;

public interface ContentAlignment {
}
