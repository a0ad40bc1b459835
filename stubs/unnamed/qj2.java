// Stand-in for Kotlin's Function2 under its minified name: a two-argument lambda, composable lambdas' (composer, changed) and suspend lambdas' (receiver, continuation) among them.
package unnamed;

public interface qj2 extends kotlin.jvm.functions.Function2 {
}
