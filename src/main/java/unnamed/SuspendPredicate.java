/*
 * Runs one of thirty small coroutine bodies, chosen by an integer kind, through a single
 * suspend-lambda class. A caller builds a template holding the kind and a captured value. Calling
 * invoke first runs create, which copies that template into a fresh instance and stores the call's
 * argument or a second captured value in the data field. It then runs invokeSuspend on that
 * instance with Unit as the resume value. The bodies update state flows, copy and share files,
 * test frames and requests, run blocking work or run speech recognition. Any throwable they raise
 * is rethrown unchecked.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.k2fsa.sherpa.onnx.OfflineRecognizer;
import com.k2fsa.sherpa.onnx.OfflineStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

/**
 * Base arity 2 means each instance behaves as a two-argument suspend function: the argument plus
 * the completion continuation. The kind fixes which casts in create and invoke apply and which
 * branch invokeSuspend runs, so a kind and the captured object's type must always match.
 */
public final class SuspendPredicate extends SuspendLambdaBase implements SuspendFunction {

    /**
     * Per-instance value fixed at construction; its runtime type depends entirely on kind, for
     * example a view model for kind 10 or a Long for kind 9.
     */
    public final Object captured;
    /**
     * Selects the branch in create, invoke and invokeSuspend; create turns any value outside 0 to
     * 28 into 29.
     */
    public final int kind;
    /**
     * Mutable slot read by invokeSuspend: for most kinds create fills it with the invoke argument,
     * while for kinds 2, 3, 4, 16, 23, 24 and 26 it holds a second captured value set by the
     * four-argument constructor.
     */
    public Object data;

