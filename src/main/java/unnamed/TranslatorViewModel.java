/*
 * View model for a translator screen. It keeps the screen state in a MutableStateFlow and, in its
 * view-model scope, collects the session's state and messages and the settings. It also registers
 * itself with a shared LoadTracker. setActive and setProgress update the state through
 * compare-and-set retries, and setActive either resets the session or launches loading. cleanup
 * resets the session and gives back the tracker count taken in the constructor.
 */
package unnamed;

import com.vekoby.app.R;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class TranslatorViewModel extends BaseViewModel {
    /**
     * Holds the last value passed to setActive, which is compared with the new value to spot a
     * repeat activation.
     */
    public boolean active;
    public final SyncManager mainRepo;
    public boolean needsRefresh;
    public final AppDependencies settingsRepo;
    /** settingsRepo under the name that the swap of languages (WorkerTask2) reads. */
    public final AppDependencies appDependencies;
    public final LoadTracker loadTracker;
    public final SpeechTranslationSession streamController;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;
    /**
     * launchWork starts loading only while this is true; otherwise it only records needsRefresh.
     */
    public boolean isReady;
    public final MutableSharedFlow eventChannel;
    /** The screen's status (ViewModelHolder's uiState): loading, and the message dialog it shows. */
    public final MutableStateFlow status = super.uiState;

    public TranslatorViewModel(SyncManager mainRepo,
                               AppDependencies settingsRepo,
                               LoadTracker loadTracker) {
        this.mainRepo = mainRepo;
        this.settingsRepo = settingsRepo;
        this.appDependencies = settingsRepo;
        this.loadTracker = loadTracker;
        this.streamController = SyncManager.createSession(mainRepo);
        Object defaultState = TranslatorState.DEFAULT;
        EmptyList noItems = EmptyList.INSTANCE;
        java.util.Map noEntries = MapsKt.emptyMap();
        this.uiState = StateFlows.create(new TranslatorState(R.string.translator_preparing, false, false, false, noEntries, null, "es", "en", noItems, noItems, 0, noItems, false));
        this.uiStateFlow = StateFlows.asReadOnly(uiState);
        this.isReady = true;
        this.eventChannel = SharedFlowFactory.create(0, 1, 0, 5);
        // Registers this view model as an active user of the tracker.
        synchronized (loadTracker.lock) {
            loadTracker.count++;
            loadTracker.activeState.setValue(Boolean.TRUE);
        }
        // There is one collector per source, told apart by the StreamCollector kind argument: 0
        // for session state, 1 for session messages and 2 for settings.
        FlowUtils.launchIn(new CollectFlow(streamController.stateFlow, new StreamCollector(this, null, 0), 2), ViewModelScope.get(this));
        FlowUtils.launchIn(new CollectFlow(streamController.messageFlow, new StreamCollector(this, null, 1), 2), ViewModelScope.get(this));
        FlowUtils.launchIn(new CollectFlow(settingsRepo.settingsState, new StreamCollector(this, null, 2), 2), ViewModelScope.get(this));
        int defaultConcurrency = FlowConstants.defaultConcurrency;
        ZipFlow flow = new ZipFlow(new MapLatestBlock((Object) new ProcessLoop(this, null, 19), (Continuation) null, 0), new CombineFlow(settingsRepo.settingsState, new StartedFlow(new ConflateFunction(2, 1, null), eventChannel), new MergeFunction(3, 2, null), 0), DefaultFontFallback.INSTANCE, -2, 1);
        FlowUtils.launchIn(new CollectFlow(flow, new StreamCollector(this, null, 3), 2), ViewModelScope.get(this));
        // Launches TranslationLoader kind 0 once at construction; launchWork launches kind 1.
        Coroutines.launch(ViewModelScope.get(this), null, 0, new TranslationLoader(this, null, 0), 3);
        FlowUtils.launchIn(new CollectFlow(new MappedFlow(settingsRepo.settingsState, 8), new SuspendTaskLambda(this, null, 17), 2), ViewModelScope.get(this));
    }

    @Override
    public final void cleanup() {
        // Undoes the constructor's registration: the count drops but never below zero, and
        // activeState stays true only while another user remains, so a count of 1 becomes 0 and
        // sets false.
        streamController.reset();
        synchronized (loadTracker.lock) {
            int count = loadTracker.count - 1;
            if (count < 0) {
                count = 0;
            }
            loadTracker.count = count;
            loadTracker.activeState.setValue(Boolean.valueOf(count > 0));
        }
    }

    public final void setActive(boolean active) {
        // wasActive is read before the field is overwritten so the branch below can recognise a
        // repeat activation.
        boolean wasActive = this.active;
        this.active = active;
        MutableStateFlow loadingState;
        Object value;
        // Retries until compare-and-set succeeds, so an update made by another thread between the
        // read and the write is not lost; the copy is given !active as its last argument.
        do {
            loadingState = this.uiState;
            value = loadingState.getValue();
        } while (!loadingState.compareAndSet(value, TranslatorState.copy((TranslatorState) value, 0, false, false, false, null, null, null, null, null, null, 0, null, !active, 4095)));
        // Deactivating resets the session. A repeat activation while the session is not IDLE does
        // nothing; any other activation launches work.
        if (!active) {
            streamController.reset();
        } else if (wasActive && !Equality.areEqual(streamController.stateFlow.getValue(), TranslatorStatus.IDLE)) {
        } else {
            this.launchWork();
        }
    }

    public final void launchWork() {
        boolean ready = this.isReady;
        this.needsRefresh = !ready;
        if (ready) {
            Coroutines.launch(ViewModelScope.get(this), null, 0, new TranslationLoader(this, null, 1), 3);
        }
    }

    public final void setProgress(int progress) {
        MutableStateFlow loadingState;
        Object value;
        // Uses the same retry loop as setActive, here passing the new progress to the copy.
        do {
            loadingState = this.uiState;
            value = loadingState.getValue();
        } while (!loadingState.compareAndSet(value, TranslatorState.copy((TranslatorState) value, 0, false, false, false, null, null, null, null, null, null, progress, null, false, 7167)));
    }
}
