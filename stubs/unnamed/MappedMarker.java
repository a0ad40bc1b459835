// Stand-in for Kotlin's KMappedMarker (a Kotlin collection type seen from Java) under the name CharRange and TypeChecksKt use.
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface MappedMarker extends KMappedMarker {
}
