// Stand-in for Kotlin's minified empty collections (emptyList()).
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class Defaults {
    public static final List emptyList = Collections.emptyList();
}
