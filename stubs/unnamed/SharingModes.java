// Stand-in for kotlinx.coroutines' SharingStarted constants (ShareStarts) under the name TypedAttrHolder reads.
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingModes {
    public static final SharingStarted EAGER = ShareStarts.EAGERLY;
}
