/*
 * Three result constants, Done, Retry and Fail, with ordinals 0 to 2.
 */
package unnamed;

public enum WorkerResult {
    Done,
    Retry,
    Fail
}
