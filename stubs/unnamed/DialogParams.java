// Stand-in for AppCompat's AlertController.AlertParams: the list's click listener and whether it is single-choice, as DialogItemClickListener reads them.
package unnamed;

import android.content.DialogInterface;

public final class DialogParams {
    public DialogInterface.OnClickListener onClickListener;
    public boolean singleChoice;
}
