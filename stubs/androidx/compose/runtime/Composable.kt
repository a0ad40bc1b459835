// Stand-in for Compose's @Composable marker: the stand-in composer needs no compiler plugin, so it marks only.
package androidx.compose.runtime

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
annotation class Composable
