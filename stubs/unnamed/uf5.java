// Stand-in for OkHttp's Request under its minified name, as an exchange codec writes it.
package unnamed;

public interface uf5 {
}
