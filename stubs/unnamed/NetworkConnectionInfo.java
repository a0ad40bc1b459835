// Stand-in for Firebase datatransport's abstract AutoValue NetworkConnectionInfo.
package unnamed;

public abstract class NetworkConnectionInfo {
}
