// Stand-in for Play services' connection callbacks and connection-failed listener under their minified name.
package unnamed;

public interface ak7 {
}
