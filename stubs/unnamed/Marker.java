// Stand-in for Coil's Target under its renamed name: where an image request delivers its result.
package unnamed;

public interface Marker {
}
