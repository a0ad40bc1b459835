/*
 * Wraps a native sherpa-onnx speech denoiser behind the handle kept in ptr. The constructor
 * creates the native object from an asset manager or from files, and run and getSampleRate pass
 * that handle to native code. release and finalize delete it at most once, so run and
 * getSampleRate should only be called before release.
 */
package com.k2fsa.sherpa.onnx;

import android.content.res.AssetManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Errors;

public final class OfflineSpeechDenoiser {
    public static final Companion Companion = new Companion(null);
    /**
     * Native handle, where 0 means none was created or it has already been deleted.
     */
    private long ptr;

    // Implemented in the sherpa-onnx-jni native library
    private final native long newFromAsset(AssetManager manager, OfflineSpeechDenoiserConfig config);
    private final native long newFromFile(OfflineSpeechDenoiserConfig config);
    private final native void delete(long ptr);
    private final native DenoisedAudio run(long ptr, float[] samples, int sampleRate);
    private final native int getSampleRate(long ptr);

    static {
        // Loaded once, at class initialization, before any native method can run.
        System.loadLibrary("sherpa-onnx-jni");
    }

    // Default-argument constructor: bit 0 of mask leaves the asset manager out
    public OfflineSpeechDenoiser(AssetManager manager, OfflineSpeechDenoiserConfig config, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 replaces the manager with null, which sends construction down the
        // newFromFile path.
        this((mask & 1) != 0 ? null : manager, config);
    }

    public OfflineSpeechDenoiser(AssetManager manager, OfflineSpeechDenoiserConfig config) {
        long handle;
        // A non-null manager loads the model through Android assets, and null loads it from files.
        if (manager != null) {
            handle = newFromAsset(manager, config);
        } else {
            handle = newFromFile(config);
        }
        ptr = handle;
        // A zero handle counts as failure, and the constructor does not return normally.
        if (handle == 0L) {
            Errors.fail("Invalid OfflineSpeechDenoiserConfig: failed to create native OfflineSpeechDenoiser");
            throw null;
        }
    }

    @Override
    public final void finalize() {
        long ptr = this.ptr;
        // Zeroing ptr after delete stops a later finalize by the garbage collector from deleting
        // the same handle after release.
        if (ptr != 0L) {
            delete(ptr);
            this.ptr = 0L;
        }
    }

    public final int getSampleRate() {
        return getSampleRate(ptr);
    }

    public final void release() {
        finalize();
    }

    public final DenoisedAudio run(float[] samples, int sampleRate) {
        return run(ptr, samples, sampleRate);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
