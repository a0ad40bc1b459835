/*
 * Value object for a top bar icon that bundles a painter, an optional content description and a
 * click callback. equals compares all three fields with Equality.areEqual, and hashCode combines
 * the same three fields so equal states hash alike, while toString prints them.
 */
package com.quararo.main;

import unnamed.Callback;
import unnamed.Equality;
import unnamed.Painter;

public final class DefaultTopbarIconState {

    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DefaultTopbarIconState)) {
            return false;
        }

        DefaultTopbarIconState state = (DefaultTopbarIconState) other;
        // The fields are compared in order: painter, then description, then callback, and the
        // first mismatch returns false.
        if (!Equality.areEqual(this.painter, state.painter)) {
            return false;
        }
        if (!Equality.areEqual(this.contentDescription, state.contentDescription)) {
            return false;
        }
        if (!Equality.areEqual(this.onClick, state.onClick)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (painter×31 + description)×31 + onClick. For example, painter 2, a null
        // description and onClick 5 give (62 + 0)×31 + 5 = 1927. painter and onClick must be
        // non-null here, while contentDescription may be null.
        int result = getPainter().hashCode() * 31;
        result += contentDescription == null ? 0 : contentDescription.hashCode();
        return result * 31 + onClick.hashCode();
    }

    @Override
    public final String toString() {
        return "DefaultTopbarIconState(painter=" + this.painter + ", contentDescription=" + this.contentDescription + ", onClick=" + this.onClick + ")";
    }

    public DefaultTopbarIconState(Painter painter,
                                  String contentDescription,
                                  Callback onClick) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
    }

    /**
     * Private, and read through getPainter, which hashCode also uses.
     */
    private final Painter painter;
    public final String contentDescription;
    public final Callback onClick;
}
