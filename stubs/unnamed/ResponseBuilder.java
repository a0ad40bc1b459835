// Stand-in for OkHttp's Response.Builder: the response headers an exchange codec reads.
package unnamed;

public interface ResponseBuilder {
}
