// Stand-in for the value that a library wrapper (CloneableWrapper) holds under its minified name.
package unnamed;

public interface WrappedValue {
}
