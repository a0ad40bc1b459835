// Stand-in for Firebase datatransport's abstract ClientInfo, base of its AutoValue client info.
package unnamed;

public abstract class ClientInfoBase {
}
