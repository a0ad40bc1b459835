package unnamed;

/**
 * ViewModelHolder under the name that the pairing and the device actions call its helpers by; its context is what a
 * capture's share copies with (ContextProvider).
 */
public abstract class ErrorHandlingBase extends ViewModelHolder implements ContextProvider {
}
