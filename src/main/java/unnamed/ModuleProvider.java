/*
 * Provider whose variant decides what get() builds from a Context: variant 0 returns the package
 * name, and every other variant returns a new EventsTransport. The Context provider is asked again
 * on every call, and nothing is cached.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ModuleProvider implements Provider {
    public final int variant;
    public final Provider contextProvider;

    public ModuleProvider(Provider provider, int variant) {
        this.variant = variant;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                String packageName = ((Context) this.contextProvider.get()).getPackageName();
                // A null package name is passed with this message to io.sentry.f2.g; if that call
                // returns, get() returns null.
                if (packageName == null) {
                    io.sentry.f2.g("Cannot return null from a non-@Nullable @Provides method");
                    packageName = null;
                }
                return packageName;
            default:
                // Each call builds a new EventsTransport from the current context, the schema
                // version and this fixed name.
                return new EventsTransport((Context) this.contextProvider.get(), Integer.valueOf(EventsTransport.SCHEMA_VERSION), "com.google.android.datatransport.events");
        }
    }
}
