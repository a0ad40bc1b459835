/*
 * Startup component that stores the application context in the static KableContext field and
 * declares no dependencies on other initializers.
 */
package com.juul.kable;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

import unnamed.ComponentInitializer;
import unnamed.Defaults;
import unnamed.Dispatcher2;
import unnamed.KableContext;

public final class KableInitializer implements ComponentInitializer {

    @Override
    public final Object create(Context context) {
        // Only the application-wide context is kept, not the passed-in context itself.
        KableContext.applicationContext = context.getApplicationContext();
        return Dispatcher2.kindFour;
    }

    @Override
    public final List dependencies() {
        return Defaults.emptyList;
    }
}
