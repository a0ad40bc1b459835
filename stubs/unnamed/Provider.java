// Stand-in for the provider whose suspending load a ProviderContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Provider {
    Object load(Continuation continuation);
}
