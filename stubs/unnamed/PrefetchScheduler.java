// Stand-in for Compose foundation's PrefetchScheduler (lazy layouts prefetch nothing here).
package unnamed;

public interface PrefetchScheduler {
}
