// Stand-in for Ktor's OkHttp engine config: the OkHttp builder's redirect and retry switches.
package unnamed;

public final class ClientOptions {
    public boolean followSslRedirects = true;
    public boolean cookieJar = true;
    public boolean retryOnConnectionFailure = true;
}
