package unnamed;

public interface SuspendAction extends Job2 {
    Object invoke(Continuation2 continuation);
}
