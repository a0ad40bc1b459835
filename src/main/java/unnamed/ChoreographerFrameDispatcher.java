/*
 * Coroutine dispatcher that collects dispatched blocks in a lock-guarded queue and wakes a
 * runnable built around this dispatcher to run them. dispatch appends under the lock and posts
 * that runnable to the Handler only when no drain is already pending, which frameQueued tracks.
 * The first such post also registers it as a Choreographer frame callback. drainQueue runs tasks
 * outside the lock and clears frameQueued only after seeing an empty queue under the lock. A
 * lazily built main instance and a thread-local are held statically.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ChoreographerFrameDispatcher extends CoroutineDispatcher {
    /**
     * Lazily built shared instance, with creation synchronized by the wrapper.
     */
    public static final SynchronizedLazy main;
    public static final DispatcherThreadLocal currentThread;
    public final Choreographer choreographer;
    public final UiFrameClock frameCallback;
    /**
     * True from the moment a post is made until drainQueue finds the queue empty; while it is
     * true, dispatch only enqueues.
     */
    public boolean frameQueued;
    public final FrameCallbackDispatcher frameRunnable;
    /**
     * Set the first time a frame callback is posted; once set, later wake-ups post only to the
     * handler.
     */
    public boolean frameScheduled;
    public final Handler handler;
    public final Object lock;
    public ArrayList pendingCallbacks;
    public ArrayList pendingFrames;
    public final ArrayDeque queue;

    static {
        LazyInitializer initializer = new LazyInitializer(11);
        main = new SynchronizedLazy(initializer);
        currentThread = new DispatcherThreadLocal(4);
    }

    public ChoreographerFrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        Object obj = new Object();
        this.lock = obj;
        this.queue = new ArrayDeque();
        this.pendingCallbacks = new ArrayList();
        this.pendingFrames = new ArrayList();
        this.frameRunnable = new FrameCallbackDispatcher(this);
        this.frameCallback = new UiFrameClock(choreographer, this);
    }

    @Override // unnamed.CoroutineDispatcher
    public final void dispatch(CoroutineContext context, Runnable block) {
        // Queue and flag changes all happen under lock, because dispatch and draining can run on
        // different threads.
        synchronized (this.lock) {
            this.queue.addLast(block);
            if (!this.frameQueued) {
                this.frameQueued = true;
                this.handler.post(this.frameRunnable);
                if (!this.frameScheduled) {
                    this.frameScheduled = true;
                    this.choreographer.postFrameCallback(this.frameRunnable);
                }
            }
        }
    }

    // Runs queued tasks until the queue is found empty, then clears the queued flag.
    public final void drainQueue() {
        boolean hasMore;
        do {
            Runnable task;
            synchronized (this.lock) {
                ArrayDeque pending = this.queue;
                task = (Runnable) (pending.isEmpty() ? null : pending.removeFirst());
            }
            // Tasks run outside the lock, so a task that dispatches more work can enqueue without
            // blocking, and that new block is picked up in this same loop.
            while (task != null) {
                task.run();
                synchronized (this.lock) {
                    ArrayDeque pending = this.queue;
                    task = (Runnable) (pending.isEmpty() ? null : pending.removeFirst());
                }
            }
            // Checks again under the lock before clearing frameQueued: a block added after the
            // last poll would otherwise stay queued with no post pending, because dispatch skips
            // posting while the flag is set.
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    hasMore = false;
                    this.frameQueued = false;
                } else {
                    hasMore = true;
                }
            }
        } while (hasMore);
    }
}
