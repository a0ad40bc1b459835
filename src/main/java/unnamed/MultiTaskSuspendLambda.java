/*
 * Packs fourteen unrelated coroutine bodies into one SuspendLambda class, chosen by label. The
 * bodies cover sharing a file, GATT and bonded-device connection handling, navigation cleanup and
 * deep links, Opus decoding, pairing UI, upload creation and offset queries, and checking
 * responses against commands. Each instance holds up to three captured values in receiver,
 * firstArg and secondArg. invoke calls create to make a fresh instance for the same label, then
 * runs its invokeSuspend with Unit. Every body reads its inputs only from those three fields.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;

import com.quararo.common.MainActivity;
import com.vekoby.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

// The label selects which of the merged coroutine bodies this instance runs.
public final class MultiTaskSuspendLambda extends SuspendLambdaBase implements SuspendFunction {
    /**
     * Fixed per instance and switched on by create, invoke and invokeSuspend. Labels 0 to 12 have
     * explicit branches, and any other value uses the default branch.
     */
    public final int label;
    /**
     * Set from the constructor for labels 1, 2, 3, 6, 9, 10, 11 and 12. For 0, 4, 5, 7, 8 and the
     * default branch, create sets it to the invocation value.
     */
    public Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Leaves receiver null until create fills it with the invocation value.
     */
    public MultiTaskSuspendLambda(Object firstArg, Object secondArg, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public MultiTaskSuspendLambda(Object receiver, Object firstArg, Object secondArg, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Returns a new instance instead of mutating this one, so concurrent invocations never share
     * state. Branches whose body needs the invocation argument store value in receiver; the rest
     * ignore value. The default branch always builds label 13.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (label) {
            case 0: {
                MultiTaskSuspendLambda lambda = new MultiTaskSuspendLambda((ShareHost) firstArg, (ShareRequest) secondArg, completion, 0);
                lambda.receiver = value;
                return lambda;
            }
            case 1: {
                return new MultiTaskSuspendLambda((Function1) receiver, (GattConnection) firstArg, (GattFlag) secondArg, completion, 1);
            }
            case 2: {
                return new MultiTaskSuspendLambda((BleConnectionCoordinator) receiver, (String) firstArg, (ConnectionState2) secondArg, completion, 2);
            }
            case 3: {
                return new MultiTaskSuspendLambda((StateHolder) receiver, (DialogNavigator) firstArg, (OwnerSet) secondArg, completion, 3);
            }
            case 4: {
                MultiTaskSuspendLambda lambda = new MultiTaskSuspendLambda((BondedDeviceStore) firstArg, (String) secondArg, completion, 4);
                lambda.receiver = value;
                return lambda;
            }
            case 5: {
                MultiTaskSuspendLambda lambda = new MultiTaskSuspendLambda((SessionSource) firstArg, (SessionSink) secondArg, completion, 5);
                lambda.receiver = value;
                return lambda;
            }
            case 6: {
                return new MultiTaskSuspendLambda((StateHolder) receiver, (ConversationUiState) firstArg, (MainActivity) secondArg, completion, 6);
            }
            case 7: {
                MultiTaskSuspendLambda lambda = new MultiTaskSuspendLambda((OpusDecoder) firstArg, (FrameBatch) secondArg, completion, 7);
                lambda.receiver = value;
                return lambda;
            }
            case 8: {
                MultiTaskSuspendLambda lambda = new MultiTaskSuspendLambda((PairedDeviceStore) firstArg, (Function1) secondArg, completion, 8);
                lambda.receiver = value;
                return lambda;
            }
            case 9: {
                return new MultiTaskSuspendLambda((StateHolder) receiver, (ActivityLauncher) firstArg, (SuspendSink) secondArg, completion, 9);
            }
            case 10: {
                return new MultiTaskSuspendLambda((LastValueHolder) receiver, (Sink) firstArg, (Callbacks) secondArg, completion, 10);
            }
            case 11: {
                return new MultiTaskSuspendLambda((TusClient) receiver, (Map) firstArg, (UploadRequest) secondArg, completion, 11);
            }
            case 12: {
                return new MultiTaskSuspendLambda((String) receiver, (TusClient) firstArg, (Map) secondArg, completion, 12);
            }
            default: {
                MultiTaskSuspendLambda lambda = new MultiTaskSuspendLambda((Command) firstArg, (byte[]) secondArg, completion, 13);
                lambda.receiver = value;
                return lambda;
            }
        }
    }

    /**
     * Labels 0, 1, 3, 4, 6, 8, 9 and 10 discard the body's result and return Unit. Labels 2, 5, 7,
     * 11, 12 and the default pass it through: a Boolean, a Job, a Success or ErrorResult, an
     * upload URL string, a Long offset, or a boolean match.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (label) {
            case 0: {
                ((MultiTaskSuspendLambda) create((Uri) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                return ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                ((MultiTaskSuspendLambda) create((DeviceAvailability) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                return ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                return ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                ((MultiTaskSuspendLambda) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                return ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                return ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((MultiTaskSuspendLambda) create((GlassesResponse) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                Uri uri = (Uri) receiver;
                ResultHelper.throwOnFailure(result);
                // Builds a send intent for the URI with the request's MIME type. Flag 1 is
                // Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
                // stream. The chooser is started from the host activity's context.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType(((ShareRequest) secondArg).mimeType);
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.addFlags(1);
                ShareHost host = (ShareHost) firstArg;
                host.activity.context.startActivity(Intent.createChooser(intent, host.getString(R.string.capture_share)));
                return Unit.INSTANCE;
            }
            case 1: {
                ResultHelper.throwOnFailure(result);
                ((Function1) receiver).invoke(((GattConnection) firstArg).gatt);
                ((GattFlag) secondArg).set = true;
                return Unit.INSTANCE;
            }
            case 2: {
                ResultHelper.throwOnFailure(result);
                BleConnectionCoordinator coordinator = (BleConnectionCoordinator) receiver;
                ConnectionStateStore store = coordinator.connectionStates;
                PairingRecords pairingRecords = coordinator.pairingRecords;
                String deviceId = (String) firstArg;
                // A device already in the pairing records, or one the event sink refuses, is
                // marked DISCONNECTED and yields FALSE. Otherwise the device is marked CONNECTED,
                // a task is launched for each bonded device info matching the connection, and the
                // state observer is replaced. The result is then TRUE.
                boolean isTracked = pairingRecords.devices.contains(deviceId);
                if (!isTracked && coordinator.eventSink.canConnect(deviceId)) {
                    store.set(deviceId, ConnectionState.CONNECTED, false);
                    BondedDeviceStore bonded = coordinator.bondedDevices;
                    ConnectionState2 conn = (ConnectionState2) secondArg;
                    Iterable iterable = bonded.getDeviceInfos();
                    CoroutineScope scope = bonded.scope;
                    ArrayList list = new ArrayList();
                    // Keeps only the infos whose matches accepts this connection. An empty result
                    // launches nothing, but observation still starts.
                    for (Object item : iterable) {
                        Object candidate = item;
                        if (((RecorderSyncPort) candidate).matches(conn)) {
                            list.add(candidate);
                        }
                    }
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        RecorderSyncPort info = (RecorderSyncPort) it.next();
                        BuildersKt.launch(scope, null, 0, new CoroutineTaskRunner(bonded, info, deviceId, conn, null, 11), 3);
                    }
                    LogTree log = Timber.a;
                    log.tag("BLE-HandlerDispatcher");
                    log.log("Observing connection state for ".concat(deviceId));
                    ConcurrentHashMap jobs = bonded.jobs;
                    Job job = (Job) jobs.get(deviceId);
                    // Cancels any earlier observer for this device before the new job is stored,
                    // so at most one state collector per device is tracked in jobs.
                    if (job != null) {
                        job.cancel(null);
                    }
                    Flow state = conn.device().getState();
                    // Each emitted state passes through create and into the label 4 branch, with
                    // the state as receiver, the bonded store as firstArg and the device id as
                    // secondArg.
                    MultiTaskSuspendLambda onStateChange = new MultiTaskSuspendLambda(bonded, deviceId, null, 4);
                    CollectFlow collect = new CollectFlow(state, onStateChange, 2);
                    jobs.put(deviceId, FlowUtils.launchIn(collect, scope));
                    return Boolean.TRUE;
                }
                store.set(deviceId, ConnectionState.DISCONNECTED, false);
                return Boolean.FALSE;
            }
            case 3: {
                ResultHelper.throwOnFailure(result);
                Iterable value = (Iterable) (Set) ((StateHolder) receiver).getValue();
                DialogNavigator navigator = (DialogNavigator) firstArg;
                OwnerSet excluded = (OwnerSet) secondArg;
                Iterator it = value.iterator();
                while (it.hasNext()) {
                    Owner owner = (Owner) it.next();
                    // The back stack is re-read for each owner. An owner is removed only if it is
                    // neither on the back stack nor in the excluded set.
                    boolean inBackStack = ((List) navigator.getState().backStack.source.getValue()).contains(owner);
                    if (!inBackStack && !excluded.contains(owner)) {
                        navigator.getState().remove(owner);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                DeviceAvailability connState = (DeviceAvailability) receiver;
                ResultHelper.throwOnFailure(result);
                BondedDeviceStore store = (BondedDeviceStore) firstArg;
                String deviceId = (String) secondArg;
                store.getClass();
                // Only OutOfRange and Off make the store forget the device. Every other
                // availability value is ignored.
                if (connState == DeviceAvailability.OutOfRange || connState == DeviceAvailability.Off) {
                    LogTree log = Timber.a;
                    log.tag("BLE-HandlerDispatcher");
                    log.log("Device " + deviceId + " disconnected (" + connState + ")");
                    store.forget(deviceId);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResultHelper.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) receiver;
                SessionSource source = (SessionSource) firstArg;
                SessionSink sink = (SessionSink) secondArg;
                // Both workers share the same source and sink and differ only in their variant
                // argument. Only the second Job is returned.
                BuildersKt.launch(scope, null, 4, new ConnectionWorker(source, sink, null, 1), 1);
                return BuildersKt.launch(scope, null, 4, new ConnectionWorker(source, sink, null, 2), 1);
            }
            case 6: {
                ResultHelper.throwOnFailure(result);
                StateFlowValue stateValue = (StateHolder) receiver;
                int flags = MainActivity.$stable;
                Pair value = (Pair) stateValue.getValue();
                // Acts only when the state holds a pair whose second element is a non-null Uri.
                // Otherwise it returns Unit with no navigation.
                if (value != null) {
                    Uri uri = (Uri) value.getSecond();
                    if (uri != null) {
                        ConversationUiState uiState = (ConversationUiState) firstArg;
                        MainActivity activity = (MainActivity) secondArg;
                        NavController controller = uiState.navigation.controller;
                        DeepLinkRequest request = new DeepLinkRequest(uri, null, null, 23);
                        Object navContext = controller.context;
                        if (controller.graph != null) {
                            AttachedLayoutEntry attached = controller.attachedGraph();
                            PrioritizedEntry match = attached.match(request, attached);
                            if (match != null) {
                                LayoutEntry entry = match.task;
                                // An entry that resolves no arguments still gets an empty Bundle,
                                // so the deep-link intent can always be attached.
                                Bundle bundle = entry.resolve(match.extras);
                                if (bundle == null) {
                                    ResolvedFile[] resolvedFileArr = new ResolvedFile[0];
                                    bundle = BundleUtils.createBundle(Arrays.copyOf(resolvedFileArr, 0));
                                }
                                Intent intent = new Intent();
                                intent.setDataAndType(uri, null);
                                intent.setAction(null);
                                bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
                                controller.navigate(entry, bundle, null);
                                ((NavigationStateHolder) activity.navigationHolder.getValue()).state.setValue(null);
                                return Unit.INSTANCE;
                            }
                            io.sentry.f2.j("Navigation destination that matches request ", request,
                                    " cannot be found in the navigation graph ", controller.graph);
                        } else {
                            ErrorHelper.fail("Cannot navigate to ", request, ". Navigation graph has not been set for NavController ", navContext, ".");
                        }
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ResultHelper.throwOnFailure(result);
                OpusDecoder decoder = (OpusDecoder) firstArg;
                FrameBatch source = (FrameBatch) secondArg;
                Object decoded;
                try {
                    decoder.getClass();
                    // The decode runs inside try, so any Throwable becomes a failure value instead
                    // of escaping. Its message is then wrapped in an ErrorResult with
                    // MalformedResponse; success becomes Success.
                    decoded = OpusDecoder.decode(source);
                } catch (Throwable e) {
                    decoded = ResultHelper.failure(e);
                }
                Throwable e = ResultUtils.exceptionOrNull(decoded);
                if (e == null) {
                    DecodedAudio lazy = (DecodedAudio) decoded;
                    return new Success(lazy);
                }
                String message = StringFormat.format("El decoder Opus fallo: ", e.getMessage());
                ErrorCode code = ErrorCode.MalformedResponse;
                return new ErrorResult(code, message);
            }
            case 8: {
                List devices = (List) receiver;
                ResultHelper.throwOnFailure(result);
                // update gets the full list, but the callback runs once per element of the set it
                // returns. The log reports the list's size, not the set's.
                Set set = ((PairedDeviceStore) firstArg).update(devices);
                LogTree log = Timber.a;
                log.tag("BLE-PairedDevices");
                log.log(StringFormat.formatNumber(devices.size(), "Paired devices updated: "));
                Iterable iterable = (Iterable) set;
                Function1 callback = (Function1) secondArg;
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    callback.invoke(it.next());
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ResultHelper.throwOnFailure(result);
                IntentSender pendingIntent = ((PairingUiState) ((StateHolder) receiver).getValue()).pendingIntent;
                if (pendingIntent != null) {
                    ActivityLauncher launcher = (ActivityLauncher) firstArg;
                    SuspendSink sink = (SuspendSink) secondArg;
                    // The state is changed only when there is a pending IntentSender to launch.
                    launcher.launch(new IntentSenderRequest(pendingIntent, null, 0, 0));
                    MutableStateFlow loading = sink.state;
                    Object value;
                    Object updated;
                    do {
                        value = loading.getValue();
                        updated = PairingUiState.copy((PairingUiState) value, null, null, null, 3);
                    } while (!loading.compareAndSet(value, updated));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Callbacks callbacks = (Callbacks) secondArg;
                Sink sink = (Sink) firstArg;
                ResultHelper.throwOnFailure(result);
                LastValueHolder holder = (LastValueHolder) receiver;
                Boolean last = holder.lastValue;
                Boolean b = Boolean.TRUE;
                // Example: if lastValue is null or FALSE, nothing is shown and lastValue becomes
                // TRUE. On every later run the first callback is shown and the second hidden. The
                // first run after a reset only records TRUE.
                if (CharUtils.isEqual(last, b)) {
                    sink.show(callbacks.getFirst());
                    sink.hide(callbacks.getSecond());
                }
                holder.lastValue = b;
                return Unit.INSTANCE;
            }
            case 11: {
                UploadRequest info = (UploadRequest) secondArg;
                ResultHelper.throwOnFailure(result);
                // Sends a POST with an empty body to the endpoint. It carries the given headers,
                // Upload-Length set to the source file's length in bytes, and Upload-Metadata
                // listing the metadata entries joined with commas. After a version check, a
                // successful reply must carry a Location header, which is resolved into the upload
                // URL.
                Request.Builder request = new Request.Builder();
                TusClient client = (TusClient) receiver;
                request.url(client.endpoint.toUrl());
                byte[] bytes = new byte[0];
                Clock.tick(0L, 0L, 0L);
                request.method("POST", RequestBody.create(bytes, null));
                request.headers(TusClient.buildHeaders((Map) firstArg));
                String length = String.valueOf(info.getSource().getFile().length());
                request.addHeader("Upload-Length", length);
                Iterable iterable = info.getMetadata().entrySet();
                String metadata = Collections2.joinToString(iterable, ",", null, null, new HttpClient2(11), 30);
                request.addHeader("Upload-Metadata", metadata);
                Request httpRequest = request.build();
                Response response = client.execute(httpRequest);
                String uploadUrl;
                try {
                    if (!response.isSuccessful()) {
                        client.handleError(response);
                        throw null;
                    }
                    TusClient.checkVersion(response);
                    String location = response.header("Location");
                    if (location == null) {
                        // A missing Location is an error, so a null URL is never returned.
                        throw new TusException("Missing Location header on TUS creation response");
                    }
                    uploadUrl = client.resolveUploadUrl(location);
                } catch (Throwable e) {
                    try {
                        // On any failure the response is closed through closeFinally with the
                        // original error, and the error is rethrown. On success it is closed just
                        // below, so the response is closed on both paths.
                        throw e;
                    } finally {
                        Closeables.closeFinally(response, e);
                    }
                }
                response.close();
                return uploadUrl;
            }
            case 12: {
                ResultHelper.throwOnFailure(result);
                // Sends a HEAD to the upload URL in receiver with the given headers and returns
                // the server's Upload-Offset as a Long. For example, a header value of "1024"
                // yields 1024.
                Request.Builder request = new Request.Builder();
                request.url((String) receiver);
                request.method("HEAD", null);
                TusClient client = (TusClient) firstArg;
                request.headers(TusClient.buildHeaders((Map) secondArg));
                Request httpRequest = request.build();
                Response response = client.execute(httpRequest);
                Long offset;
                try {
                    if (!response.isSuccessful()) {
                        client.handleError(response);
                        throw null;
                    }
                    TusClient.checkVersion(response);
                    String header = response.header("Upload-Offset");
                    Long parsed = header != null ? Strings3.parseLongOrNull(header) : null;
                    // An absent header and one that parseLongOrNull cannot turn into a number both
                    // end here.
                    if (parsed == null) {
                        throw new TusException("Missing Upload-Offset header on HEAD response");
                    }
                    long value = parsed;
                    offset = new Long(value);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(response, e);
                    }
                }
                response.close();
                return offset;
            }
            default: {
                GlassesResponse glassesResponse = (GlassesResponse) receiver;
                ResultHelper.throwOnFailure(result);
                Command command = (Command) firstArg;
                byte[] expected = (byte[]) secondArg;
                int version = Protocol.version;
                boolean valid = glassesResponse.isValid();
                boolean matches = true;
                // An invalid response, or one whose command code differs from the command's, never
                // matches. Other commands need only those two checks. Control additionally
                // compares the byte readByte returns at 1 in the expected bytes and in the
                // payload. If the expected bytes give none, the match stays true. If they do, the
                // payload must give an equal byte.
                if (!valid || glassesResponse.getCommandCode() != command.code) {
                    matches = false;
                } else if (command == Command.Control) {
                    Byte b1 = ByteUtils.readByte(1, expected);
                    if (b1 != null) {
                        byte value = b1;
                        Byte b2 = ByteUtils.readByte(1, glassesResponse.payload);
                        boolean payloadValid = b2 != null && b2 == value;
                        matches = false;
                        if (payloadValid) {
                            matches = true;
                        }
                    }
                }
                return matches;
            }
        }
    }
}
