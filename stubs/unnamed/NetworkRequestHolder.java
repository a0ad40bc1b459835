// Stand-in for WorkManager's NetworkRequestCompat: holds a platform NetworkRequest or null.
package unnamed;

public final class NetworkRequestHolder {
    public final Object request;

    public NetworkRequestHolder(Object request) {
        this.request = request;
    }
}
