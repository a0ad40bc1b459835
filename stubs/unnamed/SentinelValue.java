// Stand-in for the type of Compose's Composer.Empty under a name some screens give it: an EmptyMarker, as others read it.
package unnamed;

public abstract class SentinelValue extends EmptyMarker implements Sentinel, EmptySentinel {
}
