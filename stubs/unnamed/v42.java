// Stand-in for OkHttp's RealConnection under its minified name: the connection an exchange codec runs on.
package unnamed;

public interface v42 {
}
