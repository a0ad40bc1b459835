/*
 * Attaches an ActivityObserver to each created LifecycleActivity and detaches it again when that
 * activity is destroyed. Observers are pushed onto the shared ObserverStack in creation order. A
 * destroy pops only the top entry, so removal works only when activities are destroyed in reverse
 * creation order. Activities whose package or local class name matches a fixed prefix list get no
 * observer. Starting or resuming a LifecycleActivity records it in lastObserver, and the remaining
 * callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public final class ActivityObserverRegistrar implements Application.ActivityLifecycleCallbacks {

    /**
     * Stack of attached observers; its entries are cast to ArrayList, and the end of that list is
     * the top.
     */
    public ObserverStack observers;

    /**
     * Overwritten on every start or resume of a LifecycleActivity, so it refers to whichever fired
     * last.
     */
    public ActivityReference lastObserver;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Rebuilt on each call; a match on either string returns before any observer is created.
        String[] packages = new String[]{"com.markodevcic.peko", "com.zappstudio.picker.databinding.ui"};
        List prefixes = ListFactory.listOf(packages);
        // activities from these packages are not observed
        if (!prefixes.isEmpty()) {
            Iterator iterator = prefixes.iterator();

            while (iterator.hasNext()) {
                String prefix = (String) iterator.next();
                if (TextMatch.matches(activity.getPackageName(), prefix, false) || TextMatch.matches(
                        activity.getLocalClassName(),
                        prefix,
                        false
                )) {
                    return;
                }
            }
        }

        LifecycleActivity lifecycleActivity;
        if (activity instanceof LifecycleActivity) {
            lifecycleActivity = (LifecycleActivity) activity;
        } else {
            lifecycleActivity = null;
        }

        if (lifecycleActivity != null) {
            ObserverStack stack = this.observers;
            ActivityObserver observer = new ActivityObserver(lifecycleActivity, lifecycleActivity.stateHolder);
            Timber.a.a("Adding observer to activity");
            // The observer is registered with the activity's lifecycle first and then pushed as
            // the new stack top.
            lifecycleActivity.lifecycle.observe(observer);
            ((ArrayList) stack.entries).add(observer);
        }
    }

    /**
     * Compares the destroyed activity's component class name with the top observer's. On a match
     * it pops that observer and passes it to its activity's lifecycle.observe. Example: with
     * observers for MainActivity then DetailActivity on the stack, destroying DetailActivity pops
     * its entry, while destroying MainActivity first leaves both entries in place.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        Timber.a.a("Removing observer from activity");
        String className = activity.getComponentName().getClassName();
        ObserverStack stack = this.observers;
        ArrayList entries = (ArrayList) stack.entries;
        // An empty stack yields a null observer and so a null class name for the comparison.
        Object top = !entries.isEmpty() ? ListAccess.fromEnd(1, entries) : null;
        ActivityObserver observer = (ActivityObserver) top;
        String observedClassName = observer != null ? observer.activity.getComponentName().getClassName() : null;

        // only the most recently added observer is taken off
        if (CharUtils.areEqual(className, observedClassName)) {
            ArrayList current = (ArrayList) stack.entries;
            // Emptiness is checked again so that remove(size - 1) never runs on an empty list.
            Object removed = !current.isEmpty() ? current.remove(current.size() - 1) : null;
            ActivityObserver last = (ActivityObserver) removed;
            if (last != null) {
                last.activity.lifecycle.observe(last);
            }
        }

    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        LifecycleActivity lifecycleActivity;
        if (activity instanceof LifecycleActivity) {
            lifecycleActivity = (LifecycleActivity) activity;
        } else {
            lifecycleActivity = null;
        }

        if (lifecycleActivity != null) {
            this.lastObserver = new ActivityReference(3, lifecycleActivity);
        }

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        LifecycleActivity lifecycleActivity;
        if (activity instanceof LifecycleActivity) {
            lifecycleActivity = (LifecycleActivity) activity;
        } else {
            lifecycleActivity = null;
        }

        if (lifecycleActivity != null) {
            this.lastObserver = new ActivityReference(3, lifecycleActivity);
        }

    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
