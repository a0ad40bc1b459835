// Stand-in for Kotlin's Duration.Companion under its minified name.
package unnamed;

public final class g09 {
}
