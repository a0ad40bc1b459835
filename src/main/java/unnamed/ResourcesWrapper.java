/*
 * Abstract base for Resources subclasses, passing null to the Resources constructor.
 */
package unnamed;

import android.content.res.Resources;

public abstract class ResourcesWrapper extends Resources {

    protected ResourcesWrapper() {
        super(null);
    }
}
