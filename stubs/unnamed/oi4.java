// Stand-in for Play services' OnCanceledListener under its minified name.
package unnamed;

public interface oi4 {
    void g();
}
