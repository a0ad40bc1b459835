// Stands in for ArchTaskExecutor's executor lambdas under their minified name: 0 runs on the main thread, others on disk IO.
package unnamed;

import java.util.concurrent.Executor;

public final class bq implements Executor {
    public final int kind;

    public bq(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (kind == 0) {
            AppSingleton.getInstance().registry.postToMainThread(command);
        } else {
            AppSingleton.getInstance().registry.executeOnDiskIO(command);
        }
    }
}