    /**
     * Used for kinds that capture one value; data stays null until create assigns the per-call
     * argument.
     */
    public SuspendPredicate(Object captured, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Fixes kind 6 so the ActionInvoker is always read back by the kind 6 branch.
     */
    public SuspendPredicate(Continuation completion, ActionInvoker invoker) {
        super(2, completion);
        this.kind = 6;
        this.captured = invoker;
    }

    /**
     * Used for kinds that carry two captured values; here data is set up front rather than from an
     * invoke argument.
     */
    public SuspendPredicate(Object data, Object captured, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.data = data;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object data, Continuation completion) {
        switch (kind) {
            case 0: {
                SuspendPredicate cont = new SuspendPredicate((ModelHolder) captured, completion, 0);
                cont.data = data;
                return cont;
            }
            case 1: {
                SuspendPredicate cont = new SuspendPredicate((ConversationsViewModel) captured, completion, 1);
                cont.data = data;
                return cont;
            }
            // The argument is ignored here; kind 2 only needs the view model and item carried over
            // from the template.
            case 2: {
                SuspendPredicate cont = new SuspendPredicate((ConversationsViewModel) this.data, (ConversationItemData) captured, completion, 2);
                return cont;
            }
            case 3: {
                SuspendPredicate cont = new SuspendPredicate((ShareRequest) this.data, (ContextProvider) captured, completion, 3);
                return cont;
            }
            case 4: {
                SuspendPredicate cont = new SuspendPredicate((BleConnectionCoordinator) this.data, (String) captured, completion, 4);
                return cont;
            }
            case 5: {
                SuspendPredicate cont = new SuspendPredicate((JobHolder) captured, completion, 5);
                cont.data = data;
                return cont;
            }
            case 6: {
                SuspendPredicate cont = new SuspendPredicate(completion, (ActionInvoker) captured);
                cont.data = data;
                return cont;
            }
            case 7: {
                SuspendPredicate cont = new SuspendPredicate((IndexedBase) captured, completion, 7);
                cont.data = data;
                return cont;
            }
            case 8: {
                SuspendPredicate cont = new SuspendPredicate((NoArgCallback) captured, completion, 8);
                cont.data = data;
                return cont;
            }
            case 9: {
                SuspendPredicate cont = new SuspendPredicate((Long) captured, completion, 9);
                cont.data = data;
                return cont;
            }
            case 10: {
                SuspendPredicate cont = new SuspendPredicate((LibraryViewModel) captured, completion, 10);
                cont.data = data;
                return cont;
            }
            case 11: {
                SuspendPredicate cont = new SuspendPredicate((DeviceViewModel) captured, completion, 11);
                cont.data = data;
                return cont;
            }
            case 12: {
                SuspendPredicate cont = new SuspendPredicate((RequestInfo) captured, completion, 12);
                cont.data = data;
                return cont;
            }
            case 13: {
                SuspendPredicate cont = new SuspendPredicate((ChannelHandler) captured, completion, 13);
                cont.data = data;
                return cont;
            }
            case 14: {
                SuspendPredicate cont = new SuspendPredicate((ClientSettings) captured, completion, 14);
                cont.data = data;
                return cont;
            }
            case 15: {
                SuspendPredicate cont = new SuspendPredicate((CommandType) captured, completion, 15);
                cont.data = data;
                return cont;
            }
            case 16: {
                SuspendPredicate cont = new SuspendPredicate((SuspendSink) this.data, (ScanDeviceInfo) captured, completion, 16);
                return cont;
            }
            case 17: {
                SuspendPredicate cont = new SuspendPredicate((ProfileHolder) captured, completion, 17);
                cont.data = data;
                return cont;
            }
            case 18: {
                SuspendPredicate cont = new SuspendPredicate((RecordingEntity) captured, completion, 18);
                cont.data = data;
                return cont;
            }
            case 19: {
                SuspendPredicate cont = new SuspendPredicate((String) captured, completion, 19);
                cont.data = data;
                return cont;
            }
            case 20: {
                SuspendPredicate cont = new SuspendPredicate((RecordingViewModel) captured, completion, 20);
                cont.data = data;
                return cont;
            }
            case 21: {
                SuspendPredicate cont = new SuspendPredicate((SuspendFunction) captured, completion, 21);
                cont.data = data;
                return cont;
            }
            case 22: {
                SuspendPredicate cont = new SuspendPredicate((Set) captured, completion, 22);
                cont.data = data;
                return cont;
            }
            case 23: {
                SuspendPredicate cont = new SuspendPredicate((LinkedHashSet) this.data, (LocalSpeechModels) captured, completion, 23);
                return cont;
            }
            case 24: {
                SuspendPredicate cont = new SuspendPredicate((LocalSpeechModels) this.data, (DecodedAudio) captured, completion, 24);
                return cont;
            }
            case 25: {
                SuspendPredicate cont = new SuspendPredicate((FrameCommand) captured, completion, 25);
                cont.data = data;
                return cont;
            }
            case 26: {
                SuspendPredicate cont = new SuspendPredicate((GlassesSession) this.data, (String) captured, completion, 26);
                return cont;
            }
            case 27: {
                SuspendPredicate cont = new SuspendPredicate((TranslatorSettingsViewModel) captured, completion, 27);
                cont.data = data;
                return cont;
            }
            case 28: {
                SuspendPredicate cont = new SuspendPredicate((SpeechTranslationSession) captured, completion, 28);
                cont.data = data;
                return cont;
            }
            // Catches kind 29 and any other unmatched value, always producing a kind 29 instance
            // with a DragScrollHandler capture.
            default: {
                SuspendPredicate cont = new SuspendPredicate((DragScrollHandler) captured, completion, 29);
                cont.data = data;
                return cont;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        switch (kind) {
            case 0: {
                ((SuspendPredicate) create((ScanResultRecord) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((SuspendPredicate) create((ConversationState) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ((SuspendPredicate) create((Unit) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // Returns the content Uri built by the kind 3 body, or null when it gives up.
            case 3: {
                return ((SuspendPredicate) create((CoroutineScope) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                ((SuspendPredicate) create((CoroutineScope) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // Returns the Boolean telling whether the newly launched job was stored.
            case 5: {
                return ((SuspendPredicate) create((CoroutineScope) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((SuspendPredicate) create((ClosableHolder) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
            // Kinds 7, 12, 15 and 25 are predicates; their Boolean result is passed straight back
            // to the caller.
            case 7: {
                return ((SuspendPredicate) create((IndexedBase) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                return ((SuspendPredicate) create((CoroutineScope) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                ((SuspendPredicate) create((PreferencesHolder) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                ((SuspendPredicate) create((List) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                ((SuspendPredicate) create((Throwable) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // Yields true when the request matches the captured one or has finished.
            case 12: {
                return ((SuspendPredicate) create((RequestState) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 13: {
                ((SuspendPredicate) create((UserModel) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                ((SuspendPredicate) create((PayloadHolder) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15: {
                return ((SuspendPredicate) create((OudmonFrame) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 16: {
                ((SuspendPredicate) create((ScanDeviceInfo) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                ((SuspendPredicate) create((UserModel) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 18: {
                ((SuspendPredicate) create((ErrorCode) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                ((SuspendPredicate) create((ErrorCode) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                ((SuspendPredicate) create((RecordingEntity) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                return ((SuspendPredicate) create((CoroutineScope) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 22: {
                return ((SuspendPredicate) create((PreferencesHolder) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 23: {
                return ((SuspendPredicate) create((CoroutineScope) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 24: {
                return ((SuspendPredicate) create((CoroutineScope) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 25: {
                return ((SuspendPredicate) create((SmaBleFrame) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 26: {
                ((SuspendPredicate) create((Unit) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                ((SuspendPredicate) create((TranslationRequest) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 28: {
                ((SuspendPredicate) create((CoroutineScope) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((SuspendPredicate) create((CoroutineScope) obj, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Wrapping every branch lets checked exceptions such as IOException from the file copy
        // escape through sneakyThrow with their original type intact.
        try {
            switch (kind) {
                // Adds or replaces one model entry in a map held in a state flow without losing
                // concurrent writers.
                case 0: {
                    ScanResultRecord record = (ScanResultRecord) this.data;
                    ResultHelper.throwOnFailure(data);
                    Limits store = ((ModelHolder) this.captured).store;
                    ModelKey key = new ModelKey(record.model.id);
                    ModelEntry entry = record.entry;
                    MutableStateFlow state = (MutableStateFlow) store.state;

                    Object current;
                    Map next;
                    // Compare-and-set loop: the next map is rebuilt from the latest value and
                    // retried whenever another writer changed the flow between the read and the
                    // set. Example: the state is {A: e1} and a record arrives for B; the write
                    // commits {A: e1, B: e2}, but if A was removed meanwhile, the retry produces
                    // {B: e2}.
                    do {
                        current = state.getValue();
                        Map currentMap = (Map) current;
                        // An empty map is replaced by an immutable one-entry map rather than
                        // copied.
                        if (currentMap.isEmpty()) {
                            next = Collections.singletonMap(key, entry);
                        } else {
                            // A LinkedHashMap copy keeps insertion order and replaces any existing
                            // value for the same key, so the published map is never mutated in
                            // place.
                            AbstractMap copy = new LinkedHashMap<>(currentMap);
                            copy.put(key, entry);
                            next = copy;
                        }
                    } while (!state.compareAndSet(current, next));

                    return Unit.INSTANCE;
                }
                // Marks the given conversation as selected by publishing a fresh list state built
                // only from its id.
                case 1: {
                    ConversationState conversation = (ConversationState) this.data;
                    ResultHelper.throwOnFailure(data);
                    MutableStateFlow listState = ((ConversationsViewModel) this.captured).listState;

                    Object current;
                    String selectedId;
                    do {
                        current = listState.getValue();
                        ConversationListState currentState = (ConversationListState) current;
                        selectedId = conversation.id;
                        // Throws NullPointerException if the flow held null, before the new state
                        // is attempted.
                        currentState.getClass();
                    } while (!listState.compareAndSet(current, new ConversationListState(selectedId)));

                    return Unit.INSTANCE;
                }
                // When the captured item is the one currently selected, the selection is cleared
                // first; an event is sent in every case.
                case 2: {
                    ResultHelper.throwOnFailure(data);
                    ConversationsViewModel viewModel = (ConversationsViewModel) this.data;
                    if (CharUtils.areEqual(((ConversationListState) viewModel.listState.getValue()).selectedId,
                            ((ConversationItemData) this.captured).id)) {
                        viewModel.selection.update(null);
                    }

                    // trySend does not suspend; if the channel cannot accept the event it returns
                    // a failure result, which is ignored here.
                    viewModel.events.trySend(new Tracker());
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Copies the shared capture into app storage and returns a content URI for it.
                    ContextOwner owner = (ContextProvider) this.captured;
                    ResultHelper.throwOnFailure(data);
                    ShareRequest request = (ShareRequest) this.data;
                    // Remote URLs are downloaded into the cache first; any other scheme is treated
                    // as a local path.
                    Uri shareUri = Uri.parse(request.url);
                    File downloaded;
                    if (CharUtils.areEqual(shareUri.getScheme(), "http") || CharUtils.areEqual(shareUri.getScheme(), "https")) {
                        File cacheDir = owner.getContext().getCacheDir();
                        File shareDir = new File(cacheDir, "captures_share");
                        downloaded = new File(cacheDir, "captures_share/".concat(request.fileName));
                        // Rejects file names whose canonical path falls outside the captures_share
                        // folder. Example: a name of ../other.jpg resolves to cacheDir/other.jpg,
                        // which lacks the captures_share/ prefix, so an IOException is thrown
                        // before any download.
                        if (!downloaded.getCanonicalPath().startsWith(shareDir.getCanonicalPath() + File.separator)) {
                            throw new IOException("Invalid file name: " + request.fileName);
                        }
                        // Needed when the file name contains subfolders, such as a/b.jpg, and
                        // harmless when the folder already exists.
                        File parentFile = downloaded.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }

                        // Streams the URL body in 8192-byte chunks until read returns -1. On any
                        // failure each stream is closed with the original exception attached and
                        // that exception rethrown; on success the output is closed before the
                        // input.
                        InputStream input = new URL(request.url).openStream();
                        try {
                            FileOutputStream output = new FileOutputStream(downloaded);
                            try {
                                input.getClass();
                                byte[] buffer = new byte[8192];
                                for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                                    output.write(buffer, 0, read);
                                }
                            } catch (Throwable e) {
                                Closeables.closeFinally(output, e);
                                throw e;
                            }
                            output.close();
                        } catch (Throwable e) {
                            Closeables.closeFinally(input, e);
                            throw e;
                        }
                        input.close();
                    } else {
                        String path = shareUri.getPath();
                        // A Uri without a path cannot name a file, so the message is reported and
                        // the whole branch returns null with no copy.
                        if (path == null) {
                            Errors.report("Required value was null.");
                            return null;
                        }

                        downloaded = new File(path);
                    }

                    Context context = owner.getContext();
                    Uri sourceUri = Uri.fromFile(downloaded);
                    String name;
                    // For content Uris the display name comes from the resolver; query failures
                    // are swallowed and leave displayName null.
                    if (CharUtils.areEqual(sourceUri.getScheme(), "content")) {
                        ContentResolver contentResolver = context.getContentResolver();
                        String displayName = null;
                        Cursor cursor = null;
                        try {
                            cursor = contentResolver.query(sourceUri, new String[]{"_display_name"}, null, null, null);
                            // An empty cursor or a null column leaves displayName null.
                            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                                displayName = cursor.getString(0);
                            }
                        } catch (Exception e) {
                            e.toString();
                        } finally {
                            if (cursor != null) {
                                try {
                                    ComposeIntrinsics.close(cursor);
                                } catch (RuntimeException e) {
                                    throw e;
                                } catch (Exception e) {
                                    // closing failures are ignored
                                }
                            }
                        }
                        // String.valueOf on a null String yields the text "null", so a failed
                        // lookup still produces a usable name.
                        name = String.valueOf(displayName);
                    } else {
                        // Non-content Uris are rewritten to the file scheme so the last path
                        // segment gives the name.
                        name = UriFiles.toFile(sourceUri.buildUpon().scheme("file").build()).getName();
                        name.getClass();
                    }

                    // The extension is the last piece after splitting on dots. Example: clip.m4a
                    // gives extension m4a and base name clip.
                    String extension = (String) Collections2.lastOrNull(TextSplitting.split(name, new String[]{"."}, 0, 6));
                    String nameWithoutExt = extension != null
                            ? Strings3.replace(name, ".".concat(extension), "") : name;

                    // Pads the base name with '_' up to three characters.
                    CharSequence padded;
                    if (3 <= nameWithoutExt.length()) {
                        padded = nameWithoutExt.subSequence(0, nameWithoutExt.length());
                    } else {
                        StringBuilder builder = new StringBuilder(3);
                        builder.append((CharSequence) nameWithoutExt);
                        // Worked numbers: base ab needs 1 underscore giving ab_, and an empty base
                        // needs 3 giving ___; bases of three or more characters pass through
                        // unchanged.
                        int missing = 3 - nameWithoutExt.length();
                        if (1 <= missing) {
                            int count = 1;
                            while (true) {
                                builder.append('_');
                                if (count == missing) {
                                    break;
                                }
                                count++;
                            }
                        }
                        padded = builder;
                    }

                    final String filename = padded.toString();
                    // Names with no extension get .tmp, so the target file always has a suffix.
                    String suffix = extension != null ? ".".concat(extension) : ".tmp";
                    File filesDir = context.getFilesDir();
                    // Every share lands under filesDir/external_files with the derived name, so a
                    // second share with the same name reuses the same target path.
                    final File baseDir = new File(filesDir, "external_files/" + filename + suffix);
                    // Content sources are copied through the resolver; if openInputStream returns
                    // null the target is left as an empty file.
                    if (CharUtils.areEqual(sourceUri.getScheme(), "content")) {
                        File parentFile = baseDir.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }

                        FileOutputStream output = new FileOutputStream(baseDir);
                        try {
                            InputStream input = context.getContentResolver().openInputStream(sourceUri);
                            if (input != null) {
                                byte[] buffer = new byte[8192];
                                for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                                    output.write(buffer, 0, read);
                                }
                            }

                            if (input != null) {
                                input.close();
                            }
                        } catch (Throwable e) {
                            Closeables.closeFinally(output, e);
                            throw e;
                        }
                        output.close();
                    } else {
                        Uri fileUri = sourceUri.buildUpon().scheme("file").build();
                        fileUri.getClass();
                        File source = UriFiles.toFile(fileUri);
                        // A file source must exist, and an existing target must be deletable,
                        // otherwise a specific exception names the source and target.
                        if (!source.exists()) {
                            throw new SourceMissingException(source, null, "The source file doesn't exist.");
                        }

                        if (baseDir.exists() && !baseDir.delete()) {
                            throw new OverwriteException(source, baseDir, "Tried to overwrite the destination, but failed to delete it.");
                        }

                        // Plain files are copied byte for byte with the same close-on-failure
                        // handling as the download; a directory source only gets an empty target
                        // directory created.
                        if (!source.isDirectory()) {
                            File parentFile = baseDir.getParentFile();
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }

                            FileInputStream input = new FileInputStream(source);
                            try {
                                FileOutputStream output = new FileOutputStream(baseDir);
                                try {
                                    byte[] buffer = new byte[8192];
                                    for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                                        output.write(buffer, 0, read);
                                    }
                                } catch (Throwable e) {
                                    Closeables.closeFinally(output, e);
                                    throw e;
                                }
                                output.close();
                            } catch (Throwable e) {
                                Closeables.closeFinally(input, e);
                                throw e;
                            }
                            input.close();
                        } else if (!baseDir.mkdirs()) {
                            throw new TargetDirException(source, baseDir, "Failed to create target directory.");
                        }
                    }

                    // The lookup uses an authority made from the package name plus a fixed suffix;
                    // its roots map and authority field drive the Uri built below.
                    ProviderPaths paths = FileProvider.b(context, context.getPackageName() + ".zappstudio.picker");
                    String canonicalPath;
                    try {
                        // If the canonical path cannot be resolved, no Uri can be matched to a
                        // root, so the branch returns null.
                        canonicalPath = baseDir.getCanonicalPath();
                    } catch (IOException e) {
                        io.sentry.f2.h("Failed to resolve canonical path for ", baseDir);
                        return null;
                    }

                    // Picks the longest configured root that contains the file.
                    Map.Entry root = null;
                    for (Map.Entry candidate : (Set<Map.Entry>) paths.roots.entrySet()) {
                        String rootPath = ((File) candidate.getValue()).getPath();
                        // The appended slash means a root only matches paths strictly inside it,
                        // and the length test keeps the deepest match. Example: with roots
                        // /d/files and /d/files/external_files, a file in external_files picks the
                        // second.
                        if (FileProvider.d(canonicalPath).startsWith(FileProvider.d(rootPath).concat("/"))
                                && (root == null || rootPath.length() > ((File) root.getValue()).getPath().length())) {
                            root = candidate;
                        }
                    }

                    Uri contentUri = null;
                    if (root != null) {
                        String rootPath = ((File) root.getValue()).getPath();
                        // Strips the root and its separator. Example: root /d/files and path
                        // /d/files/external_files/clip.m4a give external_files/clip.m4a.
                        String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                                : canonicalPath.substring(rootPath.length() + 1);
                        // The root name is encoded fully, while the relative path keeps its
                        // slashes so the Uri retains the folder structure.
                        String encodedPath = Uri.encode((String) root.getKey()) + "/" + Uri.encode(relativePath, "/");
                        contentUri = new Uri.Builder().scheme("content").authority(paths.authority).encodedPath(encodedPath).build();
                    } else {
                        // With no matching root the problem is reported and null is returned
                        // instead of a Uri.
                        Errors.report(TextJoiner.join("Failed to find configured root that contains ", canonicalPath));
                    }

                    return contentUri;
                }
                case 4: {
                    // Asks the coordinator's connector to connect using the captured string.
                    ResultHelper.throwOnFailure(data);
                    ((BleConnectionCoordinator) this.data).connector.connect((String) this.captured);
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultHelper.throwOnFailure(data);
                    CoroutineScope scope = (CoroutineScope) this.data;
                    final CursorBlinker holder = (CursorBlinker) this.captured;
                    // Takes the previous job out of the shared slot, clearing it, and hands it to
                    // the new coroutine, so the old and new jobs are never both stored at once.
                    Job2 previous = (Job2) holder.jobRef.getAndSet(null);
                    AtomicReference jobRef = holder.jobRef;
                    Job next = CoroutineBuildersKt.launch(scope, null, 0,
                            new SuspendTaskLambda2(previous, holder, null, 0), 3);
                    boolean installed = true;
                    // Retries while the slot stays empty; if another caller stored a job first,
                    // the loop stops and false is returned, leaving the new job launched but
                    // unstored.
                    while (!jobRef.compareAndSet(null, next)) {
                        if (jobRef.get() != null) {
                            installed = false;
                            break;
                        }
                    }

                    return installed;
                }
                case 6: {
                    // The holder is disposed before the captured action runs, and the action's
                    // return value becomes the result.
                    ResultHelper.throwOnFailure(data);
                    ClosableHolder holder = (ClosableHolder) this.data;
                    holder.getClass();
                    ((Closeable2) holder).dispose();
                    return ((ActionInvoker) this.captured).action.invoke();
                }
                case 7: {
                    ResultHelper.throwOnFailure(data);
                    IndexedBase item = (IndexedBase) this.data;
                    // True only for a ProfileHolderMarker whose index is at most the captured
                    // index. Example: captured index 5 accepts a marker at 2 or 5, rejects one at
                    // 6, and rejects any non-marker.
                    return !(item instanceof ProfileHolderMarker) || item.index > ((IndexedBase) this.captured).index ? false : true;
                }
                case 8: {
                    CoroutineScope scope = (CoroutineScope) this.data;
                    ResultHelper.throwOnFailure(data);
                    // Runs the captured callback on the calling thread while registered as a child
                    // of the scope's job, so cancelling that job can interrupt it.
                    final CoroutineContext coroutineContext = scope.getCoroutineContext();
                    final NoArgCallback block = (NoArgCallback) this.captured;

                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingCall eventLoop = new BlockingCall();
                        eventLoop.handle = CoroutineContextHelper.attachChild(
                                CoroutineContextHelper.jobOf(coroutineContext), true, eventLoop);

                        // Waits until the blocking call may run, then runs the block.
                        while (true) {
                            Unsafe unsafe = UnsafeProvider.UNSAFE;
                            long offset = BlockingCall.STATE_OFFSET;
                            // States 0, 2 and 3 let the block run; any other value goes to
                            // reportState before the branch throws. The compare-and-swap from 0 to
                            // 0 retries only if the state changed during the read.
                            int state = unsafe.getIntVolatile(eventLoop, offset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    BlockingCall.reportState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(eventLoop, offset, state, 0)) {
                                continue;
                            }

                            try {
                                return block.call();
                            } finally {
                                // Release always follows the block, even when it throws, so the
                                // child registration does not outlive the call.
                                eventLoop.release();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt is turned into a CancellationException with the interrupt
                        // as its cause, matching how coroutine cancellation is reported.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 9: {
                    // Stores the captured Long under the timestamp preference key.
                    ResultHelper.throwOnFailure(data);
                    ((PreferencesHolder) this.data).put(PreferenceKeys.TIMESTAMP, (Long) this.captured);
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Rebuilds the library list from the given recordings, logging each one and
                    // turning its creation time into a date string in the device's time zone.
                    Iterable recordings = (List) this.data;
                    ResultHelper.throwOnFailure(data);
                    MutableStateFlow listState = ((LibraryViewModel) this.captured).listState;
                    LibraryState cur = (LibraryState) listState.getValue();
                    ArrayList items = new ArrayList<>(Collections3.sizeOrDefault(recordings, 10));
                    for (RecordingEntity recording : (Iterable<RecordingEntity>) recordings) {
                        LogTree log = Timber.a;
                        String id = recording.id;
                        long createdAt = recording.createdAt;
                        log.debug("Recording: " + id + " - " + recording.duration + " - " + createdAt);
                        String itemId = recording.id;
                        int duration = recording.duration;
                        // The sync status is mapped to a label through the view model's helper;
                        // the same mapping is used for the player summary.
                        int source = LibraryViewModel.labelOf(recording.syncStatus);
                        DateTimeFormatter formatter = TimeFormat.FORMATTER;
                        String formatted = TimeFormat.formatDate(
                                ZonedDateTime.ofInstant(Instant.ofEpochMilli(createdAt), ZoneId.systemDefault()), true);
                        items.add(new TrackItem(duration, null, itemId, formatted, false, source));
                    }

                    boolean loading = cur.loading;
                    cur.getClass();
                    // The loading flag comes from the state read at the start, so only the item
                    // list changes.
                    listState.setValue(new LibraryState(items, loading));
                    return Unit.INSTANCE;
                }
                case 11: {
                    Throwable throwable = (Throwable) this.data;
                    ResultHelper.throwOnFailure(data);
                    // Cancellation is how coroutines stop normally, so it is not forwarded as an
                    // error; every other throwable reaches onError.
                    if (!(throwable instanceof CancellationException)) {
                        ((DeviceViewModel) this.captured).onError(throwable);
                    }

                    return Unit.INSTANCE;
                }
                case 12: {
                    RequestState requestState = (RequestState) this.data;
                    ResultHelper.throwOnFailure(data);
                    // True when the request ids match or when the request is done. Example:
                    // captured id 7 accepts a state with id 7, and accepts id 9 only once it is
                    // done.
                    return requestState.requestId != ((RequestInfo) this.captured).requestId && !requestState.isDone() ? false : true;
                }
                case 13: {
                    UserModel itemUser = (UserModel) this.data;
                    ResultHelper.throwOnFailure(data);
                    ChannelHandler handler = (ChannelHandler) this.captured;
                    MutableStateFlow ready = handler.uiState;
                    ChannelUiState current = (ChannelUiState) ready.getValue();
                    ChannelInfo channel = current.channel;
                    current.getClass();
                    // Keeps the current channel and swaps in the new user, which may be null.
                    ready.setValue(new ChannelUiState(channel, itemUser));
                    // A present user that is not yet synced also triggers a dispatch on the
                    // handler's actions.
                    if (itemUser != null && !itemUser.synced) {
                        CoroutineLauncher.dispatch(handler.actions, NoOpAction.INSTANCE, 6);
                    }

                    return Unit.INSTANCE;
                }
                case 14: {
                    // Only checks the resume result; the payload is read but nothing else is done.
                    ResultHelper.throwOnFailure(data);
                    PayloadHolder payload = (PayloadHolder) this.data;
                    return Unit.INSTANCE;
                }
                case 15: {
                    OudmonFrame curPacket = (OudmonFrame) this.data;
                    ResultHelper.throwOnFailure(data);
                    // True when the frame's command equals the captured command's value.
                    return curPacket.command != ((CommandType) this.captured).value ? false : true;
                }
                case 16: {
                    ResultHelper.throwOnFailure(data);
                    MutableStateFlow state = ((SuspendSink) this.data).state;
                    final ScanDeviceInfo device = (ScanDeviceInfo) this.captured;
                    Object current;
                    PairingUiState scanState;
                    ArrayList remaining;
                    // Compare-and-set loop removing every scanned device with the captured
                    // device's address, retried if the state changed meanwhile. Example: devices
                    // at addresses A, B and A with a captured A leave only B.
                    do {
                        current = state.getValue();
                        scanState = (PairingUiState) current;
                        Iterable devices = scanState.devices;
                        remaining = new ArrayList<>();
                        for (Object candidate : devices) {
                            if (!CharUtils.areEqual(((ScanDeviceInfo) candidate).address, device.address)) {
                                remaining.add(candidate);
                            }
                        }
                    } while (!state.compareAndSet(current, PairingUiState.copy(scanState, null, remaining, null, 5)));

                    return Unit.INSTANCE;
                }
                case 17: {
                    UserModel user = (UserModel) this.data;
                    ResultHelper.throwOnFailure(data);
                    ProfileHolder holder = (ProfileHolder) this.captured;
                    MutableStateFlow ui = holder.uiState();
                    ProfileState cur = (ProfileState) holder.uiState().getValue();
                    String name = user.name;
                    // A null user name becomes an empty string, so the profile state never holds
                    // null for it.
                    ProfileState updated = ProfileState.withName(cur, name != null ? name : "");
                    ui.getClass();
                    ui.setValue(updated);
                    return Unit.INSTANCE;
                }
                case 18: {
                    ErrorCode err = (ErrorCode) this.data;
                    ResultHelper.throwOnFailure(data);
                    LogTree log = Timber.a;
                    // Tags the warning so the delete failure for this recording id is grouped with
                    // the recorder sync logs.
                    log.tag("BLE-RecorderSyncHandler");
                    log.warn("Failed to delete " + ((RecordingEntity) this.captured).id + " from device: " + err);
                    return Unit.INSTANCE;
                }
                case 19: {
                    ErrorCode err = (ErrorCode) this.data;
                    ResultHelper.throwOnFailure(data);
                    LogTree log = Timber.a;
                    log.tag("BLE-RecorderSyncHandler");
                    // Logs the captured identifier with its error code under the same recorder
                    // sync tag.
                    log.warn("Reconcile failed for " + (String) this.captured + ": " + err);
                    return Unit.INSTANCE;
                }
                case 20: {
                    RecordingEntity latest = (RecordingEntity) this.data;
                    ResultHelper.throwOnFailure(data);
                    MutableStateFlow uiState = ((RecordingViewModel) this.captured).uiState;
                    Object current;
                    PlayerUiState state;
                    PendingInfo summary;
                    // Compare-and-set loop that sets the player summary from the latest recording,
                    // or clears it to null when there is none. The summary date omits what the
                    // true flag adds in the library list, and the int duration is widened to long.
                    do {
                        current = uiState.getValue();
                        state = (PlayerUiState) current;
                        if (latest != null) {
                            int defaultDuration = Durations.DEFAULT;
                            long time = latest.createdAt;
                            DateTimeFormatter formatter = TimeFormat.FORMATTER;
                            String formatted = TimeFormat.formatDate(
                                    ZonedDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault()), false);
                            long duration = latest.duration;
                            int source = LibraryViewModel.labelOf(latest.syncStatus);
                            summary = new PendingInfo(formatted, source, duration);
                        } else {
                            summary = null;
                        }
                    } while (!uiState.compareAndSet(current,
                            PlayerUiState.copy(state, null, summary, null, false, 0L, 0L, 0.0F, false, 253)));

                    return Unit.INSTANCE;
                }
                case 21: {
                    ResultHelper.throwOnFailure(data);
                    // The scope must contain a continuation interceptor; if not, getClass throws
                    // NullPointerException before anything starts.
                    CoroutineContext.Element element = ((CoroutineScope) this.data).getCoroutineContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
                    element.getClass();
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
                    DeferredResult deferred = DeferredFactory.create();
                    SuspendFunction block = (SuspendFunction) this.captured;
                    CutCallback callback = new CutCallback(deferred, block, null, 12);
                    // Starts the captured block so that it completes the deferred, then this
                    // thread waits for it.
                    CoroutineBuildersKt.start(4, interceptor, EmptyCoroutineScope.INSTANCE, callback);

                    // Keeps waiting for the result when the blocking wait is interrupted.
                    while (!deferred.isCompleted()) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            return BlockingRunner.runBlocking(interceptor, new AwaitAction(deferred, null, 1));
                        } catch (InterruptedException e) {
                            continue;
                        }
                    }

                    Object state = deferred.state();
                    Object result = null;
                    // For a deferred that was already complete, an exceptional result rethrows its
                    // cause and a normal one is unboxed; an incomplete state fails.
                    if (!(state instanceof Incomplete)) {
                        if (state instanceof CompletedExceptionally) {
                            throw ((CompletedExceptionally) state).cause;
                        }
                        result = ResultUnboxer.unbox(state);
                    } else {
                        Errors.fail("This job has not completed yet");
                    }

                    return result;
                }
                case 22: {
                    ResultHelper.throwOnFailure(data);
                    // Collects the stored preference key names, then checks them against the
                    // captured set.
                    Iterable keys = (Iterable) ((PreferencesHolder) this.data).asMap().keySet();
                    ArrayList names = new ArrayList<>(Collections3.sizeOrDefault(keys, 10));
                    for (PreferenceKey key : (Iterable<PreferenceKey>) keys) {
                        names.add(key.name);
                    }

                    Set required = (Set) this.captured;
                    boolean missing = true;
                    // The shared empty-set constant counts as missing and yields true, while any
                    // other empty set yields false because no key is checked. Example: required
                    // {a, b} with only a stored yields true.
                    if (required != SetConstants.EMPTY_SET) {
                        Iterable requiredKeys = (Iterable) required;
                        missing = false;
                        if (!(requiredKeys instanceof Collection) || !((Collection) requiredKeys).isEmpty()) {
                            for (Object key : requiredKeys) {
                                if (!names.contains((String) key)) {
                                    missing = true;
                                    break;
                                }
                            }
                        }
                    }

                    return missing;
                }
                case 23: {
                    LocalSpeechModels holder = (LocalSpeechModels) this.captured;
                    ResultHelper.throwOnFailure(data);
                    // Finds the first requested language whose code is not supported; requested
                    // languages are checked before any model work.
                    Iterator iterator = ((LinkedHashSet) this.data).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (SpeechModelPaths.supportedLanguages.contains(((LanguageTag) found).code));

                    LanguageTag tag = (LanguageTag) found;
                    String unsupported = tag != null ? tag.code : null;
                    Object result = null;
                    // An unsupported language wins over everything else; otherwise an already
                    // loaded recognizer returns success at once without loading again.
                    if (unsupported != null) {
                        result = new ErrorResult(ErrorCode.UnsupportedByModel, "Parakeet v3 no reconoce ".concat(unsupported));
                    } else if (holder.recognizer != null) {
                        result = new Success(Unit.INSTANCE);
                    } else {
                        SpeechModelPaths config = holder.paths;
                        // Loads the recognizer from the configured paths; on success it is cached
                        // in the holder so later calls skip the load.
                        DecodeResult loaded = ComposeNodeKeys.attempt("reconocedor", new ClickLambda(1, config));
                        if (loaded instanceof Success) {
                            holder.recognizer = (Recognizer) ((Success) loaded).value;
                            result = new Success(Unit.INSTANCE);
                        } else if (loaded instanceof ErrorResult) {
                            result = loaded;
                        } else {
                            // Any result that is neither Success nor ErrorResult is treated as
                            // impossible.
                            IllegalStateHelper.unreachable();
                        }
                    }

                    return result;
                }
                case 24: {
                    ResultHelper.throwOnFailure(data);
                    Recognizer rec = ((LocalSpeechModels) this.data).recognizer;
                    // Decoding needs a loaded recognizer, which the kind 23 branch provides, so
                    // without one an error result is returned.
                    if (rec == null) {
                        return new ErrorResult(ErrorCode.NotConnected, "reconocedor sin cargar");
                    }

                    short[] samples = ((DecodedAudio) this.captured).samples;
                    int length = samples.length;
                    float[] waveform = new float[length];
                    for (int i = 0; i < length; i++) {
                        // Converts signed 16-bit samples to floats by dividing by 32768. Example:
                        // -32768 becomes -1.0, 16384 becomes 0.5 and 32767 stays just under 1.0.
                        waveform[i] = samples[i] / 32768.0F;
                    }

                    OfflineRecognizer raw = rec.engine;
                    try {
                        OfflineStream st = raw.createStream();
                        Success success;
                        try {
                            // The audio is fed as 16000 Hz, so the samples must already be at that
                            // rate.
                            st.acceptWaveform(waveform, 16000);
                            raw.decode(st);
                            String text = raw.getResult(st).getText();
                            success = new Success(text);
                        } finally {
                            // The stream is released even when decoding fails, before the outcome
                            // is returned.
                            st.release();
                        }
                        return success;
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        String description = "sherpa-onnx: " + String.valueOf(message != null ? (Object) message : (Object) e);
                        return new ErrorResult(ErrorCode.Unknown, description);
                    }
                }
                case 25: {
                    SmaBleFrame curPacket = (SmaBleFrame) this.data;
                    ResultHelper.throwOnFailure(data);
                    // True when the frame's key equals the captured command's code.
                    return curPacket.key != ((FrameCommand) this.captured).code ? false : true;
                }
                case 26: {
                    ResultHelper.throwOnFailure(data);
                    LogTree log = Timber.a;
                    log.tag("SmartGlassesService");
                    // Logs the session name and the captured text at info level under the service
                    // tag.
                    log.info(ComposeIntrinsics.concat(
                            ((GlassesSession) this.data).name(), ": locucion cortada (",
                            (String) this.captured, "), esperando cierre de la gafa"));
                    return Unit.INSTANCE;
                }
                case 27: {
                    TranslationRequest request = (TranslationRequest) this.data;
                    ResultHelper.throwOnFailure(data);
                    TranslatorSettingsViewModel viewModel = (TranslatorSettingsViewModel) this.captured;
                    MutableStateFlow state = viewModel.state;
                    Object value;
                    // Compare-and-set loop that installs the new request into the translation
                    // state, retried until no concurrent writer interferes.
                    while (!state.compareAndSet(value = state.getValue(),
                            TranslationState.copy((TranslationState) value, request, false, null, null, null, false,
                                    0, 0, 0.0F, null, 0L, false, 4094))) {
                    }

                    // Runs only after the state update commits, so refresh reads the new request.
                    viewModel.refresh();
                    return Unit.INSTANCE;
                }
                case 28: {
                    final CoroutineScope scope = (CoroutineScope) this.data;
                    ResultHelper.throwOnFailure(data);
                    final SpeechTranslationSession session = (SpeechTranslationSession) this.captured;
                    // Starts three separate coroutines on the session in the given scope and
                    // returns at once; their variants run concurrently.
                    CoroutineBuildersKt.launch(scope, null, 0, new SpeechTask(session, null, 2), 3);
                    CoroutineBuildersKt.launch(scope, null, 0, new SpeechTask(session, null, 3), 3);
                    CoroutineBuildersKt.launch(scope, null, 0, new SpeechTask(session, null, 4), 3);
                    return Unit.INSTANCE;
                }
                default: {
                    final CoroutineScope scope = (CoroutineScope) this.data;
                    ResultHelper.throwOnFailure(data);
                    final DragScrollHandler handler = (DragScrollHandler) this.captured;
                    // Asks the scroller to consume the largest possible offset and gets back the
                    // delta, packed in a long.
                    long delta = handler.scroller.consume(OffsetFactory.of(Float.MAX_VALUE, Float.MAX_VALUE));
                    // Each axis gets its own pulse only when its component is nonzero. Example: a
                    // delta of x 0 and y 12 launches only the second pulse.
                    if (OffsetAccessor.x(delta) != 0.0F) {
                        CoroutineBuildersKt.launch(scope, null, 0, new ScrollPulse(handler, delta, null, 2), 3);
                    }

                    if (OffsetAccessor.y(delta) != 0.0F) {
                        CoroutineBuildersKt.launch(scope, null, 0, new ScrollPulse(handler, delta, null, 3), 3);
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever a branch raised without wrapping, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked and the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
