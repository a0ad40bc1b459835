// Stand-in for Material's HideBottomViewOnScrollBehavior: j is the current state (1 scrolled out, 2 shown), r slides the view back in.
package com.google.android.material.behavior;

import android.view.View;

import unnamed.CoordinatorBehavior;

public class HideBottomViewOnScrollBehavior extends CoordinatorBehavior {
    public int j = 2;

    public void r(View child) {
        child.setTranslationY(0f);
        this.j = 2;
    }
}
