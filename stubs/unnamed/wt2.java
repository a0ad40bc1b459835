// Stand-in for Compose UI's node factory (a Function0 that makes a LayoutNode) under its minified name.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface wt2 extends Function0 {
}
