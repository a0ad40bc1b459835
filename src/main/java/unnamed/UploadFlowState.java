package unnamed;

/**
 * A step of an upload's flow, such as its upload URL having been created.
 */
public interface UploadFlowState {
}
