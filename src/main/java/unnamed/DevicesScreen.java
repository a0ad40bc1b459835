/*
 * Turns the view model's flows into the screen on each change. DevicesRoute collects the pairing
 * state, the adding flag and the status, then passes them to DeviceList and DevicesInRange, which
 * change nothing themselves and write back only through the view model: open, adding and the
 * pairing handler. The intent-sender launcher is kept in the composer's remembered slot, and the
 * state's pendingIntent keys the effect that launches it. Each repeated row sits in its own group
 * keyed by the device address.
 */
package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The devices screen: each paired device with its link state, a tap opening its detail, and the
 * button that pairs a new one: the supported devices in range show, and a tap on one asks the
 * system's chooser to associate it (PairingResultHandler kind 2), whose IntentSender the activity
 * starts for its result (MultiTaskSuspendLambda kind 9, PairingResultHandler kind 1).
 */
public final class DevicesScreen {
    public static void DevicesRoute(SuspendSink viewModel, Composer composer, int changed) {
        // Opens the replace group that endReplaceGroup closes at the method's end; the two must
        // stay paired on every path, so no early return may come between them.
        composer.startReplaceGroup(1393018261);
        SnapshotMutableState stateHolder = StateHolderOf.collectAsState(viewModel.state, composer);
        PairingUiState state = (PairingUiState) stateHolder.getValue();
        boolean adding = (Boolean) StateHolderOf.collectAsState(viewModel.adding, composer).getValue();
        // The launcher is registered on the first composition only; later compositions find it
        // remembered and skip the block, so "pairing" is not registered again on each redraw.
        Object launcher = composer.rememberedValue();
        if (launcher == Composer.Empty) {
            BaseActivity activity = (BaseActivity) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            launcher = activity.activityResults.registerIntentSender("pairing", new PairingResultHandler(viewModel, 1));
            composer.updateRememberedValue(launcher);
        }
        // Reads stateHolder afresh on each getValue, so the effect sees the latest pairing state,
        // not the one captured at launch.
        StateHolder current = new StateHolder() {
            @Override
            public Object getValue() {
                return stateHolder.getValue();
            }
        };
        // Keyed by state.pendingIntent, so the effect restarts whenever the view model publishes a
        // new intent to launch.
        Effects.launchedEffect(new MultiTaskSuspendLambda(current, launcher, viewModel, null, 9), composer, state.pendingIntent);
        AppNavigator navigator = (AppNavigator) ObjectCreator.create(AppNavigator.class, HiltHelper.currentOwner(composer), null, null, composer);
        ComposableHolder content = new ComposableHolder(1393018262, (Function3) (padding, c, flags) -> {
            DeviceList(state, viewModel, (Composer) c);
            DevicesInRange(state, adding, viewModel, (Composer) c);
            return Unit.INSTANCE;
        }, false);
        // The view model's status (ViewModelHolder.uiState): the pairing's error dialog.
        ConversationFilter status = (ConversationFilter) StateHolderOf.collectAsState(((ViewModelHolder) viewModel).uiState, composer).getValue();
        ConversationDialog.show(navigator, status, StringResources.getString(R.string.devices, composer), null, null, null, null,
                false, false, null, new ComposableHolder(1393018263, (kotlin.jvm.functions.Function2) (c, flags) -> Unit.INSTANCE, false),
                null, null, false, null, null, false, null, 0, null, content, composer, 0, 0, 0, 0);
        composer.endReplaceGroup();
    }

    private static void DeviceList(PairingUiState state, SuspendSink viewModel, Composer composer) {
        AppTypography typography = AppTheme.typography(composer);
        // An empty list draws only the art and hint; the loop below then runs zero times.
        if (state.paired.isEmpty()) {
            EmptyStates.emptyState(null, R.drawable.icn_devices, StringResources.getString(R.string.ble_notification_title_no_paired, composer), null,
                    composer, 0, 9);
        }
        for (PairedDeviceEntity device : state.paired) {
            // Keyed by the address's hash so each row's slots follow its device when the list
            // changes length or order.
            composer.startReplaceGroup(device.address.hashCode());
            DeviceConnectionInfo info = state.states.get(device.address);
            // A device with no entry in state.states shows the disconnected label.
            String stateText = StringResources.getString(stateLabel(info == null ? ConnectionState.DISCONNECTED : info.state), composer);
            Function0 open = () -> {
                viewModel.open(device.address);
                return Unit.INSTANCE;
            };
            Layouts.emit(composer, ClickModifiers.clickable(0, open, composer, Modifier.EMPTY), () -> {
                TextComposables.text(device.displayName, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, typography.title, composer, 0, 0, 131070);
                TextComposables.text(stateText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, typography.body, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            });
            composer.endReplaceGroup();
        }
    }

    /** The add button, then while adding: the pairing hint, the classic device's button and each supported device in range, which a tap pairs. */
    private static void DevicesInRange(PairingUiState state, boolean adding, SuspendSink viewModel, Composer composer) {
        AppTypography typography = AppTheme.typography(composer);
        Function0 add = () -> {
            viewModel.adding.setValue(true);
            return Unit.INSTANCE;
        };
        TextComposables.text(StringResources.getString(R.string.add_device, composer), ClickModifiers.clickable(0, add, composer, Modifier.EMPTY), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                typography.action, composer, 0, 0, 131070);
        // The two branches use different keys, so toggling adding replaces the whole section
        // instead of reusing the other branch's slots.
        composer.startReplaceGroup(adding ? 1393018264 : 1393018265);
        if (adding) {
            new ComposeContentLambda2(8).invoke(null, composer, 0);
            // The classic-audio S8 Ultra: a bonded one is added, else the system is asked for one (WorkerTask2 kind 8).
            Function0 addClassic = () -> new WorkerTask2(0, viewModel, SuspendSink.class, "addS8Ultra", "addS8Ultra()V", 0, 8).call();
            TextComposables.text(StringResources.getString(R.string.add_s8_ultra, composer), ClickModifiers.clickable(0, addClassic, composer, Modifier.EMPTY), 0L, 0L, 0L, null, 0L, 0,
                    false, 0, 0, typography.action, composer, 0, 0, 131070);
            // Keyed on a constant, so the in-range scan starts when this branch enters composition
            // and recomposition does not restart it.
            Effects.launchedEffect(viewModel.scanInRange, composer, Boolean.TRUE);
            for (ScanDeviceInfo device : state.devices) {
                composer.startReplaceGroup(device.address.hashCode());
                Function0 pair = () -> {
                    new PairingResultHandler(viewModel, 2).invoke(device);
                    return Unit.INSTANCE;
                };
                TextComposables.text(device.displayName(), ClickModifiers.clickable(0, pair, composer, Modifier.EMPTY), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, typography.title,
                        composer, 0, 0, 131070);
                composer.endReplaceGroup();
            }
        }
        composer.endReplaceGroup();
    }

    /**
     * ERROR reads as not found; DISCONNECTED and any unlisted state fall to the disconnected
     * label.
     */
    private static int stateLabel(ConnectionState state) {
        switch (state) {
            case CONNECTED:
                return R.string.ble_notification_state_connected;
            case CONNECTING:
                return R.string.ble_notification_state_connecting;
            case ERROR:
                return R.string.ble_notification_state_not_found;
            default:
                return R.string.ble_notification_state_disconnected;
        }
    }
}
