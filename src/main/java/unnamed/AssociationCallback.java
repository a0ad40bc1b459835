package unnamed;

import android.companion.CompanionDeviceManager;
import android.content.IntentSender;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * The association request's callback: the system's IntentSender for its device chooser goes to
 * onPending, and a failure's message to onFailure. pattern is the name filter that the request asked.
 */
public final class AssociationCallback extends CompanionDeviceManager.Callback {
    public final Function1 onPending;
    public final Pattern pattern;
    public final Function1 onFailure;
    public final int kind;

    public AssociationCallback(Function1 onPending, Pattern pattern, Function1 onFailure, int kind) {
        this.onPending = onPending;
        this.pattern = pattern;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void onAssociationPending(IntentSender intentSender) {
        onPending.invoke(intentSender);
    }

    // Below API 33 the system hands the chooser's IntentSender here.
    @Override
    public void onDeviceFound(IntentSender intentSender) {
        onPending.invoke(intentSender);
    }

    @Override
    public void onFailure(CharSequence error) {
        onFailure.invoke(String.valueOf(error));
    }
}
