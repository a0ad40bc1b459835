/*
 * Lays out the referenced widgets as a vertical chain in the state builder. apply first resets the
 * constraints of every reference, then walks the references in order. The first one is anchored to
 * the chain's top target, each neighbouring pair is linked both ways, and the last one is anchored
 * to the bottom target. The head then receives the bias and chain style. Start and end targets act
 * as fallbacks when the top and bottom targets are missing, and an empty reference list leaves
 * nothing set.
 */
package unnamed;

import java.util.HashMap;

public final class FlowChainApplier
extends AnimationSequenceBase {
    public FlowChainApplier(StateBuilder hSState, int n) {
        super(hSState, n);
    }

    @Override
    public final void apply() {
        int n;
        // Resetting first stops constraints from an earlier apply from lingering on any reference.
        for (Object obj : this.references) {
            this.state.constraints(obj).resetConstraints();
        }
        WidgetBuilder hSWidgetAnchorY = (WidgetBuilder)null;
        WidgetBuilder hSWidgetAnchorX = (WidgetBuilder)null;
        for (Object obj2 : this.references) {
            WidgetBuilder hSWidgetAnchorX2 = this.state.constraints(obj2);
            // Only the first reference enters this branch, because the head is stored below and
            // never cleared. Targets are tried in order: top-to-top, top-to-bottom,
            // start-to-start, start-to-end. With none set, the head is tied to 0, using margins
            // looked up by its key.
            if (hSWidgetAnchorY == null) {
                Object object = this.topToTopTarget;
                if (object != null) {
                    hSWidgetAnchorX2.topToTop(object);
                    hSWidgetAnchorX2.setMargin(this.marginTop).setGoneMargin(this.marginTopGone);
                } else if ((object = this.topToBottomTarget) != null) {
                    hSWidgetAnchorX2.anchorType = 6;
                    hSWidgetAnchorX2.topAnchor = object;
                    hSWidgetAnchorX2.setMargin(this.marginTop).setGoneMargin(this.marginTopGone);
                } else if ((object = this.startToStartTarget) != null) {
                    hSWidgetAnchorX2.topToTop(object);
                    hSWidgetAnchorX2.setMargin(this.marginStart).setGoneMargin(this.marginStartGone);
                } else if ((object = this.startToEndTarget) != null) {
                    hSWidgetAnchorX2.anchorType = 6;
                    hSWidgetAnchorX2.topAnchor = object;
                    hSWidgetAnchorX2.setMargin(this.marginStart).setGoneMargin(this.marginStartGone);
                } else {
                    String string = hSWidgetAnchorX2.key.toString();
                    hSWidgetAnchorX2.topToTop(0);
                    hSWidgetAnchorX2.withMargin(this.topMargin(string)).withGoneMargin(this.topGoneMargin(string));
                }
                hSWidgetAnchorY = hSWidgetAnchorX2;
            }
            // For each reference after the first, the previous reference's bottom points at this
            // one and this one's top points back at it. For references a, b, c this gives a-b and
            // b-c links in both directions.
            if (hSWidgetAnchorX != null) {
                String string = hSWidgetAnchorX.key.toString();
                String string2 = hSWidgetAnchorX2.key.toString();
                Object obj3 = hSWidgetAnchorX2.key;
                hSWidgetAnchorX.anchorType = 7;
                hSWidgetAnchorX.bottomAnchor = obj3;
                hSWidgetAnchorX.withMargin(this.bottomMargin(string)).withGoneMargin(this.bottomGoneMargin(string));
                Object obj4 = hSWidgetAnchorX.key;
                hSWidgetAnchorX2.anchorType = 6;
                hSWidgetAnchorX2.topAnchor = obj4;
                hSWidgetAnchorX2.withMargin(this.topMargin(string2)).withGoneMargin(this.topGoneMargin(string2));
            }
            String key = obj2.toString();
            HashMap weights = this.weights;
            float f;
            if (weights.containsKey(key)) {
                f = (Float) weights.get(key);
            } else {
                // -1 marks a missing weight, so a stored weight of exactly -1 is also left
                // unapplied.
                f = -1.0F;
            }
            if (f!=-1.0F) {
                hSWidgetAnchorX2.weight = f;
            }
            hSWidgetAnchorX = hSWidgetAnchorX2;
        }
        // The last reference gets the bottom anchor. The code tries bottom-to-top, then
        // bottom-to-bottom, end-to-start and end-to-end, and finally 0 with key-based margins.
        if (hSWidgetAnchorX != null) {
            Object object;
            if ((object = this.bottomToTopTarget) != null) {
                hSWidgetAnchorX.anchorType = 7;
                hSWidgetAnchorX.bottomAnchor = object;
                hSWidgetAnchorX.setMargin(this.marginBottom).setGoneMargin(this.marginBottomGone);
            } else if ((object = this.bottomToBottomTarget) != null) {
                hSWidgetAnchorX.bottomToBottom(object);
                hSWidgetAnchorX.setMargin(this.marginBottom).setGoneMargin(this.marginBottomGone);
            } else if ((object = this.endToStartTarget) != null) {
                hSWidgetAnchorX.anchorType = 7;
                hSWidgetAnchorX.bottomAnchor = object;
                hSWidgetAnchorX.setMargin(this.marginEnd).setGoneMargin(this.marginEndGone);
            } else if ((object = this.endToEndTarget) != null) {
                hSWidgetAnchorX.bottomToBottom(object);
                hSWidgetAnchorX.setMargin(this.marginEnd).setGoneMargin(this.marginEndGone);
            } else {
                object = hSWidgetAnchorX.key.toString();
                hSWidgetAnchorX.bottomToBottom(0);
                hSWidgetAnchorX.withMargin(this.bottomMargin((String)object)).withGoneMargin(this.bottomGoneMargin((String)object));
            }
        }
        if (hSWidgetAnchorY != null) {
            float bias = this.bias;
            // A bias of 0.5 leaves the head's bias unset. Style ordinals 0, 1 and 2 map to chain
            // styles 0, 1 and 2; any other ordinal leaves the style unchanged.
            if (bias!=0.5f) {
                hSWidgetAnchorY.bias = bias;
            }
            n = this.style.ordinal();
            if (n != 0) {
                if (n != 1) {
                    if (n != 2) return;
                    hSWidgetAnchorY.chainStyle = 2;
                    return;
                }
                hSWidgetAnchorY.chainStyle = 1;
                return;
            }
            hSWidgetAnchorY.chainStyle = 0;
            return;
        }
    }
}
