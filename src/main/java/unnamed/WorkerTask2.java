/*
 * Dispatches a no-argument call on variant to one of seventeen unrelated actions, each casting the
 * bound receiver to the type it expects. The actions include: setting up content capture,
 * measuring time since startup, deciding whether a Bluetooth service must stay alive, and checking
 * thread names. Others flush pending focus events, pair a companion Bluetooth device, reload
 * translation packs, stop speech capture and rebuild the language list. The only state is the
 * receiver and the variant fixed at construction. Several branches write to view-model state or
 * launch coroutines rather than compute a value.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.companion.AssociationRequest;
import android.companion.BluetoothDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Unit;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

public class WorkerTask2 extends AbstractLambda implements Callback {
    /**
     * Values above 15 fall to the default branch, which casts the receiver to TranslatorViewModel.
     */
    public final int variant;

    /**
     * The superclass takes flags before owner, so the arguments are reordered here.
     */
    public WorkerTask2(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object call() {
        int i = this.variant;
        // Only case 2 reads this starting value.
        boolean z = true;
        Object target = this.receiver;
        switch (i) {
            case 0:
                View view = (View) target;
                // Marks the view as important for content capture. A view without a session yields
                // null instead of an AppServices.
                view.setImportantForContentCapture(1);
                ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                return contentCaptureSession == null ? null : new AppServices(contentCaptureSession, view);
            case 1:
                ((StartupHolder) target).getClass();
                // Cases 1, 9 and 10 are identical: each returns the elapsed time since
                // StartupHolder.START_TIME, converted by Durations.since.
                return Durations.since(Clocks.elapsedSince(StartupHolder.START_TIME));
            case 2:
                // Returns false only when the app is not in the foreground, the repository set is
                // empty, and no device is CONNECTED or CONNECTING. For example, in the background
                // with an empty set and one DISCONNECTED device, the result is false; if that
                // device were CONNECTING, it would be true.
                BleServiceLifecycleController bleServiceLifecycleController = (BleServiceLifecycleController) target;
                boolean inForeground = bleServiceLifecycleController.inForeground;
                SetHolder setHolder = bleServiceLifecycleController.bleRepository;
                boolean empty;
                // Reads emptiness while holding the set holder's monitor, so it does not race code
                // that locks the same object.
                synchronized (setHolder) {
                    empty = setHolder.items.isEmpty();
                }
                Map connections = (Map) bleServiceLifecycleController.bleState.states.getValue();
                if (!inForeground && empty) {
                    Collection<DeviceConnectionInfo> values = connections.values();
                    // An empty connection map skips the loop and yields false.
                    if (!(values instanceof Collection) || !values.isEmpty()) {
                        for (DeviceConnectionInfo deviceConnectionInfo : values) {
                            if (deviceConnectionInfo.state == ConnectionState.CONNECTED || deviceConnectionInfo.state == ConnectionState.CONNECTING) {
                                return z;
                            }
                        }
                    }
                    z = false;
                }
                return z;
            case 3:
                ((BackgroundExecutors) target).getClass();
                // Cases 3 and 4 report whether the current thread's name starts with the
                // background or the blocking executor prefix.
                return Boolean.valueOf(StringExtensions.startsWith(Thread.currentThread().getName(), "Firebase Background Thread #", false));
            case 4:
                ((BackgroundExecutors) target).getClass();
                return Boolean.valueOf(StringExtensions.startsWith(Thread.currentThread().getName(), "Firebase Blocking Thread #", false));
            case 5:
                return ((ResultProvider) target).getResult();
            case 6:
                // Flushes pending focus changes. Nodes holds targets to invalidate, and
                // deactivated holds listeners still owed a focus event. Both sets are emptied at
                // the end.
                FocusUpdater focusUpdater = (FocusUpdater) target;
                NodeSet nodes = focusUpdater.nodes;
                FocusStatus focusState = FocusStatus.Inactive;
                NodeSet deactivated = focusUpdater.deactivated;
                FocusController focusController = focusUpdater.owner;
                FocusTarget activeChild = focusController.getActiveChild();
                // With no active child, nothing keeps focus.
                if (activeChild == null) {
                    // Every node still in the set loses focus.
                    Object[] elements = deactivated.elements;
                    long[] metadata = deactivated.metadata;
                    // Each metadata long covers eight slots, one byte each. For example, with
                    // three longs, length is 1: group 0 scans eight slots, and group 1 scans
                    // seven.
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = metadata[i2];
                            // Groups that fail this mask test hold no occupied slot and are
                            // skipped whole.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Gives 8 while i2 < length and 7 when i2 == length. This is
                                // because ~(i2-length) is negative only when the difference is 0.
                                int i3 = 8 - ((~(i2 - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // A byte below 128 marks an occupied slot; its element sits at
                                    // group*8 + offset.
                                    if ((j & 255) < 128) {
                                        Object element = elements[(i2 << 3) + i4];
                                        ((FocusEventListener) element).onFocusEvent(focusState);
                                    }
                                    // Moves to the next slot's byte.
                                    j >>= 8;
                                }
                                if (i3 != 8) {
                                    // A short group means the last group is done.
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                } else if (activeChild.isAttached) {
                    // Only targets queued in nodes are invalidated, before their state is read.
                    if (nodes.contains(activeChild)) {
                        activeChild.invalidate();
                    }
                    FocusStatus focusState2 = activeChild.getFocusState();
                    // Only logs the warning; the walk below still runs.
                    if (!activeChild.headNode.isAttached) {
                        Diagnostics.warn("visitAncestors called on an unattached node");
                    }
                    ModifierNode node = activeChild.headNode;
                    LayoutNode layoutNode = NodeUtils.nearestLayoutNode(activeChild);
                    // Walk the ancestors: the nearest focus target gets its own state, those above it become active parents.
                    int targetCount = 0;
                    while (layoutNode != null) {
                        // Only nodes carrying bit 1024 or 4096 are examined, and only bit 1024
                        // counts as a target. For example, an active child with bit 1024 makes
                        // targetCount 1 and gets its own state; the next such node above it makes
                        // 2.
                        if ((((ModifierNode) layoutNode.J.head).aggregateKindSet & 5120) != 0) {
                            for (; node != null; node = node.parent) {
                                int kindSet = node.kindSet;
                                if ((kindSet & 5120) != 0) {
                                    if ((kindSet & 1024) != 0) {
                                        targetCount++;
                                    }
                                    if (node instanceof FocusEventListener && deactivated.contains(node)) {
                                        FocusEventListener focusEventListener = (FocusEventListener) node;
                                        if (targetCount <= 1) {
                                            focusEventListener.onFocusEvent(focusState2);
                                        } else {
                                            focusEventListener.onFocusEvent(FocusStatus.ActiveParent);
                                        }
                                        // Removing notified ancestors keeps the final sweep from
                                        // also sending them Inactive.
                                        deactivated.remove(node);
                                    }
                                }
                            }
                        }
                        // Moves to the parent layout node, restarting node at that node's chain
                        // coordinator. A missing parent or chain ends the walk.
                        layoutNode = layoutNode.F();
                        if (layoutNode != null) {
                            NodeChainLink nodeChainLink = layoutNode.J;
                            if (nodeChainLink != null) {
                                node = (TailNode) nodeChainLink.coordinator;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Listeners left over, meaning those not on the ancestor path, become
                    // Inactive.
                    Object[] elements = deactivated.elements;
                    long[] metadata = deactivated.metadata;
                    int length2 = metadata.length - 2;
                    if (length2 >= 0) {
                        int i6 = 0;
                        while (true) {
                            long j2 = metadata[i6];
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i7 = 8 - ((~(i6 - length2)) >>> 31);
                                for (int i8 = 0; i8 < i7; i8++) {
                                    if ((j2 & 255) < 128) {
                                        Object element = elements[(i6 << 3) + i8];
                                        ((FocusEventListener) element).onFocusEvent(focusState);
                                    }
                                    j2 >>= 8;
                                }
                                if (i7 != 8) {
                                    break;
                                }
                            }
                            if (i6 == length2) {
                                break;
                            }
                            i6++;
                        }
                    }
                }
                // Clears focus when no child is active or the active node ended up Inactive.
                if (focusController.getActiveChild() == null || focusController.activeNode.getFocusState() == focusState) {
                    focusController.clearFocus();
                }
                // Resetting both sets and the dirty flag lets the next update start from nothing.
                nodes.clear();
                deactivated.clear();
                focusUpdater.isDirty = false;
                return UnitResult.INSTANCE;
            case 7:
                // Case 7 creates a focus target for the holder's node.
                return FocusTarget.createFor(((FocusHolder) target).node);
            case 8:
                // Pairing: a bonded device that is not yet registered and whose name matches is
                // added directly. Otherwise the system association flow starts.
                SuspendSink suspendSink = (SuspendSink) target;
                Pattern pattern = SuspendSink.NAME_PATTERN;
                CompanionDevicePairer companionDevicePairer = suspendSink.pairer;
                Job job = suspendSink.job;
                // Cancels any earlier pairing job so two attempts do not run at once.
                if (job != null) {
                    job.cancel(null);
                }
                // Collects the addresses of already paired entries; the set drops duplicates.
                Iterable iterable = ((PairingUiState) suspendSink.state.getValue()).paired;
                HashSet hashSet = new HashSet();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    hashSet.add(((PairedDeviceEntity) it.next()).address);
                }
                companionDevicePairer.getClass();
                PairedDevice pairedDevice = null;
                try {
                    HashSet hashSet2 = new HashSet();
                    Iterator it2 = hashSet.iterator();
                    while (it2.hasNext()) {
                        // Upper-casing with Locale.ROOT makes the address match case-insensitive
                        // and independent of the device locale.
                        hashSet2.add(((String) it2.next()).toUpperCase(Locale.ROOT));
                    }
                    BluetoothAdapter bluetoothAdapter = companionDevicePairer.bluetoothAdapter;
                    Set bondedDevices = bluetoothAdapter != null ? bluetoothAdapter.getBondedDevices() : null;
                    // A missing adapter or a null bonded set counts as no bonded devices.
                    Iterable iterable2 = (Iterable) (bondedDevices == null ? EmptySetHolder.INSTANCE : bondedDevices);
                    Collection unregistered = new ArrayList();
                    // Keeps only bonded devices whose address is not registered yet.
                    for (Object device : iterable2) {
                        if (!hashSet2.contains(((BluetoothDevice) device).getAddress().toUpperCase(Locale.ROOT))) {
                            unregistered.add(device);
                        }
                    }
                    Object match = null;
                    Iterator it3 = unregistered.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        String name = ((BluetoothDevice) next).getName();
                        // Takes the first device whose trimmed name matches the pattern. Devices
                        // with no name are skipped.
                        if (name != null && pattern.matcher(StringExtensions.trim(name).toString()).matches()) {
                            match = next;
                            break;
                        }
                    }
                    BluetoothDevice bluetoothDevice = (BluetoothDevice) match;
                    if (bluetoothDevice != null) {
                        pairedDevice = CompanionDevicePairer.fromBluetoothDevice(bluetoothDevice);
                    }
                } catch (SecurityException e) {
                    TreeLogger logger = Timber.a;
                    logger.tag("BLE-CompanionDevicePairer");
                    logger.warn(e, "Sin permiso para leer los emparejados");
                    pairedDevice = null;
                }
                if (pairedDevice != null) {
                    TreeLogger logger = Timber.a;
                    logger.tag("PairingViewModel");
                    logger.debug(ComposeIntrinsics.format("S8 Ultra ya emparejados (", pairedDevice.address, "): se anaden sin dialogo"));
                    // A matching bonded device is added in a view-model coroutine without showing
                    // the association dialog.
                    CoroutineLauncher.launch(ViewModelScope.from(suspendSink), null, 0, new SuspendTaskLambda2(suspendSink, pairedDevice, null, 23), 3);
                } else {
                    PairingResultHandler pairingResultHandler = new PairingResultHandler(suspendSink, 3);
                    PairingResultHandler pairingResultHandler2 = new PairingResultHandler(suspendSink, 4);
                    CompanionDeviceManager companionDeviceManager = companionDevicePairer.deviceManager;
                    if (companionDeviceManager == null) {
                        // Without a CompanionDeviceManager, the failure handler gets an error
                        // message and no request is made.
                        pairingResultHandler2.invoke("CompanionDeviceManager no disponible en este dispositivo");
                    } else {
                        // Filters candidates by the same name pattern. setSingleDevice(false)
                        // allows several matches to be listed.
                        companionDeviceManager.associate(new AssociationRequest.Builder().addDeviceFilter(new BluetoothDeviceFilter.Builder().setNamePattern(pattern).build()).setSingleDevice(false).build(), new AssociationCallback(pairingResultHandler, pattern, pairingResultHandler2, 1), null);
                    }
                }
                return UnitResult.INSTANCE;
            case 9:
                ((StartupHolder) target).getClass();
                return Durations.since(Clocks.elapsedSince(StartupHolder.START_TIME));
            case 10:
                ((StartupHolder) target).getClass();
                return Durations.since(Clocks.elapsedSince(StartupHolder.START_TIME));
            case 11:
                // Reloads only when the state is ready, queuing installed-less packs that include
                // a TranslationPack component.
                TranslatorSettingsViewModel translatorSettingsViewModel = (TranslatorSettingsViewModel) target;
                TranslationState translationState = (TranslationState) translatorSettingsViewModel.contentState.getValue();
                if (translationState.isReady()) {
                    Iterable<LanguagePackItem> packs = translationState.packs;
                    ArrayList missing = new ArrayList();
                    for (LanguagePackItem languagePack : packs) {
                        if (!languagePack.installed && languagePack.types.contains(PackComponent.TranslationPack)) {
                            missing.add(languagePack);
                        }
                    }
                    Collection tags = new ArrayList(CollectionUtils.sizeOrDefault(missing, 10));
                    Iterator it4 = missing.iterator();
                    while (it4.hasNext()) {
                        String str = ((LanguagePackItem) it4.next()).code;
                        tags.add(new LanguageTag(str));
                    }
                    boolean hasOfflineModel = translationState.hasOfflineModel();
                    // Counts one extra step for the offline model. For example, two missing packs
                    // plus an offline model give 3; zero missing packs and no model launch
                    // nothing.
                    int iSize = tags.size() + (hasOfflineModel ? 1 : 0);
                    if (iSize != 0) {
                        CoroutineLauncher.launch(ViewModelScope.from(translatorSettingsViewModel), null, 0, new ReloadPacks(translatorSettingsViewModel, hasOfflineModel, tags, iSize, null), 3);
                    }
                }
                return UnitResult.INSTANCE;
            case 12:
                // Case 12 also clears isReady before stopping; case 13 only stops the stream.
                TranslatorViewModel translatorViewModel = (TranslatorViewModel) target;
                translatorViewModel.isReady = false;
                translatorViewModel.streamController.stop();
                return UnitResult.INSTANCE;
            case 13:
                ((TranslatorViewModel) target).streamController.stop();
                return UnitResult.INSTANCE;
            case 14:
                SpeechTranslationSession speechTranslationSession = ((TranslatorViewModel) target).streamController;
                MutableStateFlow loadingState = speechTranslationSession.state;
                TranslatorStatus value = (TranslatorStatus) loadingState.getValue();
                // Acts only while recording, processing or transcribing; any other status makes
                // this a no-op.
                if (CharUtils.equal(value, TranslatorStatus.RECORDING) || CharUtils.equal(value, TranslatorStatus.PROCESSING) || CharUtils.equal(value, TranslatorStatus.TRANSCRIBING)) {
                    // Finishes the turn, releases the engine and drops buffered audio before
                    // reporting IDLE. The stop coroutine is launched last, and its job is kept in
                    // speechJob.
                    speechTranslationSession.finishTurn(3);
                    ((ModelEngine) speechTranslationSession.engine).release();
                    speechTranslationSession.audioBuffers.clear();
                    loadingState.setValue(TranslatorStatus.IDLE);
                    speechTranslationSession.speechJob = CoroutineLauncher.launch(speechTranslationSession.scope, null, 0, new StopSpeechLambda(speechTranslationSession, null, 1), 3);
                }
                return UnitResult.INSTANCE;
            case 15:
                ((TranslatorViewModel) target).streamController.transcribeBuffered();
                return UnitResult.INSTANCE;
            default:
                // Rebuilds the language list with the source language replaced by the target. For
                // example, source en, target es and languages [en, es, fr] give [es, es, fr].
                AppDependencies appDependencies = ((TranslatorViewModel) target).appDependencies;
                TranslationRequest translationRequest = (TranslationRequest) appDependencies.languageStateFlow.getValue();
                String sourceLanguage = translationRequest.getSourceLanguage();
                String str2 = translationRequest.targetLanguage;
                Iterable iterable4 = translationRequest.languages;
                ArrayList collection = new ArrayList(CollectionUtils.sizeOrDefault(iterable4, 10));
                for (Object entry : iterable4) {
                    String str3 = ((LanguageCode) entry).code;
                    String str4 = CharUtils.equal(str3, sourceLanguage) ? str2 : str3;
                    collection.add(new LanguageTag(str4));
                }
                appDependencies.updateLanguages(sourceLanguage, str2, collection);
                return UnitResult.INSTANCE;
        }
    }
}
