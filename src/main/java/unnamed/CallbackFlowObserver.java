/*
 * Registers an activity-result callback with the given registry when the observed lifecycle
 * reaches onCreate, and keeps a shared flow for events. Each registration uses a fresh random UUID
 * as its key and is tied to the lifecycle owner passed in.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.UUID;

import kotlinx.coroutines.flow.MutableSharedFlow;

import timber.log.Timber;

public final class CallbackFlowObserver implements DefaultLifecycleObserver {
    public final ComponentHost owner;
    public final ActivityResultRegistry registry;
    public final MutableSharedFlow eventFlow = SharedFlowFactory.create(0, 1, null, 4);

    public CallbackFlowObserver(ComponentHost host, ActivityResultRegistry registry) {
        this.owner = host;
        this.registry = registry;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
        Timber.a.a("Creating callback flow");
        // The key is new on every call, so two onCreate calls never share a key.
        final String key = UUID.randomUUID().toString();
        final ResultContracts contract = new ResultContracts(3);
        final ResultCallback callback = new ResultCallback(13, this);
        // The lifecycle owner given to onCreate is passed here, not the stored host.
        this.registry.register(key, owner, contract, callback);
    }
}
