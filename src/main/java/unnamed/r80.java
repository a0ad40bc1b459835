package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The device screen's title bar action (kind 8): once the device is loaded, a refresh button that
 * asks it again for what it reports.
 */
public final class r80 implements Function2 {
    public final DeviceDetails device;
    public final Function0 onClick;
    public final int kind;

    public r80(DeviceDetails device, Function0 onClick, int kind) {
        this.device = device;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (device != null) {
            Modifier button = androidx.compose.foundation.b.c(Modifier.EMPTY, false, null, null, onClick::invoke, 15);
            IconComposables.icon(PainterResources.painterResource(R.drawable.icn_tag_sync, c, 0), StringResources.getString(R.string.refresh, c),
                    button, AppTheme.colors(c).accent, c, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
