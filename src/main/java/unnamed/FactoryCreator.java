/*
 * Supplies a media source factory built from a stored delegate supplier and a consumer, choosing
 * the factory type from kind on each get.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.SingleSampleMediaSource;

public final class FactoryCreator implements ValueSupplier {
    public final int kind;
    public final ValueSupplier val$delegate;
    public final Consumer val$loadErrorHandlingPolicy;

    // 0 = ProgressiveMediaSource.Factory, any other value = SingleSampleMediaSource.Factory
    public FactoryCreator(ValueSupplier delegate, Consumer loadErrorHandlingPolicy, int kind) {
        this.kind = kind;
        this.val$delegate = delegate;
        this.val$loadErrorHandlingPolicy = loadErrorHandlingPolicy;
    }

    @Override
    public final Object get() {
        // Only kind 0 takes the progressive branch. Kind 1, -1 or any other value falls through to
        // SingleSampleMediaSource.Factory.a.
        switch (this.kind) {
            case 0:
                return ProgressiveMediaSource.Factory.b(this.val$delegate, this.val$loadErrorHandlingPolicy);
            default:
                return SingleSampleMediaSource.Factory.a(this.val$delegate, this.val$loadErrorHandlingPolicy);
        }
    }
}
