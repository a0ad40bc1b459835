// Stand-in for OkHttp's OkHttpClient under its minified name.
package unnamed;

public class HttpClient3 extends okhttp3.OkHttpClient {
}
