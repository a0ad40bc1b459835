// Stand-in for accompanist's DrawablePainter: a drawable with the states that its callback updates (invalidations and intrinsic size).
package com.google.accompanist.drawablepainter;

import android.graphics.drawable.Drawable;

import unnamed.BleServiceUtils;
import unnamed.PackedSize;
import unnamed.SnapshotMutableState;
import unnamed.StateCell;

public final class DrawablePainter {
    public final Drawable k;
    public final StateCell l = new SnapshotMutableState(0);
    public final StateCell m;

    public DrawablePainter(Drawable drawable) {
        this.k = drawable;
        this.m = new SnapshotMutableState(new PackedSize(BleServiceUtils.packFloats(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())));
    }
}
