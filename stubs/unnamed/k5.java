// Stand-in for androidx.activity's ActivityResult under its minified name: g is the result code, h the data.
package unnamed;

import android.content.Intent;

public final class k5 {
    public final int g;
    public final Intent h;

    public k5(int resultCode, Intent data) {
        this.g = resultCode;
        this.h = data;
    }
}
