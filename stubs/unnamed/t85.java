// Stand-in for Compose's RecomposeScopeImpl under its minified name.
package unnamed;

public class t85 extends RecomposeScopeImpl {
}
