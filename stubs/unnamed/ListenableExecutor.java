// Stand-in for Guava's ListeningExecutorService under the name ExecutorCompat gives it.
package unnamed;

import java.util.concurrent.ExecutorService;

public interface ListenableExecutor extends ExecutorService {
}
