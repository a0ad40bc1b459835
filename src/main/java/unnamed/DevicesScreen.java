package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The devices screen: each paired device with its link state, a tap opening its detail, and the
 * button that pairs a new one.
 */
public final class DevicesScreen {
    public static void DevicesRoute(SuspendSink viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(1393018261);
        PairingUiState state = (PairingUiState) StateHolderOf.collectAsState(viewModel.state, composer).getValue();
        AppNavigator navigator = (AppNavigator) ObjectCreator.create(AppNavigator.class, HiltHelper.currentOwner(composer), null, null, composer);
        ComposableHolder content = new ComposableHolder(1393018262, (Function3) (padding, c, flags) -> {
            DeviceList(state, viewModel, (Composer) c);
            return Unit.INSTANCE;
        }, false);
        ConversationDialog.show(navigator, new ConversationFilter(), StringResources.getString(R.string.devices, composer), null, null, null, null,
                false, false, null, new ComposableHolder(1393018263, (kotlin.jvm.functions.Function2) (c, flags) -> Unit.INSTANCE, false),
                null, null, false, null, null, false, null, 0, null, content, composer, 0, 0, 0, 0);
        composer.endReplaceGroup();
    }

    private static void DeviceList(PairingUiState state, SuspendSink viewModel, Composer composer) {
        AppTypography typography = AppTheme.typography(composer);
        if (state.paired.isEmpty()) {
            EmptyStates.emptyState(null, R.drawable.icn_devices, StringResources.getString(R.string.ble_notification_title_no_paired, composer), null,
                    composer, 0, 9);
        }
        for (PairedDeviceEntity device : state.paired) {
            composer.startReplaceGroup(device.address.hashCode());
            DeviceConnectionInfo info = state.states.get(device.address);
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
