// Stand-in for AppCompat's AlertController: the dialog that DialogItemClickListener reports clicks to and dismisses.
package unnamed;

import android.content.DialogInterface;

public final class DialogController {
    public final DialogInterface dialog;

    public DialogController(DialogInterface dialog) {
        this.dialog = dialog;
    }
}
