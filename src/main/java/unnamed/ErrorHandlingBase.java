package unnamed;

/** ViewModelHolder under the name that the pairing and the device actions call its helpers by. */
public abstract class ErrorHandlingBase extends ViewModelHolder {
}
