// Stand-in for kotlinx.coroutines' DEFAULT_CONCURRENCY of flattenMerge under its renamed holder.
package unnamed;

public final class FlowConstants {
    public static final int defaultConcurrency = 16;
}
