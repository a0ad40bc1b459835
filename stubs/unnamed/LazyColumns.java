// Stand-in for Compose foundation's LazyColumn under the name the translator settings list calls: LazyDslKt's.
package unnamed;

public final class LazyColumns extends LazyDslKt {
}
