/*
 * Holds the mutable settings for building an HTTP client, and the constructor fills in the
 * defaults. Retry, both redirect flags and cookieJar start true. The authenticator and proxy
 * authenticator share the AuthHandler.a instance. The connect, read and write timeouts are 10000,
 * the ping interval 60000 and maxBodyBytes 1024. Fields given no default, such as proxy, cache,
 * proxySelector, sslSocketFactory and trustManager, stay null until set.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientBuilder {
    public WifiDirectConnector proxy;
    public List protocols;
    public List connectionSpecs;
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public LogUtils eventListenerFactory;
    public boolean retryOnConnectionFailure;
    public AuthHandler authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public boolean cookieJar;
    public HttpCacheStore cache;
    public HostResolver dns;
    public ProxySelector proxySelector;
    public NoAuthHandler proxyAuthenticator;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public ChainCleaner certificateChainCleaner;
    public HostnameVerifier hostnameVerifier;
    public PinSet certificatePinner;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int pingInterval;
    public long maxBodyBytes;
    public CookieSource connectionSpecsHolder;
    public TaskScheduler dispatcher;
    public PoolConfig connectionPool;
    public RouteHistory callFactory;
    public RouteHistory routeRegistry;
    public X509TrustManager trustManager;

	public HttpClientBuilder() {
		TimeZone timeZone = TimeZoneDefaults.a;
		this.connectionPool = new PoolConfig(2);
		this.interceptors = new ArrayList();
		this.networkInterceptors = new ArrayList();
		this.eventListenerFactory = new LogUtils();
		this.retryOnConnectionFailure = true;
		this.followRedirects = true;
		NoAuthHandler noAuthHandler = AuthHandler.a;
		this.authenticator = noAuthHandler;
		this.followSslRedirects = true;
		this.cookieJar = true;
		this.connectionSpecsHolder = CookieSource.i;
		this.dns = SystemHostResolver.a;
		this.proxyAuthenticator = noAuthHandler;
		PlatformSupport platform = PlatformHolder.a;
		// PlatformHolder.a is null-checked before the default SocketFactory is taken.
		PlatformHolder.a.getClass();
		this.socketFactory = SocketFactory.getDefault();
		// Both lists are shared HttpClient3 references assigned directly, so changes made through
		// them reach those shared lists.
		this.connectionSpecs = HttpClient3.F;
		this.protocols = HttpClient3.E;
		this.hostnameVerifier = HostVerifier.a;
		this.certificatePinner = PinSet.c;
		this.connectTimeout = 10000;
		this.readTimeout = 10000;
		this.writeTimeout = 10000;
		this.pingInterval = 60000;
		this.maxBodyBytes = 1024L;
	}
}
