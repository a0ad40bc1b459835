/*
 * Bundles eighteen small suspend bodies into one class, chosen by caseIndex, with payload holding
 * the object each body acts on. invoke builds a fresh copy through create, which keeps payload and
 * index but ignores its first argument, and then usually runs invokeSuspend on that copy with
 * Unit. Every body first passes the resumed value to ResultHelper.throwOnFailure, then does one
 * job, such as running a task, launching a flow, trimming a cache, opening a text classification
 * session, summing download sizes or deleting a captures directory.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import okio.Okio;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import timber.log.Timber;

public final class SuspendTaskLambda extends SuspendLambdaBase implements SuspendFunction {
    // Selects which lambda body this instance runs
    public final int caseIndex;
    /**
     * Each body casts this back to the type its case expects; create copies it unchanged and case
     * 12 returns it as the result.
     */
    public final Object payload;

    /**
     * i must match the payload's type, because create and invokeSuspend cast payload by caseIndex
     * without checking and a mismatch throws ClassCastException.
     */
    public SuspendTaskLambda(Object payload, Continuation d, int i) {
        super(2, d);
        this.caseIndex = i;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object obj, Continuation d) {
        // Copies this lambda for continuation d; obj is dropped. Any index above 16 reaches
        // default and becomes 17, so an instance built with 20 is copied as 17.
        switch (this.caseIndex) {
            case 0:
                return new SuspendTaskLambda((StartupTask) this.payload, d, 0);
            case 1:
                return new SuspendTaskLambda((BleSessionHost) this.payload, d, 1);
            case 2:
                return new SuspendTaskLambda((DeviceDetailViewModel) this.payload, d, 2);
            case 3:
                return new SuspendTaskLambda((JournalCache) this.payload, d, 3);
            case 4:
                return new SuspendTaskLambda((ComposeScope) this.payload, d, 4);
            case 5:
                return new SuspendTaskLambda((Context) this.payload, d, 5);
            case 6:
                return new SuspendTaskLambda((ChannelOwner) this.payload, d, 6);
            case 7:
                return new SuspendTaskLambda((SuspendSink) this.payload, d, 7);
            case 8:
                return new SuspendTaskLambda((TextClassifierHost) this.payload, d, 8);
            case 9:
                return new SuspendTaskLambda((ToggleHost) this.payload, d, 9);
            case 10:
                return new SuspendTaskLambda((ReceiverHub) this.payload, d, 10);
            case 11:
                return new SuspendTaskLambda((ReceiverOwner) this.payload, d, 11);
            case 12:
                return new SuspendTaskLambda((SessionConfig) this.payload, d, 12);
            case 13:
                return new SuspendTaskLambda((FileDownloader) this.payload, d, 13);
            case 14:
                return new SuspendTaskLambda((SmartGlassesService) this.payload, d, 14);
            case 15:
                return new SuspendTaskLambda((NoArgCallback) this.payload, d, 15);
            case 16:
                return new SuspendTaskLambda((PermissionHost) this.payload, d, 16);
            default:
                // The default branch serves index 17 and casts payload to TranslatorViewModel.
                return new SuspendTaskLambda((TranslatorViewModel) this.payload, d, 17);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Cases 3, 8 and 13 return what invokeSuspend returns, such as the classifier in case 8 or
        // the byte total in case 13; the other cases run the body for its effects and return Unit.
        switch (this.caseIndex) {
            case 0:
                ((SuspendTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendTaskLambda) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendTaskLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((SuspendTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                ((SuspendTaskLambda) create((UserModel) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendTaskLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((SuspendTaskLambda) create((ItemStore) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 7:
                ((SuspendTaskLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((SuspendTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 9:
                ((SuspendTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((SuspendTaskLambda) create((UserModel) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 11:
                ((SuspendTaskLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            // Case 12 never calls invokeSuspend: it checks Unit through throwOnFailure and returns
            // the copy's payload, the same value its invokeSuspend body would give.
            case 12: {
                SuspendTaskLambda lambda = (SuspendTaskLambda) create((SessionConfig) obj, (Continuation) obj2);
                ResultHelper.throwOnFailure(unit);
                return (SessionConfig) lambda.payload;
            }
            case 13:
                return ((SuspendTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 14:
                ((SuspendTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 15:
                ((SuspendTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 16:
                ((SuspendTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendTaskLambda) create((TranslationRequest) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every case begins with throwOnFailure on the resumed value, before payload is touched.
        switch (this.caseIndex) {
            // Cases 0, 7 and 15 only call one method on the payload.
            case 0:
                ResultHelper.throwOnFailure(obj);
                ((StartupTask) this.payload).run();
                return Unit.INSTANCE;
            case 1: {
                ResultHelper.throwOnFailure(obj);
                BleSessionHost bleSessionHost = (BleSessionHost) this.payload;
                int flags = BleSessionHost.FLAGS;
                bleSessionHost.start();
                return Unit.INSTANCE;
            }
            // Cases 2, 10 and 11 share one pattern: FlowHelper.launchIn on a flow held by the
            // payload, passed an empty ResolvedFile array.
            case 2:
                ResultHelper.throwOnFailure(obj);
                FlowHelper.launchIn(((DeviceDetailViewModel) this.payload).connectionManager, new ResolvedFile[0]);
                return Unit.INSTANCE;
            case 3: {
                ResultHelper.throwOnFailure(obj);
                JournalCache cache = (JournalCache) this.payload;
                // Holding the cache's monitor makes the state check and both maintenance steps run
                // as one step with respect to other code synchronized on the same cache.
                synchronized (cache) {
                    // Nothing happens when the cache was never initialized or is already closed.
                    if (cache.initialized && !cache.closed) {
                        try {
                            // Lets the compiler accept the checked catch below
                            if (false) {
                                throw (IOException) null;
                            }
                            cache.rebuildIndex();
                        } catch (IOException e) {
                            // A rebuild failure only sets a flag; the size check below still runs.
                            cache.hasReadError = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Trimming starts at 2000 or more; a size of 1999 is left alone.
                            if (cache.size >= 2000) {
                                cache.trimToSize();
                            }
                        } catch (IOException e) {
                            cache.hasWriteError = true;
                            // After a trim failure errorState becomes a buffered Okio blackhole
                            // sink, so whatever is later written to it is discarded.
                            cache.errorState = Okio.buffer(Okio.blackhole());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResultHelper.throwOnFailure(obj);
                ComposeScope h = (ComposeScope) this.payload;
                PreferenceStore store = h.owner.store;
                SharedPreferences prefs = store.prefs;
                // Builds a flow from the store's SharedPreferences, passes it through
                // SuspendCallWrapper and SuspendFlow together with a predicate bound to h, and
                // launches the chain in the scope ViewModelScopes derives from h.
                Flow flow = FlowFactory.create(new SuspendTaskLambda2(prefs, null, 26));
                SuspendCallWrapper wrapper = new SuspendCallWrapper(flow, store, 15);
                SuspendPredicate predicate = new SuspendPredicate(h, null, 13);
                FlowUtils.launchIn(new SuspendFlow(wrapper, predicate, 2), ViewModelScopes.scopeOf(h));
                return Unit.INSTANCE;
            }
            case 5:
                ResultHelper.throwOnFailure(obj);
                NotificationChannels.create((Context) this.payload);
                return Unit.INSTANCE;
            case 6:
                ResultHelper.throwOnFailure(obj);
                // Hands the payload's channel to FlowHelper.collectWith with
                // ErrorHandler.INSTANCE.
                FlowHelper.collectWith(((ChannelOwner) this.payload).channel, ErrorHandler.INSTANCE, 2);
                return Unit.INSTANCE;
            case 7:
                ResultHelper.throwOnFailure(obj);
                ((SuspendSink) this.payload).flush();
                return Unit.INSTANCE;
            case 8: {
                ResultHelper.throwOnFailure(obj);
                TextClassifierHost host = (TextClassifierHost) this.payload;
                Context context = host.context;
                ClassifierMode classifierMode = host.mode;
                TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 picks the edittext widget type and 1 picks textview; any other ordinal
                // calls throwUnsupportedFeature and the body returns null.
                int ordinal = classifierMode.ordinal();
                String str;
                if (ordinal == 0) {
                    str = "edittext";
                } else if (ordinal != 1) {
                    ConfigurableProcessor.throwUnsupportedFeature();
                    return null;
                } else {
                    str = "textview";
                }
                // The session is built from the app's package name and that widget type, stored on
                // the host and also returned.
                TextClassifier b = systemService.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), str).build());
                host.classifier = b;
                return b;
            }
            case 9: {
                ResultHelper.throwOnFailure(obj);
                ToggleHost toggleHost = (ToggleHost) this.payload;
                // The callback runs only when state holds false and a callback is set.
                if (!(Boolean) toggleHost.state.getValue()) {
                    Function0 noArgCallback = toggleHost.callback;
                    if (noArgCallback != null) {
                        noArgCallback.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 10:
                ResultHelper.throwOnFailure(obj);
                FlowHelper.launchIn(((ReceiverHub) this.payload).events, new ResolvedFile[0]);
                return Unit.INSTANCE;
            case 11:
                ResultHelper.throwOnFailure(obj);
                FlowHelper.launchIn(((ReceiverOwner) this.payload).flow, new ResolvedFile[0]);
                return Unit.INSTANCE;
            case 12:
                ResultHelper.throwOnFailure(obj);
                return (SessionConfig) this.payload;
            case 13: {
                ResultHelper.throwOnFailure(obj);
                FileDownloader fileDownloader = (FileDownloader) this.payload;
                FileDownloader.Companion companion = FileDownloader.Companion;
                long j = 0;
                // Adds sizeBytes over pendingFiles; an empty list yields 0, and files of 100 and
                // 250 bytes yield 350.
                for (RemoteFile m : (ArrayList<RemoteFile>) fileDownloader.pendingFiles()) {
                    j += m.sizeBytes;
                }
                // Boxed so invoke can hand the total back as its result.
                return new Long(j);
            }
            case 14: {
                ResultHelper.throwOnFailure(obj);
                // Resolves Context from the Koin root scope and points at a captures folder inside
                // the app's external files directory.
                File file = new File(((Context) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(ClassReference.of(Context.class), null, null)).getExternalFilesDir(null), "captures");
                // The calls below run only when the folder existed and deleteRecursively reported
                // success; a missing folder is skipped without any log.
                if (file.exists() && FileUtils.deleteRecursively(file)) {
                    Logger2 logTree = Timber.a;
                    logTree.i("SmartGlassesService");
                    logTree.d("Volcados de voz antiguos borrados");
                }
                return Unit.INSTANCE;
            }
            case 15:
                ResultHelper.throwOnFailure(obj);
                ((NoArgCallback) this.payload).invoke();
                return Unit.INSTANCE;
            case 16:
                ResultHelper.throwOnFailure(obj);
                ((PermissionHost) this.payload).requestPermission("android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
            default: {
                ResultHelper.throwOnFailure(obj);
                TranslatorViewModel translatorViewModel = (TranslatorViewModel) this.payload;
                // Work starts only while the view model is active; otherwise this case does
                // nothing.
                if (translatorViewModel.active) {
                    translatorViewModel.launchWork();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
