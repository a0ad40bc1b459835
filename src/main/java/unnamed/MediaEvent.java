package unnamed;

/**
 * An event reported by the glasses about their media (storage, captures).
 */
public interface MediaEvent {
}
