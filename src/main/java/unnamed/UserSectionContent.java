package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The user section's body (kind 3): the consumption card, and the rows to the paired devices and to the account's data, in a pull-to-refresh box whose pull loads the consumption again. */
public final class UserSectionContent implements Function3 {
    public final Function0 onDevices;
    public final ConsumptionData consumption;
    public final Function0 onData;
    public final Function0 onRefresh;
    public final int kind;

    public UserSectionContent(Function0 onDevices, ConsumptionData consumption, Function0 onData, Function0 onRefresh, int kind) {
        this.onDevices = onDevices;
        this.consumption = consumption;
        this.onData = onData;
        this.onRefresh = onRefresh;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The section sits in the app's pull-to-refresh box: a pull loads the consumption again (a failed load too).
        RefreshContainer.compose(false, onRefresh::invoke, Modifier.EMPTY, null, null, null, (Function3) (scope, c, flags) -> Layouts.emit(composer, Modifier.EMPTY, () -> {
            AiConsumptionKt.ConsumptionCard(consumption, (UiComposer) composer, 0);
            Spacer.height(15.0F, composer, 6);
            AiConsumptionKt.OptionRow(PainterResources.painterResource(R.drawable.icn_devices, composer, 0),
                    PainterResources.painterResource(R.drawable.icn_devices, composer, 0),
                    StringResources.stringResource(R.string.devices, composer), onDevices, composer, 0);
            Spacer.height(15.0F, composer, 6);
            AiConsumptionKt.OptionRow(PainterResources.painterResource(R.drawable.icn_data_on, composer, 0),
                    PainterResources.painterResource(R.drawable.icn_data, composer, 0),
                    StringResources.stringResource(R.string.your_data, composer), onData, composer, 0);
            return Unit.INSTANCE;
        }), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
