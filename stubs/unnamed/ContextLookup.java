// Stand-in for a Context lookup: the held context's application context.
package unnamed;

public final class ContextLookup {
    public static Object resolve(ContextHolder holder) {
        return holder.context.getApplicationContext();
    }
}
