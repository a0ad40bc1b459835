// Stand-in for Material's MaterialButton: a button with an icon.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;

public class MaterialButton extends Button {
    /** The checkable state set. */
    public static final int[] T = {android.R.attr.state_checkable};

    public Drawable icon;
    /** The layout params saved while a width animation runs, and the width it animates from. */
    public android.widget.LinearLayout.LayoutParams I;
    public float F = -2.14748365E9f;

    public MaterialButton(Context context) {
        super(context);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }
}
