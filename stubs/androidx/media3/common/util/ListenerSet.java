// Stand-in for Media3's ListenerSet: the event that it sends to each of a player's listeners.
package androidx.media3.common.util;

public final class ListenerSet<T> {
    public interface Event<T> {
        void invoke(T listener);
    }
}
