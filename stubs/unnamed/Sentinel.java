// Stand-in for the type of Compose's Composer.Empty under the name the top bar's icon slot gives it: SentinelValue is one.
package unnamed;

public interface Sentinel {
}
