// Stand-in for protobuf's Reader under its minified name, as eq5's schema names it.
package unnamed;

public interface ct0 {
}
