/*
 * Holds three flow-collection bodies of a device detail view model in one suspend lambda class,
 * chosen by variant. Variant 0 reacts to media events, 1 reports how many items a list holds, and
 * 2 filters the current device in the ui state by a list. create makes a fresh instance carrying
 * the emitted value in argument. invoke builds one and runs invokeSuspend directly, and no branch
 * suspends.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EventCollector extends SuspendLambdaBase implements SuspendFunction {
    public Object argument;
    public final int variant;
    public final DeviceDetailViewModel viewModel;

    /**
     * Arity 2 is passed to the base: the emitted value and the continuation.
     */
    public EventCollector(DeviceDetailViewModel deviceDetailViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.viewModel = deviceDetailViewModel;
    }

    /**
     * Each call returns a new instance with the same variant, so the emitted value held in
     * argument is never shared between collections.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        DeviceDetailViewModel deviceDetailViewModel = this.viewModel;
        switch (i) {
            case 0:
                EventCollector eventCollector = new EventCollector(deviceDetailViewModel, continuation, 0);
                eventCollector.argument = obj;
                return eventCollector;
            case 1:
                EventCollector eventCollector2 = new EventCollector(deviceDetailViewModel, continuation, 1);
                eventCollector2.argument = obj;
                return eventCollector2;
            default:
                EventCollector eventCollector3 = new EventCollector(deviceDetailViewModel, continuation, 2);
                eventCollector3.argument = obj;
                return eventCollector3;
        }
    }

    /**
     * Each branch of invokeSuspend finishes with Unit without suspending, so invoke returns Unit
     * directly.
     */
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit2 = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((EventCollector) create((MediaEvent) obj, (Continuation) obj2)).invokeSuspend(unit2);
                return unit2;
            case 1:
                ((EventCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(unit2);
                return unit2;
            default:
                ((EventCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(unit2);
                return unit2;
        }
    }

    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit2 = Unit.INSTANCE;
        DeviceDetailViewModel deviceDetailViewModel = this.viewModel;
        Object obj3 = this.argument;
        switch (i) {
            case 0:
                MediaEvent mediaEvent = (MediaEvent) obj3;
                ResultHelper.throwOnFailure(obj);
                // A FlagEvent forwards its level as progress. A StorageReport is dispatched only
                // when both sizes are present, each divided by 1024 to turn MiB into GiB: 2048
                // total and 512 available become 2.0 and 0.5. Other events are ignored.
                if (mediaEvent instanceof FlagEvent) {
                    deviceDetailViewModel.updateCapability(new ProgressUpdate(Integer.valueOf(((FlagEvent) mediaEvent).getLevel())));
                } else if (mediaEvent instanceof StorageReport) {
                    StorageReport storageReport = (StorageReport) mediaEvent;
                    Integer num = storageReport.totalMiB;
                    Integer num2 = storageReport.availableMiB;
                    if (num != null && num2 != null) {
                        deviceDetailViewModel.dispatch(new StorageStatus(new Float(((float) num.intValue()) / 1024.0f), new Float(((float) num2.intValue()) / 1024.0f)));
                    }
                }
                return unit2;
            case 1:
                ResultHelper.throwOnFailure(obj);
                // Only the list's size is used, wrapped as a FileSyncItem.
                deviceDetailViewModel.updateCapability(new FileSyncItem(((List) obj3).size()));
                return unit2;
            default:
                List list = (List) obj3;
                ResultHelper.throwOnFailure(obj);
                MutableStateFlow loadingState = deviceDetailViewModel.uiState;
                Object value;
                DevicesState uiStateValue;
                DeviceDetails itemHolder;
                // retry until the state update is applied atomically
                do {
                    // compareAndSet fails if another writer changed the state after getValue. The
                    // copy is then rebuilt from the newer value, so concurrent updates are not
                    // lost. A missing device stays null.
                    value = loadingState.getValue();
                    uiStateValue = (DevicesState) value;
                    itemHolder = uiStateValue.device;
                } while (!loadingState.compareAndSet(value, DevicesState.copy(uiStateValue, itemHolder != null ? itemHolder.filter(list) : null, false, null, 14)));
                return unit2;
        }
    }
}
