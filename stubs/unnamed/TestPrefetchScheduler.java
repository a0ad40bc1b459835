// Stand-in for Compose foundation's prefetch scheduler under Robolectric.
package unnamed;

public final class TestPrefetchScheduler implements PrefetchScheduler {
}
