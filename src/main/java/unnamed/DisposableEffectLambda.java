/*
 * Called with each lifecycle event of the owner; only ON_STOP while the player is playing leads to
 * any action.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 16: the capture detail's lifecycle events; the video pauses when the screen stops. */
public final class DisposableEffectLambda implements Function1 {
    public final LifecycleOwner owner;
    public final CaptureViewModel viewModel;
    public final int kind;

    public DisposableEffectLambda(LifecycleOwner owner, CaptureViewModel viewModel, int kind) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        // Because of the isPlaying check, a stop that comes while playback is already paused or
        // ended calls no pause.
        if (event == Lifecycle.Event.ON_STOP && viewModel.player.isPlaying()) {
            viewModel.player.pause();
        }
        return Unit.INSTANCE;
    }
}
