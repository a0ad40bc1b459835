/*
 * A view model that, once constructed, keeps several flows running and routes UI actions to the
 * capture sync manager. The constructor builds the loading state and a delegate, then launches
 * collections in the view model's scope. One maps the delegate's state into
 * LoadingFlag.onLoadingChanged. Two are built over the database for the "pictures" table, each
 * feeding a handler. The others follow the repositories' status and the image controller's events
 * and readiness. dispatchAction only forwards an action's ordinal to sync or cancelSync.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.time.format.DateTimeFormatter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class PicturesViewModel extends BaseViewModel
{
    /**
     * DateTimeFormatter instances are immutable, so these static formatters can be shared by every
     * caller.
     */
    public static final DateTimeFormatter dateFormatter;
    public static final DateTimeFormatter dateTimeFormatter;
    public static final DateTimeFormatter timeFormatter;
    public final LoadingFlag loadingFlag;
    public final MutableStateFlow loadingState;
    public final CaptureSyncManager imageController;
    public final ImageState imageState;
    public final PictureSource pictureSource;
    public final PictureRepositories repositories;
    public final ConversationActions viewModelDelegate;
    
    static {
        dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
        dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    }
    
    /**
     * The loading state starts as PictureLoaderConfig(EmptyList, null, false, false). With mask
     * 0xf, bit 1 is set, which selects EmptyList. Bit 4 is also set, which makes the third
     * argument false.
     */
    public PicturesViewModel(final PictureSource source, final PictureRepositories repositories, final CaptureSyncManager imageController, final ImageState imageState) {
        this.pictureSource = source;
        this.repositories = repositories;
        this.imageController = imageController;
        this.imageState = imageState;
        // Initial state built with the default-argument mask 0xf
        this.loadingState = StateFlows.create(new PictureLoaderConfig((0xf & 1) != 0 ? EmptyList.INSTANCE : null, null, (0xf & 4) == 0, false));
        final ConversationActions os = new ConversationActions(this, null, new ScopeAction(this, 2), new ItemListLoader(this, null, 1), 11);
        this.viewModelDelegate = os;
        final LoadingFlag onLoading = new LoadingFlag(new LoadingCallback(this, 2), new LoadingCallback(this, 3));
        this.loadingFlag = onLoading;
        os.setAdapter(new ItemListAdapter());
        final MutableStateFlow delegateState = os.state;
        final Flow observe = FlowConverter.toFlow(new MappedFlow(delegateState, 3));
        // Bound to LoadingFlag.onLoadingChanged(Z)V, so each boolean emitted by the mapped
        // delegate state updates the loading flag.
        final LoadingChangedReference collector = new LoadingChangedReference(2, onLoading, LoadingFlag.class, "onLoadingChanged", "onLoadingChanged(Z)V", 4, 0);
        FlowUtils.launchIn(new CollectFlow(observe, collector, 2), ViewModelScope.of(this));
        final PictureDao pictureDataHolder = repositories.pictureDataHolder;
        final RoomDatabase database = pictureDataHolder.database;
        // This picture flow reads through the DAO's dispatcher and feeds PictureHandler mode 0. A
        // second flow built over the same table is mapped twice and feeds StatusHandler mode 1.
        final Flow picturesFlow = RoomFlows.createFlow(database, new String[] { "pictures" }, new ActionDispatcher2(22, pictureDataHolder));
        FlowUtils.launchIn(new CollectFlow(picturesFlow, new PictureHandler(this, null, 0), 2), ViewModelScope.of(this));
        final MutableSharedFlow status = repositories.status;
        FlowUtils.launchIn(new CollectFlow(status, new StatusHandler(this, null, 0), 2), ViewModelScope.of(this));
        final Flow picturesFlow2 = RoomFlows.createFlow(database, new String[] { "pictures" }, new ActionDispatcher2(21));
        final Flow flowConverter = FlowConverter.toFlow(new PictureMapper(picturesFlow2, 0));
        final MappedFlow mappedFlow = new MappedFlow(flowConverter, 8);
        FlowUtils.launchIn(new CollectFlow(mappedFlow, new StatusHandler(this, null, 1), 2), ViewModelScope.of(this));
        final SharedFlow events = imageController.events;
        FlowUtils.launchIn(new CollectFlow(events, new PictureHandler(this, null, 1), 2), ViewModelScope.of(this));
        FlowUtils.launchIn(new CollectFlow(imageController.getReadiness(), new PictureHandler(this, null, 2), 2), ViewModelScope.of(this));
    }
    
    public final void dispatchAction(final UiAction uiAction) {
        final CaptureSyncManager imageController = this.imageController;
        // Ordinals 0 and 2 both call sync(false, false), and 1 calls sync(false, true). Ordinals 3
        // and 4 cancel the sync. Any other ordinal throws NoWhenBranchMatchedException.
        switch (uiAction.ordinal()) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case 0: {
                imageController.sync(false, false);
                return;
            }
            case 1: {
                imageController.sync(false, true);
                return;
            }
            case 2: {
                imageController.sync(false, false);
                return;
            }
            case 3: {
                imageController.cancelSync();
                return;
            }
            case 4: {
                imageController.cancelSync();
                return;
            }
        }
    }
}
