/*
 * Wraps a navigation controller for an Android context. The constructor builds the NavigationCore,
 * a ContextStore and a back-press callback, finds the hosting Activity, and registers a graph
 * navigator and an activity navigator in the navigator's registry. countPendingItems reads the
 * navigator's back stack and tryGoBack pops it. isSelfReferred checks an incoming Intent against
 * the hosting Activity's caller to decide whether the Intent came from this context's own package.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class ActivityReferrerGuard {
    public final Activity activity;
    public final Context context;
    public final boolean enabled;
    public final BackPressCallback lifecycleListener;
    public boolean hasStarted;
    public final NavigationCore navigator;
    public final ContextStore storage;
    // The controller's lifecycle state, as its lifecycle effect (DispatchFunction3 kind 14) reads it.
    public final NavigationCore tree;

    public ActivityReferrerGuard(Context context) {
        this.context = context;
        // The navigator is created first because tree aliases it and the registrations at the end
        // of the constructor add to its navigators.
        this.navigator = new NavigationCore(this, new Resource(10, this));
        this.storage = new ContextStore(context);
        this.tree = this.navigator;
        // Walk the context chain until the hosting activity is found.
        Iterator it = SequenceUtils.generate(new DispatchFunction4(15), context).iterator();
        // Keeps the first element of the generated sequence that is an Activity. If the sequence
        // ends without one, activity stays null, and isSelfReferred then returns true for any
        // non-null Intent.
        Object candidate;
        do {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
        } while (!(candidate instanceof Activity));
        this.activity = (Activity) candidate;
        this.lifecycleListener = new BackPressCallback(2, this);
        this.enabled = true;
        NavigatorRegistry navigators = this.navigator.navigators;
        GraphNavigator graphNavigator = new GraphNavigator(navigators);
        navigators.add(graphNavigator);
        this.navigator.navigators.add(new ActivityNavigator(this.context));
    }

    /**
     * Counts back-stack entries whose destination is not an AttachedLayoutEntry, so an empty stack
     * yields 0. A count that wraps past Integer.MAX_VALUE raises the overflow error instead of
     * returning a negative number.
     */
    public final int countPendingItems() {
        EntryDeque backStack = this.navigator.backStack;
        int count = 0;
        if (backStack == null || !backStack.isEmpty()) {
            Iterator it = backStack.iterator();
            while (it.hasNext()) {
                if (!(((Owner) it.next()).destination instanceof AttachedLayoutEntry) && (count = count + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count;
    }

    public final boolean tryGoBack() {
        NavigationCore navigator = this.navigator;
        if (!navigator.backStack.isEmpty()) {
            LayoutEntry entry = navigator.currentEntry();
            // getClass() forces a NullPointerException if currentEntry returned null, before its
            // destination is read.
            entry.getClass();
            // Changes are dispatched only when the pop reports success; otherwise the method falls
            // through to false.
            if (navigator.popBackStack(entry.destination.id, true, false)) {
                return navigator.dispatchChanges();
            }
        }
        return false;
    }

    public final boolean isSelfReferred(Intent intent) {
        Uri referrer;
        // If the Intent carries either of these referrer extras, the method returns false without
        // looking at the calling package.
        String[] referrerExtras = {"android.intent.extra.REFERRER", "android.intent.extra.REFERRER_NAME"};
        if (intent == null) {
            return false;
        }
        Activity activity = this.activity;
        if (activity == null) {
            return true;
        }
        for (int i = 0; i < 2; i++) {
            if (intent.hasExtra(referrerExtras[i])) {
                return false;
            }
        }
        String callingPackage = activity.getCallingPackage();
        // When no calling package is reported, the authority of the Activity's referrer URI is
        // compared with the package name instead.
        if (callingPackage == null && (referrer = activity.getReferrer()) != null) {
            callingPackage = referrer.getAuthority();
        }
        return CharUtils.areEqual(callingPackage, this.context.getPackageName());
    }
}
