// Stand-in for OkHttp's Response, as an exchange codec reads its body.
package unnamed;

public interface HttpRequest2 {
}
