package unnamed;

/** An activity that hosts result registrations (BaseActivity): the owner a CallbackFlowObserver is made for. */
public interface ComponentHost {
}
