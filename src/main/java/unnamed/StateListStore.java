/*
 * Holds an ordered list of state specs, each paired with a value, and returns the value of the
 * first spec that matches a given state set. Entries are appended through addState, which create
 * and inflate also call. The first entry becomes the fallback value, and any later entry with an
 * empty spec replaces it. findDrawable scans in insertion order, then retries against the wildcard
 * set, and finally returns the fallback.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import com.vekoby.app.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListStore {
    /**
     * Number of used slots in the two parallel arrays; slots beyond it are spare capacity.
     */
    public int stateCount;
    public StateValue defaultDrawable;
    /**
     * stateSpecs[k] and drawables[k] together form entry k; both start with room for ten and grow
     * together.
     */
    public int[][] stateSpecs = new int[10][];
    public StateValue[] drawables = new StateValue[10];

    public static StateListStore create(StateValue stateValue) {
        StateListStore stateListStore = new StateListStore();
        stateListStore.addState(StateSet.WILD_CARD, stateValue);
        return stateListStore;
    }

    public final void addState(int[] iArr, StateValue stateValue) {
        int i = this.stateCount;
        if (i == 0 || iArr.length == 0) {
            this.defaultDrawable = stateValue;
        }
        int[][] iArr2 = this.stateSpecs;
        // When the arrays are full, both grow by ten and existing entries are copied; adding an
        // eleventh entry raises capacity to 20.
        if (i >= iArr2.length) {
            int i2 = i + 10;
            int[][] iArr3 = new int[i2][];
            System.arraycopy(iArr2, 0, iArr3, 0, i);
            this.stateSpecs = iArr3;
            StateValue[] stateValueArr = new StateValue[i2];
            System.arraycopy(this.drawables, 0, stateValueArr, 0, i);
            this.drawables = stateValueArr;
        }
        int[][] iArr4 = this.stateSpecs;
        int i3 = this.stateCount;
        iArr4[i3] = iArr;
        this.drawables[i3] = stateValue;
        this.stateCount = i3 + 1;
    }

    public final StateValue findDrawable(int[] iArr) {
        int[][] iArr2 = this.stateSpecs;
        int i = -1;
        int i2 = 0;
        // First pass: the earliest matching spec wins, so insertion order sets priority.
        while (true) {
            if (i2 >= this.stateCount) {
                i2 = -1;
                break;
            }
            if (StateSet.stateSetMatches(iArr2[i2], iArr)) {
                break;
            }
            i2++;
        }
        if (i2 < 0) {
            // Second pass retries with the wildcard state set, and if that also finds nothing, the
            // fallback value is returned.
            int[] wildCard = StateSet.WILD_CARD;
            int[][] iArr3 = this.stateSpecs;
            int i3 = 0;
            while (true) {
                if (i3 >= this.stateCount) {
                    break;
                }
                if (StateSet.stateSetMatches(iArr3[i3], wildCard)) {
                    i = i3;
                    break;
                }
                i3++;
            }
            i2 = i;
        }
        if (i2 < 0) {
            return this.defaultDrawable;
        }
        return this.drawables[i2];
    }

    public final void inflate(Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        StateValue stateValueRead;
        int i = 1;
        // Items are read only down to the depth just below the starting tag; the loop ends at the
        // end of the document or at an end tag above that depth.
        int iDepth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int next = xmlResourceParser.next();
            if (next == i) {
                return;
            }
            int depth = xmlResourceParser.getDepth();
            if (depth < iDepth && next == 3) {
                return;
            }
            // Each item tag at that depth becomes one entry, added in document order, so earlier
            // items win lookups.
            if (next == 2 && depth <= iDepth && xmlResourceParser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] item = StyleAttrs.ITEM;
                // With a theme, attributes are resolved through it; without one, they are read
                // from the resources directly.
                TypedArray typedArrayObtainAttributes = theme == null ? resources.obtainAttributes(attributeSet, item) : theme.obtainStyledAttributes(attributeSet, item, 0, 0);
                StateValue fixedValue = new FixedValue(0.0f);
                // The item's value is read from index 5 of the obtained attributes, with a zero
                // fixed value as the fallback.
                stateValueRead = TypedArrayValues.getStateValue(typedArrayObtainAttributes, 5, fixedValue);
                typedArrayObtainAttributes.recycle();
                int attrCount = attributeSet.getAttributeCount();
                int[] states = new int[attrCount];
                int stateCount = 0;
                for (int attrIndex = 0; attrIndex < attrCount; attrIndex++) {
                    int idx = attributeSet.getAttributeNameResource(attrIndex);
                    // Every attribute except cornerSize counts as a state; the array is sized for
                    // all attributes and then trimmed to the number kept.
                    if (idx != R.attr.cornerSize) {
                        int i2 = stateCount + 1;
                        boolean bl = attributeSet.getAttributeBooleanValue(attrIndex, false);
                        // states declared as false are stored as negative attribute ids
                        if (!bl) {
                            idx = -idx;
                        }
                        states[stateCount] = idx;
                        stateCount = i2;
                    }
                }
                addState(StateSet.trimStateSet(states, stateCount), stateValueRead);
            }
            i = 1;
        }
    }
}
