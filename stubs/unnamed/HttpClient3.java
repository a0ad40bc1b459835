// Stand-in for OkHttp's OkHttpClient under its minified name: the settings of the builder it was made from, handed on to the real client.
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class HttpClient3 extends okhttp3.OkHttpClient {
    /** The default connection specs and protocols. */
    public static final List F = Collections.unmodifiableList(Arrays.asList(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT));
    public static final List E = Collections.unmodifiableList(Arrays.asList(okhttp3.Protocol.HTTP_2, okhttp3.Protocol.HTTP_1_1));

    public final PoolConfig connectionPool;
    public final TaskScheduler dispatcher;
    public final List interceptors;
    public final List networkInterceptors;
    public final LogUtils eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    public final boolean followRedirects;
    public final AuthHandler authenticator;
    public final boolean followSslRedirects;
    public final boolean cookieJar;
    public final CookieSource connectionSpecsHolder;
    public final HttpCacheStore cache;
    public final HostResolver dns;
    public final ProxySelector proxySelector;
    public final NoAuthHandler proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager trustManager;
    public final List connectionSpecs;
    public final List protocols;
    public final HostnameVerifier hostnameVerifier;
    public final PinSet certificatePinner;
    public final ChainCleaner certificateChainCleaner;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int pingInterval;
    public final long maxBodyBytes;
    public final RouteHistory callFactory;
    public final RouteHistory routeRegistry;

    public HttpClient3() {
        this(new HttpClientBuilder());
    }

    public HttpClient3(HttpClientBuilder builder) {
        // Only the four timeouts, retry and the two redirect flags reach the OkHttp client that
        // runs the calls, which keeps its own defaults for all else, whereas OkHttp's client built
        // from a builder applies every setting, interceptors included.
        super(new okhttp3.OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .pingInterval(builder.pingInterval, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(builder.retryOnConnectionFailure)
                .followRedirects(builder.followRedirects)
                .followSslRedirects(builder.followSslRedirects));
        // The remaining settings are only stored in these fields; OkHttpClient's accessors such as
        // interceptors() and dispatcher() still answer with the superclass's own values.
        connectionPool = builder.connectionPool;
        dispatcher = builder.dispatcher;
        interceptors = Collections.unmodifiableList(new ArrayList(builder.interceptors));
        networkInterceptors = Collections.unmodifiableList(new ArrayList(builder.networkInterceptors));
        eventListenerFactory = builder.eventListenerFactory;
        retryOnConnectionFailure = builder.retryOnConnectionFailure;
        followRedirects = builder.followRedirects;
        authenticator = builder.authenticator;
        followSslRedirects = builder.followSslRedirects;
        cookieJar = builder.cookieJar;
        connectionSpecsHolder = builder.connectionSpecsHolder;
        cache = builder.cache;
        dns = builder.dns;
        proxySelector = builder.proxySelector;
        proxyAuthenticator = builder.proxyAuthenticator;
        socketFactory = builder.socketFactory;
        sslSocketFactory = builder.sslSocketFactory;
        trustManager = builder.trustManager;
        connectionSpecs = builder.connectionSpecs;
        protocols = builder.protocols;
        hostnameVerifier = builder.hostnameVerifier;
        certificatePinner = builder.certificatePinner;
        certificateChainCleaner = builder.certificateChainCleaner;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        pingInterval = builder.pingInterval;
        maxBodyBytes = builder.maxBodyBytes;
        callFactory = builder.callFactory;
        routeRegistry = builder.routeRegistry;
    }
}
