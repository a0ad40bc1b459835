// Stand-in for kotlinx.coroutines' EventLoopImplPlatform under its renamed name: an event loop bound to a thread.
package unnamed;

public abstract class AbstractThreadOwner {
    public abstract Thread getThread();
}
