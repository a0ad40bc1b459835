/*
 * Tracks work runners by work-spec id and starts or stops them. startWork reads the WorkSpec
 * through a database transaction and rejects stale or duplicate starts. Otherwise it launches a
 * WorkRunner as a coroutine-backed future and records it with its start token. A runner lives in
 * the enqueued or the foreground map, and workRunIds holds each id's start tokens. Rejected starts
 * post a DispatchRunnable to the main executor, and removing the last foreground runner asks
 * SystemForegroundService to stop.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WorkProcessor {

    public static final String TAG = LogManager.tagWithPrefix("Processor");
    public final Context appContext;
    public final WorkConfiguration configuration;
    public final HashSet cancelledIds;
    public final HashMap enqueuedWorkMap;
    public final ArrayList executionListeners;
    public final HashMap foregroundWorkMap;
    public final Object lock;
    public final WorkExecutors taskExecutor;
    public final WorkDatabase workDatabase;
    /**
     * Start tokens per work-spec id. Each set is created with one token when work starts and gains
     * further tokens only of the same generation.
     */
    public final HashMap workRunIds;

    public WorkProcessor(Context appContext, WorkConfiguration configuration, WorkExecutors taskExecutor, WorkDatabase workDatabase) {
        super();
        this.appContext = appContext;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.workDatabase = workDatabase;
        this.enqueuedWorkMap = new HashMap();
        this.foregroundWorkMap = new HashMap();
        this.cancelledIds = new HashSet();
        this.executionListeners = new ArrayList();
        this.lock = new Object();
        this.workRunIds = new HashMap();
    }

    /**
     * Cancels the runner's job with a StopReasonException carrying the reason and returns true; a
     * null runner returns false without cancelling anything.
     */
    public static boolean interrupt(WorkRunner workRunner, int reason) {
        if (workRunner != null) {
            workRunner.job.cancel(new StopReasonException(reason));
            LogManager.get().getClass();
            return true;
        } else {
            LogManager.get().getClass();
            return false;
        }
    }

    public final void addExecutionListener(EventListener eventListener) {
        Object object = this.lock;
        synchronized (object) {
            ArrayList listeners = this.executionListeners;
            listeners.add(eventListener);
            return;
        }
    }

    /**
     * Checks the foreground map first and falls back to the enqueued map only when nothing was
     * found, so an id is removed from at most one of them; its start tokens are removed in every
     * case. Example: an id in foregroundWorkMap is removed there, and if that map is then empty a
     * stop intent is sent. An id only in enqueuedWorkMap is removed with no service call. An id in
     * neither map returns null.
     */
    public final WorkRunner stopAndRemoveWork(String workSpecId) {
        WorkRunner worker = (WorkRunner) this.foregroundWorkMap.remove(workSpecId);
        int wasForeground = 0;
        if (worker != null) {
            wasForeground = 1;
        }

        if (wasForeground == 0) {
            worker = (WorkRunner) this.enqueuedWorkMap.remove(workSpecId);
        }

        this.workRunIds.remove(workSpecId);
        if (wasForeground != 0) {
            // Only the emptiness check and the stop request run under lock; the removals above do
            // not.
            Object lock = this.lock;
            synchronized (lock) {
                // stop the foreground service once no foreground work is left
                if (this.foregroundWorkMap.isEmpty()) {
                    Context context = this.appContext;
                    String action = ForegroundCommands.TAG;
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_STOP_FOREGROUND");

                    // A failure to start the service is logged, not thrown, so the removed runner
                    // is still returned.
                    try {
                        this.appContext.startService(intent);
                    } catch (Throwable throwable) {
                        LogManager.get().error(TAG, "Unable to stop foreground service", throwable);
                    }
                }
            }
        }

        return worker;
    }

    public final WorkRunner getWorkerWrapper(String workSpecId) {
        WorkRunner foregroundWork = (WorkRunner) this.foregroundWorkMap.get(workSpecId);
        return foregroundWork == null ? (WorkRunner) this.enqueuedWorkMap.get(workSpecId) : foregroundWork;
    }

    public final boolean isEnqueued(String workSpecId) {
        Object lock = this.lock;
        // Java monitors are reentrant, so startWork can call this while it already holds lock.
        synchronized (lock) {
            boolean enqueued = this.getWorkerWrapper(workSpecId) != null;
            return enqueued;
        }
    }

    public final void removeExecutionListener(EventListener eventListener) {
        Object lock = this.lock;
        synchronized (lock) {
            ArrayList listener = this.executionListeners;
            listener.remove(eventListener);
            return;
        }
    }

    public final boolean startWork(TimelineEvent startToken, RuntimeExtras runtimeExtras) {
        WorkGenerationalId payload = startToken.payload;
        String workSpecId = payload.workSpecId;
        ArrayList workRequest = new ArrayList();
        // The same workRequest list is handed to the callable here and later to WorkerWrapperBuilder.
        WorkSpec workSpec = (WorkSpec) this.workDatabase.u(new TransactionCallable(this, workRequest, workSpecId, 1));
        // A null spec rejects the start: a DispatchRunnable is posted to the main executor and
        // false is returned.
        if (workSpec == null) {
            LogManager log = LogManager.get();
            payload.toString();
            log.getClass();
            this.taskExecutor.mainExecutor.execute(new DispatchRunnable(this, payload, 17));
            return false;
        } else {
            Object lock = this.lock;
            synchronized (lock) {
                // For an id that is already tracked, only the first stored token's generation is
                // compared. Example: with work running at generation 2, a new generation-2 token
                // is added to the set and nothing new starts, while a generation-3 token is
                // rejected through the main executor. Both paths return false.
                if (this.isEnqueued(workSpecId)) {
                    Set tokens = (Set) this.workRunIds.get(workSpecId);
                    // next() needs a non-empty set; each set is stored already holding its first
                    // token.
                    Iterator iterator = tokens.iterator();
                    if (((TimelineEvent) iterator.next()).payload.generation == payload.generation) {
                        tokens.add(startToken);
                        LogManager log = LogManager.get();
                        payload.toString();
                        log.getClass();
                    } else {
                        this.taskExecutor.mainExecutor.execute(new DispatchRunnable(this, payload, 17));
                    }

                    return false;
                } else if (workSpec.generation != payload.generation) {
                    this.taskExecutor.mainExecutor.execute(new DispatchRunnable(this, payload, 17));
                    return false;
                } else {
                    WorkerWrapperBuilder builder = new WorkerWrapperBuilder(
                            this.appContext, this.configuration, this.taskExecutor, this, this.workDatabase, workSpec,
                            workRequest
                    );
                    WorkRunner worker = new WorkRunner(builder);
                    CoroutineDispatcher dispatcher = worker.executors.dispatcher;
                    // Each runner gets a fresh job, which is combined with the runner's dispatcher
                    // as the context for the launched task.
                    ParentJob job = CoroutineContextHelper.newJob();
                    dispatcher.getClass();

                    MergedContext context = ContextMerge.combine(dispatcher, job);
                    WorkRunnerTask task = new WorkRunnerTask(worker, null, 1);
                    SettableResult result = FutureAdapter.toFuture(new FutureLaunchBlock(context, 1, task));
                    ListenerRunnable listener = new ListenerRunnable(this, result, worker, 13);
                    MainExecutor mainExecutor = this.taskExecutor.mainExecutor;
                    // The completion listener runs on the main executor once the future finishes.
                    result.future.addListener(listener, mainExecutor);
                    // The runner and its token set are recorded while still under lock, so a
                    // concurrent startWork for the same id finds it enqueued.
                    this.enqueuedWorkMap.put(workSpecId, worker);
                    HashSet tokens = new HashSet();
                    tokens.add(startToken);
                    this.workRunIds.put(workSpecId, tokens);
                }
            }
            LogManager log = LogManager.get();
            payload.toString();
            log.getClass();
            return true;
        }
    }
}
