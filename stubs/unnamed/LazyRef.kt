// Stand-in name for Kotlin's Lazy as the renamed Kotlin files declare it.
package unnamed

typealias LazyRef = Lazy<Any?>
