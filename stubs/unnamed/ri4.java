// Stand-in for Play services' OnFailureListener under its minified name.
package unnamed;

public interface ri4 {
    void l(Exception exception);
}
