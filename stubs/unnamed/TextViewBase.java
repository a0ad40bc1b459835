// Stand-in for appcompat's AppCompatTextView, the base of Material's text view.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewBase extends TextView {
    public TextViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
