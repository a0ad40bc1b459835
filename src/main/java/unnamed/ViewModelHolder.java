/*
 * Base view model that keeps one screen state in the uiState flow and updates it by setting a copy
 * of the current ConversationFilter made by ConversationFilter.a with a bitmask. Loading, dialogs
 * and content are set through showLoading, cancelLoading, showDialog, showOptionsDialog and
 * setContent, and the loading calls cancel the job held in state. Errors pass through handleError,
 * which ends loading and then either calls g00.b for three exception types or shows a dialog whose
 * text comes from the r42 mapper. Dependencies come from four synchronized lazies, and coroutines
 * start in ViewModelScope through launchTask$default.
 */
package unnamed;

import android.content.Context;

import com.vekoby.app.R;

import java.util.List;
import java.util.concurrent.CancellationException;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.koin.core.component.KoinComponent;

public abstract class ViewModelHolder extends ViewModel implements KoinComponent {

    /**
     * The job that showLoading and cancelLoading cancel; only cancelLoading sets it back to null,
     * and it may be null at any time.
     */
    public Job state;
    /**
     * Starts from a default ConversationFilter; every update below reads the current value and
     * sets a copy.
     */
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new ConversationFilter());

    /**
     * Resolved on first use by the context lazy and kept after that; getString2 and getString
     * depend on it.
     */
    public final Context getContext() {
        return (Context) this.context.getValue();
    }

    public final void showErrorDialog(Throwable throwable) {
        String string;
        // The same lazy value serves both the title lookup and the message argument at the end.
        Lazy messagesLazy = this.errorMessages;
        r42 mapper = (r42) messagesLazy.getValue();
        // Lookup is by the throwable's exact class, so a subclass not listed in the map falls back
        // to mapper.b.
        Object entry = mapper.a.get(throwable.getClass());
        cj1 error = entry instanceof cj1 ? (cj1) entry : null;
        if (error == null) {
            error = mapper.b;
        }
        // Cases 0 and 1 and any unknown tag give the generic error string; only tag 2 uses the
        // RecoverableException title, and falls back to that same string when the title is null.
        switch (error.a) {
            case 0:
                string = error.b.getString(R.string.error);
                break;
            case 1:
                string = error.b.getString(R.string.error);
                break;
            case 2:
                String serverMessage = ((RecoverableException) throwable).title;
                string = serverMessage == null ? error.b.getString(R.string.error) : serverMessage;
                break;
            default:
                string = error.b.getString(R.string.error);
                break;
        }
        // Mask 108 is 64 + 32 + 8 + 4: bit 4 swaps in the positive button text, and because bits
        // 16 and 128 are clear the dialog keeps the computed cancelable flag, which is false for
        // z32, and the w3 click handler.
        showDialog(this, string, ((r42) messagesLazy.getValue()).a(throwable), null, !(throwable instanceof z32), new w3(throwable, this, 13), 108);
    }

    public final void cancelLoading() {
        // The job is cancelled before the field is cleared so that the running work is stopped,
        // not just forgotten.
        Job job = this.state;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        this.state = null;
        MutableStateFlow stateFlow = this.uiState;
        // Both flags go false, which clears the loading state that showLoading sets.
        stateFlow.setValue(ConversationFilter.a((ConversationFilter) stateFlow.getValue(), false, false, null, null, 16371));
    }

    public final void handleError(Throwable throwable) {
        Lazy detailsLazy = this.errorDetails;
        // Loading is cancelled before any branch, so every path, dialog or not, starts with
        // loading cleared.
        throwable.printStackTrace();
        cancelLoading();
        boolean z = throwable instanceof yv5;
        Lazy loggerLazy = this.errorLogger;
        // yv5, a27 and s25 each call g00.b with their own argument, and if that call throws, the
        // original throwable is shown in a dialog instead; s25 passes the a and b fields of
        // errorDetails in an r25 with flag 6, the other two pass flag 2.
        if (z) {
            try {
                g00.b((g00) loggerLazy.getValue(), xv5.INSTANCE, 2);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                showErrorDialog(throwable);
                return;
            }
        } else if (throwable instanceof a27) {
            try {
                g00.b((g00) loggerLazy.getValue(), z17.INSTANCE, 2);
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                showErrorDialog(throwable);
                return;
            }
        } else if (throwable instanceof s25) {
            try {
                g00.b((g00) loggerLazy.getValue(), new r25(((v25) detailsLazy.getValue()).a, ((v25) detailsLazy.getValue()).b), 6);
                return;
            } catch (Exception e3) {
                e3.printStackTrace();
                showErrorDialog(throwable);
                return;
            }
        } else {
            // Any other throwable goes straight to the dialog.
            showErrorDialog(throwable);
        }
    }

    /**
     * Only the content argument is supplied, under mask 12287; the two flags passed are false.
     */
    public final void setContent(pz4 content) {
        MutableStateFlow stateFlow = this.uiState;
        stateFlow.setValue(ConversationFilter.a((ConversationFilter) stateFlow.getValue(), false, false, null, content, 12287));
    }

    /**
     * Unlike cancelLoading, this leaves state pointing at the cancelled job, and it passes true as
     * the second flag.
     */
    public final void showLoading() {
        Job job = this.state;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        MutableStateFlow stateFlow = this.uiState;
        stateFlow.setValue(ConversationFilter.a((ConversationFilter) stateFlow.getValue(), false, true, null, null, 16355));
    }
    /**
     * All four lazies run their sy initializer, with tags 4 to 7, once under a lock on the first
     * getValue; context feeds getString2, errorMessages feeds the dialog text, and errorLogger and
     * errorDetails are used by handleError.
     */
    public final Lazy context = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new sy(this, 4));
    public final Lazy errorMessages = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new sy(this, 5));
    public final Lazy errorLogger = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new sy(this, 6));
    public final Lazy errorDetails = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new sy(this, 7));

    // Bits of mask select which optional arguments fall back to their defaults.
    public static void showDialog(ViewModelHolder holder, String title, String message, String buttonText, boolean cancelable, w3 onClick, int mask) {
        // Mask bits: 4 replaces buttonText with the positive_button_text string, 16 forces
        // cancelable to true and 128 drops onClick. Example: mask 108 sets only bit 4 of these, so
        // cancelable and onClick are kept.
        bj2 clickAction;
        if ((mask & 4) != 0) {
            buttonText = holder.getString2(R.string.positive_button_text);
        }
        String resolvedButtonText = buttonText;
        // The button action is always a fresh ms6 with tag 4; callers cannot choose it.
        ms6 buttonAction = new ms6(4);
        if ((mask & 16) != 0) {
            cancelable = true;
        }
        if ((mask & 128) != 0) {
            clickAction = null;
        } else {
            clickAction = onClick;
        }
        bc1 dialog = new bc1();
        dialog.a = new DialogText(title, 2);
        dialog.b = new DialogText(message, 2);
        dialog.g = cancelable;
        dialog.h = null;
        dialog.c = new DialogText(resolvedButtonText, 2);
        dialog.d = buttonAction;
        dialog.j = false;
        dialog.n = null;
        // Without a click handler a ClickHandler with tag 9 takes its place, so dialog.i is never
        // null.
        if (clickAction == null) {
            clickAction = new ClickHandler(9);
        }
        dialog.i = clickAction;

        MutableStateFlow stateFlow = holder.uiState;
        ConversationFilter filter = (ConversationFilter) stateFlow.getValue();
        // The published dialog is a new bc1 that copies these fields but replaces the click
        // handler with a w3 holding the holder and this draft dialog; the draft itself is never
        // put in the state, and the first flag of the copy is set true.
        w3 wrappedClick = new w3(holder, dialog, 14);
        DialogText dialogTitle = dialog.a;
        DialogText dialogMessage = dialog.b;
        DialogText dialogButtonText = dialog.c;
        bj2 dialogButtonAction = dialog.d;
        boolean dialogCancelable = dialog.g;
        bj2 secondaryAction = dialog.h;
        boolean flag = dialog.j;
        Function3 extraContent = dialog.n;
        stateFlow.setValue(ConversationFilter.a(filter, true, false, new bc1(dialogTitle, dialogMessage, dialogButtonText, dialogButtonAction, null, null, dialogCancelable, secondaryAction, wrappedClick, flag, null, null, null, extraContent), null, 16254));
    }

    /**
     * Needs the context lazy, which resolves here on the first call.
     */
    public final String getString2(int resId) {
        return getContext().getString(resId);
    }

    /** getString2 under the name that the pairing calls. */
    public final String getString(int resId) {
        return getString2(resId);
    }

    /**
     * Bits 8, 16 and 32 of mask null out label, callback and secondLabel. The content is always
     * five items: two ks0 markers with tags 0 and 1, the title and message as b04 entries, and a
     * jd0 holding both labels and an action that is null when callback is null; setContent then
     * replaces the screen content with them under a pz4 with tag 16.
     */
    public static void showOptionsDialog(ViewModelHolder holder, String title, String message, String label, Function1 callback, String secondLabel, int mask) {
        if ((mask & 8) != 0) {
            label = null;
        }
        if ((mask & 16) != 0) {
            callback = null;
        }
        if ((mask & 32) != 0) {
            secondLabel = null;
        }
        holder.getClass();
        ks0 firstItem = new ks0(0);
        ks0 secondItem = new ks0(1);
        b04 titleItem = new b04(1, new DialogText(title, 6));
        b04 messageItem = new b04(0, new DialogText(message, 6));
        uy0 action = callback != null ? new uy0(0, callback) : null;
        List<mz4> items = qt0.i(new mz4[]{firstItem, secondItem, titleItem, messageItem, new jd0(label, secondLabel, action)});
        holder.setContent(new pz4(16, items));
    }

    /**
     * Bit 2 of mask sets the useHandler flag passed to vy0, while bits 4 and 8 null out block and
     * otherBlock; callback is passed as given. Example: mask 6 gives useHandler true, block null
     * and otherBlock kept.
     */
    public static Job launchTask$default(ViewModelHolder holder, Function2 block, Function2 otherBlock, Function1 callback, int mask) {
        boolean useHandler = (mask & 2) != 0;
        Function2 blockOrNull = (mask & 4) != 0 ? null : block;
        Function2 otherBlockOrNull = (mask & 8) != 0 ? null : otherBlock;
        // getClass here only forces a NullPointerException for a null holder before any work is
        // done.
        holder.getClass();
        CoroutineScope scope = ViewModelScope.a(holder);
        vy0 task = new vy0(useHandler, holder, blockOrNull, otherBlockOrNull, callback, null);
        // Runs in ViewModelScope with DefaultFontFallback.g as the context and is scheduled at
        // once, as CoroutineStart.DEFAULT does.
        return BuildersKt.launch(scope, DefaultFontFallback.g, CoroutineStart.DEFAULT, task);
    }

    /** launchTask$default under the names that the pairing, the device actions and the BLE screens call. */
    public static Job launchTask(ViewModelHolder holder, Function2 block, Function2 otherBlock, Function1 callback, int mask) {
        return launchTask$default(holder, block, otherBlock, callback, mask);
    }

    /**
     * Same as launchTask: the arguments pass unchanged to launchTask$default.
     */
    public static Job launch(ViewModelHolder holder, Function2 block, Function2 otherBlock, Function1 callback, int mask) {
        return launchTask$default(holder, block, otherBlock, callback, mask);
    }

    /** kotlinx.coroutines' launch with its default arguments, as DispatchFunction4's kind 6 calls it on a view host. */
    public static Job launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // Passes all five arguments, mask included, unchanged to Launcher.launch.
        return Launcher.launch(scope, context, start, block, mask);
    }
}
