// Stand-in for ML Kit's native on-device translator of one language pair: it translates only when both languages' models are downloaded, and gives a text derived from the input.
package com.google.mlkit.nl.translate.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Optional2;
import unnamed.TranslateModels;
import unnamed.TranslateResources;

public final class TranslateJni {
    /** Users of this native translator. */
    public final AtomicInteger b = new AtomicInteger();
    /** true once the models were loaded by a first translation. */
    public final AtomicBoolean c = new AtomicBoolean();
    public final String source;
    public final String target;
    /** The pair's model resources, where rapid-response model files are written. */
    public TranslateResources d;
    private final TranslateModels models;

    public TranslateJni(String source, String target, TranslateModels models) {
        this.source = source;
        this.target = target;
        this.models = models;
    }

    /** Runs the call on the executor; the task gets its result or its exception. */
    public final Optional2 b(Executor executor, Callable<?> call, Object cancellationToken) {
        return Optional2.call(executor, call);
    }

    public final String translate(String text) {
        for (String language : new String[] {source, target}) {
            if (!models.isDownloaded(language)) {
                throw new IllegalStateException("Translation model for " + language + " is not downloaded");
            }
        }
        c.set(true);
        return source.equals(target) ? text : "[" + target + "] " + text;
    }
}
