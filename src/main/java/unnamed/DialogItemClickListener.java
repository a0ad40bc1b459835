/*
 * Click listener for a dialog's item list: it passes the clicked position and the dialog to the
 * owner's click listener, then dismisses the dialog unless the owner is single choice.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
   public final DialogParams owner;
   public final DialogController holder;

   public DialogItemClickListener(DialogParams owner, DialogController holder) {
      this.owner = owner;
      this.holder = holder;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      this.owner.onClickListener.onClick(this.holder.dialog, position);
      // Dismissal comes after the callback, so the listener runs while the dialog is still open.
      if (!this.owner.singleChoice) {
         this.holder.dialog.dismiss();
      }
   }
}
