// Stand-in for Koin's Scope as Koin Compose hands it to a screen (a ViewModelOwner).
package unnamed;

public abstract class KoinScope {
}
