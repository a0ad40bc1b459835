// Stand-in for Media3's ProgressiveMediaSource: only its factory, holding the data source factory and error policy it is made with.
package androidx.media3.exoplayer.source;

import androidx.media3.common.util.Consumer;

import unnamed.ValueSupplier;

public final class ProgressiveMediaSource {
    public static final class Factory {
        public final ValueSupplier dataSourceFactory;
        public final Consumer loadErrorHandlingPolicy;

        public Factory(ValueSupplier dataSourceFactory, Consumer loadErrorHandlingPolicy) {
            this.dataSourceFactory = dataSourceFactory;
            this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        }

        /** A new factory over the data source factory and error policy. */
        public static Factory b(ValueSupplier dataSourceFactory, Consumer loadErrorHandlingPolicy) {
            return new Factory(dataSourceFactory, loadErrorHandlingPolicy);
        }
    }
}
