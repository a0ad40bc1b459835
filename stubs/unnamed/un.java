// Stand-in for the minified AppCompat edit text that AutoSizeHelper tells apart from other text views.
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class un extends EditText {
    public un(Context context) {
        super(context);
    }
}
