/*
 * A callback that receives a ResultItem together with an int code.
 */
package unnamed;

public interface ResultListener {
    void onResult(ResultItem item, int code);
}
