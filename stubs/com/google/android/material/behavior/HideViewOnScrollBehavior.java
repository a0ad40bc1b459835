// Stand-in for Material's HideViewOnScrollBehavior: j is the current state (1 scrolled out, 2 shown), s slides the view back in.
package com.google.android.material.behavior;

import android.view.View;

import unnamed.CoordinatorBehavior;

public class HideViewOnScrollBehavior extends CoordinatorBehavior {
    public int j = 2;

    public void s(View child) {
        child.setTranslationX(0f);
        child.setTranslationY(0f);
        this.j = 2;
    }
}
