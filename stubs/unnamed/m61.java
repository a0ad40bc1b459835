// Stand-in for Play services' Continuation under its minified name: p maps a finished task to a result or a next task.
package unnamed;

import java.util.concurrent.ExecutionException;

public interface m61 {
    Object p(yz8 task) throws ExecutionException;
}
