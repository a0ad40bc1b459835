/*
 * Runnable that sets a stored drawable as a MaterialButton's icon when it runs.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class IconSetter implements Runnable {
    /**
     * Chooses a branch in run, and every value leads to the same setIcon call.
     */
    public final int kind;
    public final MaterialButton button;
    public final Drawable icon;

    public IconSetter(MaterialButton materialButton, Drawable drawable, int i) {
        this.kind = i;
        this.button = materialButton;
        this.icon = drawable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int[] iArr = MaterialButton.T;
                this.button.setIcon(this.icon);
                return;
            default:
                int[] iArr2 = MaterialButton.T;
                this.button.setIcon(this.icon);
                return;
        }
    }
}
