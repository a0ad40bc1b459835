/*
 * Startup component that puts the given context into the static CoroutinesContext field and
 * returns the shared TuulboxCoroutines instance.
 */
package com.juul.tuulbox.coroutines;

import android.content.Context;

import java.util.List;

import unnamed.ComponentInitializer;
import unnamed.CoroutinesContext;
import unnamed.Defaults;
import unnamed.TuulboxCoroutines;

public final class TuulboxCoroutinesInitializer implements ComponentInitializer {
    @Override
    public final Object create(Context context) {
        // The context is stored as passed, without calling getApplicationContext.
        CoroutinesContext.applicationContext = context;
        return TuulboxCoroutines.instance;
    }

    @Override
    public final List dependencies() {
        return Defaults.emptyList;
    }
}
