// Stand-in for Compose's AndroidViewHolder: a View that a composable hosts and updates while attached.
package unnamed;

import android.content.Context;
import android.view.View;

public class HostView extends View {
    public kotlin.jvm.functions.Function0<?> updateBlock = () -> null;

    public HostView(Context context) {
        super(context);
    }

    public final void update() {
        updateBlock.invoke();
    }
}
