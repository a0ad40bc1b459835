// Stand-in for protobuf's Writer under its minified name, as eq5's schema names it.
package unnamed;

public interface lj5 {
}
