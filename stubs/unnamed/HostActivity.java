// Stand-in for androidx.activity's ComponentActivity under the name the sign-in code casts to.
package unnamed;

import android.app.Activity;

public class HostActivity extends Activity {
}
