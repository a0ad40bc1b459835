// Stand-in for accompanist's MAIN_HANDLER: the main looper's Handler, made on first use.
package unnamed;

public final class MainHandler {
    public static final HandlerHolder handler = new HandlerHolder();
}
