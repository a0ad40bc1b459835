/*
 * Bundles many small deferred actions into one Runnable: the opcode fixed at construction selects
 * what run does, and the two Object operands are cast to the types that branch needs. Opcodes 0 to
 * 6 forward to media3 helpers, and 7 binds a lifecycle source. Opcodes 8 to 22 handle Sentry
 * shutdown, feedback dialog, frame metrics, native breadcrumb and session replay tasks. Any other
 * opcode runs a Runnable and logs its failure. Operands of the wrong type for an opcode surface as
 * ClassCastException only when run executes.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import io.sentry.ShutdownHookIntegration;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.ndk.NativeScope;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SentryDispatchRunnable implements Runnable {
    // selects which task run() performs with first and second
    public final int opcode;
    /**
     * Operands whose meaning depends on the opcode; each branch casts them to the types it needs.
     */
    public final Object first;
    public final Object second;

    public SentryDispatchRunnable(Object first, Object second, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the opcode to 10; the integration argument is not stored.
     */
    public SentryDispatchRunnable(ActivityLifecycleIntegration activityLifecycleIntegration, io.sentry.t1 first, io.sentry.t1 second) {
        this.opcode = 10;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int i = this.opcode;
        // Declared before the switch so case 13 can still reach a dialog that was built before
        // show threw.
        io.sentry.android.core.a2 dialog = null;
        // Stays null when a breadcrumb has no data or its data fails to serialize, and is then
        // passed to the native call as null.
        String serializedData = null;
        switch (i) {
            case 0:
                // Opcodes 0 to 6 each make one static call, with the first operand as target and
                // the second as argument, and do nothing else.
                Util.b((CallbackTarget) this.first, (CallbackPayload) this.second);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) this.first, (VideoSize) this.second);
                return;
            case 3:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.first, (Exception) this.second);
                return;
            case 4:
                VideoRendererEventListener.EventDispatcher.k((VideoRendererEventListener.EventDispatcher) this.first, (CodecParameters) this.second);
                return;
            case 5:
                WakeLockManager.b((WakeLockManager) this.first, (AtomicBoolean) this.second);
                return;
            case 6:
                WifiLockManager.b((WifiLockManager) this.first, (AtomicBoolean) this.second);
                return;
            case 7: {
                LifecycleBinding binding = (LifecycleBinding) this.first;
                LifecycleSource source = (LifecycleSource) this.second;
                // A released binding is left untouched. Otherwise the source is stored on the
                // binding before bind is called, so the binding already refers to it during bind.
                if (binding.released) {
                    return;
                }
                binding.source = source;
                source.bind(binding);
                return;
            }
            case 8: {
                io.sentry.q4 scopes = (io.sentry.q4) this.first;
                io.sentry.p1 client = (io.sentry.p1) this.second;
                // Hands the shutdown timeout from the scopes' options to the client's a method.
                client.a(scopes.j().getShutdownTimeoutMillis());
                return;
            }
            case 9: {
                ShutdownHookIntegration shutdownHookIntegration = (ShutdownHookIntegration) this.first;
                io.sentry.SentryOptions options = (SentryAndroidOptions) this.second;
                // Registers the integration's hook object through g. It then logs at debug level
                // and records the integration name through io.sentry.util.b.a.
                shutdownHookIntegration.g.addShutdownHook(shutdownHookIntegration.h);
                options.getLogger()
                    .f(
                        io.sentry.SentryLevel.DEBUG,
                        "ShutdownHookIntegration installed."
                    );
                io.sentry.util.b.a("ShutdownHook");
                return;
            }
            case 10:
                ActivityLifecycleIntegration.n((io.sentry.t1) this.first, (io.sentry.t1) this.second);
                return;
            case 11:
                ((io.sentry.android.core.f0) this.first).n((io.sentry.ILogger) this.second);
                return;
            case 12: {
                FeedbackShakeIntegration feedbackShakeIntegration = (FeedbackShakeIntegration) this.first;
                io.sentry.SentryOptions options = (SentryAndroidOptions) this.second;
                io.sentry.android.core.v1 detector = feedbackShakeIntegration.h;
                Application application = feedbackShakeIntegration.g;
                io.sentry.ILogger logger = options.getLogger();
                // Holding the detector's monitor keeps the logger assignment and the
                // b(application) call together for any other code that locks the detector.
                synchronized (detector) {
                    detector.f = logger;
                    detector.b(application);
                }
                return;
            }
            case 13: {
                FeedbackShakeIntegration feedbackShakeIntegration = (FeedbackShakeIntegration) this.first;
                Activity activity = (Activity) this.second;
                // No dialog is shown when flag j is off, h(activity) returns true, or the activity
                // is finishing or destroyed.
                if (!feedbackShakeIntegration.j || feedbackShakeIntegration.h(activity) || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                Throwable throwable;
                try {
                    dialog = new io.sentry.android.core.a2(activity);
                    dialog.show();
                    return;
                } catch (Throwable e) {
                    throwable = e;
                }

                // If the constructor threw, dialog is still null and only the error is logged. If
                // show threw, n receives the built dialog first.
                if (dialog != null) {
                    feedbackShakeIntegration.n(dialog);
                }

                feedbackShakeIntegration.i.getLogger().d(io.sentry.SentryLevel.ERROR, "Failed to show feedback dialog on shake.", throwable);
                return;
            }
            case 14: {
                io.sentry.android.core.a2 shownDialog = (io.sentry.android.core.a2) this.first;
                Activity activity = (Activity) this.second;
                // The dialog is shown only on an activity that is neither finishing nor destroyed;
                // otherwise nothing happens.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    shownDialog.show();
                    return;
                }
                return;
            }
            case 15: {
                AnrProfilingIntegration anrProfilingIntegration = (AnrProfilingIntegration) this.first;
                io.sentry.android.core.anr.d profileManager = (io.sentry.android.core.anr.d) this.second;
                // A null manager leaves nothing to close.
                if (profileManager == null) {
                    return;
                }

                try {
                    profileManager.close();
                    return;
                } catch (IOException e) {
                    // Only IOException is caught here and logged as a warning; any other exception
                    // from close propagates out of run.
                    anrProfilingIntegration.o.f(io.sentry.SentryLevel.WARNING, "Failed to close AnrProfileManager");
                    return;
                }
            }
            case 16: {
                io.sentry.android.core.internal.util.j drawListener = (io.sentry.android.core.internal.util.j) this.first;
                ViewTreeObserver viewTreeObserver = ((View) this.second).getViewTreeObserver();
                // removeOnDrawListener may only be called on a live ViewTreeObserver, so a dead
                // one is skipped.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnDrawListener(drawListener);
                    return;
                }
                return;
            }
            case 17: {
                io.sentry.android.core.internal.util.r collector = (io.sentry.android.core.internal.util.r) this.first;
                io.sentry.ILogger logger = (io.sentry.ILogger) this.second;

                // The two lookups are independent: a failure to get the Choreographer is logged,
                // and the reflective field lookup is still attempted.
                try {
                    collector.q = Choreographer.getInstance();
                } catch (Throwable e) {
                    logger.d(io.sentry.SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", e);
                }

                try {
                    collector.r = Choreographer.class.getDeclaredField("mLastFrameTimeNanos");
                    collector.r.setAccessible(true);
                    return;
                } catch (NoSuchFieldException e) {
                    logger.d(io.sentry.SentryLevel.ERROR, "Unable to get the frame timestamp from the choreographer: ", e);
                    return;
                }
            }
            case 18: {
                io.sentry.android.ndk.b scopeObserver = (io.sentry.android.ndk.b) this.first;
                io.sentry.Breadcrumb breadcrumb = (io.sentry.Breadcrumb) this.second;
                io.sentry.SentryOptions options = scopeObserver.a;
                io.sentry.SentryLevel level = breadcrumb.o;
                // A breadcrumb without a level sends a null level name. Otherwise the enum name is
                // lowercased with Locale.ROOT so the result does not depend on the device locale;
                // for example, WARNING becomes warning.
                String levelName = level != null ? level.name().toLowerCase(Locale.ROOT) : null;
                // Formatted by io.sentry.vendor.a.f from the breadcrumb's epoch milliseconds.
                String timestamp = io.sentry.vendor.a.f(breadcrumb.c().getTime());

                try {
                    Map data = breadcrumb.b();
                    // Empty data is not serialized. A serializer failure is logged at error level,
                    // and the breadcrumb is still sent to native code, without data.
                    if (!data.isEmpty()) {
                        serializedData = options.getSerializer().d(data);
                    }
                } catch (Throwable e) {
                    options.getLogger().c(io.sentry.SentryLevel.ERROR, e, "Breadcrumb data is not serializable.");
                }

                NativeScope.nativeAddBreadcrumb(levelName, breadcrumb.j, breadcrumb.m, breadcrumb.k, timestamp, serializedData);
                return;
            }
            case 19: {
                ReplayIntegration replayIntegration = (ReplayIntegration) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                CopyOnWriteArraySet copyOnWriteArraySet = ReplayIntegration.v_2;

                try {
                    // The finally block calls K0(false) and counts the latch down even when p0
                    // throws, so a thread waiting on the latch is released either way.
                    replayIntegration.p0();
                } finally {
                    replayIntegration.K0(false);
                    countDownLatch.countDown();
                }
                return;
            }
            case 20: {
                io.sentry.android.replay.capture.c capture = (io.sentry.android.replay.capture.c) this.first;
                Date date = (Date) this.second;
                capture.n(date);
                return;
            }
            case 21: {
                File file = (File) this.first;
                io.sentry.android.replay.capture.c capture = (io.sentry.android.replay.capture.f) this.second;
                List replayList = io.sentry.android.replay.l.q;
                io.sentry.config.a.c(file);
                capture.l(-1);
                return;
            }
            case 22: {
                io.sentry.w4 task = (io.sentry.w4) this.first;
                io.sentry.SentryOptions options = (io.sentry.SentryOptions) this.second;

                // A failure of the finalize task is logged with the options' logger instead of
                // escaping run.
                try {
                    task.run();
                    return;
                } catch (Throwable e) {
                    options.getLogger()
                        .d(io.sentry.SentryLevel.ERROR, "Failed to execute task ReplayIntegration.finalize_previous_replay", e);
                    return;
                }
            }
            // Reached by every opcode not listed above, including negative ones. On failure the
            // log message ends with the task's g name when the task is an
            // io.sentry.android.replay.util.f, and with nothing otherwise; for example, a plain
            // Runnable that throws is logged as "Failed to execute task ".
            default: {
                Runnable task = (Runnable) this.first;
                io.sentry.android.replay.util.e executor = (io.sentry.android.replay.util.e) this.second;

                try {
                    task.run();
                    return;
                } catch (Throwable e) {
                    executor.h.getLogger().d(io.sentry.SentryLevel.ERROR,
                        "Failed to execute task ".concat(task instanceof io.sentry.android.replay.util.f
                            ? ((io.sentry.android.replay.util.f) task).g : ""), e);
                    return;
                }
            }
        }
    }
}
