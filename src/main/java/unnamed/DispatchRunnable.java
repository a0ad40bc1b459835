/*
 * Runs one of many actions chosen by an integer tag, casting the stored target and argument to the
 * types that case expects and calling the matching method. Tags 0 to 28 have their own case, and
 * each case returns. Any other tag, including the 29 that case 20 queues, falls to the code after
 * the switch, which hands the list argument to the holder's config source. The two-argument
 * constructor fixes the tag to 28, which runs a runnable and then releases a resource. A tag
 * paired with the wrong object types fails with a ClassCastException only when run is called.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.widget.LinearLayout;

import androidx.media3.common.Format;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.video.Frame;
import androidx.media3.common.video.SurfaceHolderFrameWriter;
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.effect.PassthroughShaderProgram;
import androidx.media3.effect.SimpleGlFrameProcessor;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.SessionToken;
import androidx.media3.transformer.PacketConsumerToFrameProcessorAdapter;
import androidx.media3.transformer.SurfaceAssetLoader;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; it must match the runtime types of target and argument.
     */
    public final int tag;
    public final Object target;
    public final Object argument;

    /**
     * Nothing checks here that the tag fits the objects; the casts in run do that later.
     */
    public DispatchRunnable(Object target, Object argument, int tag) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes the tag to 28, so run executes the argument and then releases the target.
     */
    public DispatchRunnable(Runnable argument, Releasable target) {
        this.tag = 28;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0: {
                MaterialButton button = (MaterialButton)this.target;
                Runnable runnable = (Runnable)this.argument;
                int[] stateSet = MaterialButton.T;
                runnable.run();
                // Restore the saved layout params, if any, once the runnable is done
                LinearLayout.LayoutParams layoutParams = button.I;
                if (layoutParams != null) {
                    button.setLayoutParams(layoutParams);
                    button.I = null;
                    button.F = -2.14748365E9f;
                }
                // The layout is requested whether or not saved params were restored.
                button.requestLayout();
                return;
            }
            case 1:
                MediaBrowser.b((Consumer)this.target, (MediaBrowser.Listener)this.argument);
                return;
            case 2:
                MediaMetricsListener.d((MediaMetricsListener)this.target, (TrackChangeEvent)this.argument);
                return;
            case 3:
                MediaMetricsListener.c((MediaMetricsListener)this.target, (NetworkEvent)this.argument);
                return;
            case 4:
                MediaMetricsListener.a((MediaMetricsListener)this.target, (PlaybackErrorEvent)this.argument);
                return;
            case 5:
                MediaMetricsListener.b((MediaMetricsListener)this.target, (PlaybackMetrics)this.argument);
                return;
            case 6:
                MediaMetricsListener.e((MediaMetricsListener)this.target, (PlaybackStateEvent)this.argument);
                return;
            case 7:
                MediaSessionService.i((MediaSessionService)this.target, (MediaNotification.Provider)this.argument);
                return;
            case 8:
                MediaSourceEventListener.EventDispatcher.a((Consumer)this.target, (MediaSourceEventListener)this.argument);
                return;
            case 9:
                MultipleInputVideoGraph.b((MultipleInputVideoGraph)this.target, (Exception)this.argument);
                return;
            case 10:
                NetworkTypeObserver.a((NetworkTypeObserver)this.target, (Context)this.argument);
                return;
            case 11:
                OfflineLicenseHelper.b((OfflineLicenseHelper)this.target, (PlayerListener)this.argument);
                return;
            case 12: {
                ActionDispatcher actionDispatcher = (ActionDispatcher)this.target;
                MediaItemKey mediaItemKey = (MediaItemKey)this.argument;
                // Dispatches the key with UnitValue.INSTANCE as its value.
                actionDispatcher.dispatch(mediaItemKey, UnitValue.INSTANCE);
                return;
            }
            case 13:
                PacketConsumerToFrameProcessorAdapter.n((PacketConsumerToFrameProcessorAdapter)this.target, (Exception)this.argument);
                return;
            case 14:
                PassthroughShaderProgram.a((PassthroughShaderProgram)this.target, (Exception)this.argument);
                return;
            case 15:
                PlayerView.a((PlayerView)this.target, (Bitmap)this.argument);
                return;
            case 16:
                PreloadMediaSource.f((PreloadMediaSource)this.target, (Timeline)this.argument);
                return;
            case 17: {
                WorkProcessor workProcessor = (WorkProcessor)this.target;
                WorkGenerationalId eventPayload = (WorkGenerationalId)this.argument;
                // Listeners are iterated while workProcessor.lock is held; each receives the id
                // with false, and the return inside the block releases the lock.
                Object object = workProcessor.lock;
                synchronized (object) {
                    for (EventListener eventListener : (ArrayList<EventListener>)workProcessor.executionListeners) {
                        eventListener.onEvent(eventPayload, false);
                    }
                    return;
                }
            }
            case 18: {
                LatchHolder latchHolder = (LatchHolder)this.target;
                CountDownLatch countDownLatch = (CountDownLatch)this.argument;
                try {
                    // Fetches a context at HIGHEST priority and enqueues it with 1 on the
                    // Dispatcher singleton.
                    RequestHolder requestHolder = latchHolder.requestHolder;
                    Priority priority = Priority.HIGHEST;
                    PrioritizedContext context = requestHolder.source.get(priority);
                    Dispatcher.getInstance().queue.enqueue(context, 1);
                }
                catch (Exception exception) {
                    // Errors are ignored; the latch is released either way
                }
                countDownLatch.countDown();
                return;
            }
            case 19: {
                TypefaceConsumer typefaceConsumer = (TypefaceConsumer)this.target;
                Typeface typeface = (Typeface)this.argument;
                typefaceConsumer.accept(typeface);
                return;
            }
            case 20: {
                WifiDirectConnector wifiDirectConnector = (WifiDirectConnector)this.target;
                EventBatch eventBatch = (EventBatch)this.argument;
                ContextHolder contextHolder = (ContextHolder)wifiDirectConnector.target;
                Iterable events = eventBatch.events;
                // The capacity comes from collectionSizeOrDefault, with 10 as the default.
                ArrayList list = new ArrayList<>(CollectionsJvm.collectionSizeOrDefault(events, 10));
                for (EventItem eventItem : (Iterable<EventItem>)events) {
                    // Each item is cast to RolloutAssignment, so any other item type throws a
                    // ClassCastException and stops the batch.
                    RolloutAssignment entry = (RolloutAssignment)eventItem;
                    String rolloutId = entry.rolloutId;
                    String parameterKey = entry.parameterKey;
                    String parameterValue = entry.parameterValue;
                    String variantId = entry.variantId;
                    long templateVersion = entry.templateVersion;
                    ValueLimit valueLimit = Constants.VALUE_LIMIT;
                    // Parameter values are capped at 256 characters
                    if (parameterValue.length() > 256) {
                        parameterValue = parameterValue.substring(0, 256);
                    }
                    // The constructor takes variantId second and parameterKey third, which is not
                    // the order in which the fields are read above.
                    list.add(new RolloutAssignment(rolloutId, variantId, parameterKey, parameterValue, templateVersion));
                }
                EventStore eventStore = (EventStore)contextHolder.store;
                // insertAll and the following events() read run under the same store monitor, so
                // the snapshot passed on includes this insert.
                synchronized (eventStore) {
                    boolean bl = ((EventStore)contextHolder.store).insertAll(list);
                    // Only when insertAll returns true is the snapshot queued.
                    if (bl) {
                        List storedEvents = ((EventStore)contextHolder.store).events();
                        ExecutorHolder2 executorHolder2 = (ExecutorHolder2)contextHolder.executorHolder;
                        Executor2 executor2 = (Executor2)executorHolder2.executor;
                        // Tag 29 has no case, so this runnable takes the code after the switch and
                        // applies the snapshot through configSource.
                        executor2.execute(new DispatchRunnable(contextHolder, storedEvents, 29));
                    }
                    return;
                }
            }
            case 21:
                SessionToken.a((SessionHolder)this.target, (SessionResult)this.argument);
                return;
            case 22:
                SimpleBasePlayer.g0((SimpleBasePlayer)this.target, (PlaybackState)this.argument);
                return;
            case 23:
                SimpleGlFrameProcessor.J((SimpleGlFrameProcessor)this.target, (Frame)this.argument);
                return;
            case 24:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView)this.target, (SurfaceTexture)this.argument);
                return;
            case 25:
                SurfaceAssetLoader.b((SurfaceAssetLoader)this.target, (Format)this.argument);
                return;
            case 26:
                SurfaceHolderFrameWriter.h((SurfaceHolderFrameWriter)this.target, (IOException)this.argument);
                return;
            case 27: {
                ConfigHolder configHolder = (ConfigHolder)this.target;
                TimelineEvent timelineEvent = (TimelineEvent)this.argument;
                ((Listeners)configHolder.listeners).dispatch(timelineEvent, 3);
                return;
            }
            case 28: {
                Runnable runnable = (Runnable)this.argument;
                Releasable releasable = (Releasable)this.target;
                // release runs in the finally block even if the runnable throws, and the exception
                // still propagates to the caller.
                try {
                    runnable.run();
                } finally {
                    releasable.release();
                }
                return;
            }
        }
        // Reached for tags with no case, 29 among them; the argument must be a List and the target
        // a ContextHolder.
        ContextHolder contextHolder = (ContextHolder)this.target;
        List list = (List)this.argument;
        ((ConfigSource)contextHolder.configSource).apply((String)contextHolder.key, list);
    }
}
