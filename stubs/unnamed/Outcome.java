// Stand-in for a library's result type, of which SuccessOutcome is the success.
package unnamed;

public interface Outcome {
}
