// Stand-in for Compose UI's SpanStyle as its saver restores it.
package unnamed;

public final class SpanStyleSpec {
}
