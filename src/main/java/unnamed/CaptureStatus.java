/*
 * Renders a capture status card in Compose and reads bounded numeric system properties.
 * CaptureStatusContent builds a column: a row with an optional busy indicator, the title and
 * optional progress text, then an optional progress bar, optional detail text, one text per note
 * id and an optional clickable action label. Each optional piece has two branches with their own W
 * keys, both closed by p(false). getSystemInt narrows getSystemLong, which returns the default for
 * an absent or unreadable property and throws for an unparsable or out-of-range one.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.vekoby.app.R;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CaptureStatus {
    public static final void CaptureStatusContent(CaptureState state, Function1 onAction, Modifier modifier, Composer composer, int changed) {
        // Read once, so the text branch and the bar branch below test the same value.
        wp4 progress = state.progress;
        composer.Y(-934315847);
        // Adds bits for each tracked argument to the caller's bits: state adds 4 when f reports it
        // and 2 otherwise, and onAction adds 32 or 16.
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.h(onAction) ? 32 : 16);
        // 0x93 keeps bits 1, 2, 16 and 128, and 146 is 2+16+128, so the second argument is false
        // only when state added 2, onAction added 16, changed holds 128 and bit 1 is clear; for
        // example, changed = 128 gives 146. When N returns false, the else branch calls Q instead
        // of building the card.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            pj5 shape = qj5.b(16.0F);
            w24 clipped = yo8.a(androidx.compose.foundation.layout.b.c(modifier, 1.0F), shape);
            long borderColor;
            // Uses field h of hp8.b(composer) when highlighted and field k otherwise; k also
            // colours the busy indicator and the bar.
            if (state.isHighlighted) {
                composer.W(-229351065);
                borderColor = hp8.b(composer).h;
            } else {
                composer.W(-229350019);
                borderColor = hp8.b(composer).k;
            }
            composer.p(false);
            w24 cardModifier = cy7.h(zb4.b(ml8.a(clipped, 1.0F, borderColor, shape), hp8.b(composer).g, oz7.a), 15.0F, 12.0F);
            ku0 columnPolicy = iu0.a(jq.c, t92.t, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            pu4 columnLocals = composer.l();
            w24 columnModifier = up8.f(composer, cardModifier);
            py0.d.getClass();
            composer.a0();
            boolean inserting = composer.S;
            wt2 nodeFactory = LayoutNode.X;
            // composer.S picks k(nodeFactory) or j0() before the four nr8 updates; the row below
            // repeats this sequence with its own values.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            rx0 measurePolicyUpdate = t92.z;
            nr8.d(measurePolicyUpdate, composer, columnPolicy);
            rx0 localsUpdate = t92.y;
            nr8.d(localsUpdate, composer, columnLocals);
            Integer columnHash = columnKeyHash;
            rx0 keyHashUpdate = t92.A;
            nr8.d(keyHashUpdate, composer, columnHash);
            nr8.c(composer);
            rx0 modifierUpdate = t92.x;
            nr8.d(modifierUpdate, composer, columnModifier);
            k30 verticalAlignment = t92.r;
            ak5 rowPolicy = zj5.a(jq.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            pu4 rowLocals = composer.l();
            t24 baseModifier = t24.g;
            w24 rowModifier = up8.f(composer, baseModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            nr8.d(measurePolicyUpdate, composer, rowPolicy);
            nr8.d(localsUpdate, composer, rowLocals);
            uz0.n(rowKeyHash, composer, keyHashUpdate, composer);
            nr8.d(modifierUpdate, composer, rowModifier);
            if (state.isBusy) {
                composer.W(-1038531792);
                h45.a(androidx.compose.foundation.layout.b.l(baseModifier, 16.0F), hp8.b(composer).k, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                um8.a(10.0F, composer, 6);
                composer.p(false);
            } else {
                composer.W(-1038286737);
                composer.p(false);
            }
            ye3 weight = new ye3(1.0F, true);
            lk6.b(jn8.c(state.titleRes, composer), weight, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, hp8.c(composer).g, composer, 0, 0, 131068);
            if (progress == null) {
                composer.W(-1038071257);
                composer.p(false);
            } else {
                composer.W(-1038071256);
                Object[] progressArgs = new Object[2];
                // g and h are read as current and total and fill the two capture_progress
                // arguments in that order, for example 3 then 10.
                int current = ((Number) progress.g).intValue();
                int total = ((Number) progress.h).intValue();
                progressArgs[0] = current;
                progressArgs[1] = total;
                String progressText = jn8.d(R.string.capture_progress, progressArgs, composer);
                Number megabytes = state.sizeMegabytes;
                String sizeSuffix;
                // With no size the suffix stays null and ba3.h gets an empty string; otherwise the
                // suffix is a space, a middle dot, a space and the capture_megabytes text.
                if (megabytes == null) {
                    composer.W(1600475301);
                    composer.p(false);
                    sizeSuffix = null;
                } else {
                    composer.W(1600475302);
                    sizeSuffix = " \u00b7 " + jn8.d(R.string.capture_megabytes, new Object[]{megabytes.floatValue()}, composer);
                    composer.p(false);
                }
                lk6.b(ba3.h(progressText, sizeSuffix == null ? "" : sizeSuffix), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, hp8.c(composer).b, composer, 0, 0,
                        131070);
                composer.p(false);
            }
            composer.p(true);
            wx8 empty = yy0.a;
            if (progress == null) {
                composer.W(41813603);
                composer.p(false);
            } else {
                composer.W(41813604);
                int current = ((Number) progress.g).intValue();
                int total = ((Number) progress.h).intValue();
                um8.d(8.0F, composer, 6);
                w24 barModifier = androidx.compose.foundation.layout.b.c(baseModifier, 1.0F);
                long barColor = hp8.b(composer).k;
                long trackColor = hp8.b(composer).i;
                // The non-short-circuit | makes both d calls run; a new jk0 replaces the stored
                // object when either value differs or K returns the yy0.a marker.
                boolean valuesChanged = composer.d(total) | composer.d(current);
                Object progressLambda = composer.K();
                if (valuesChanged || progressLambda == empty) {
                    progressLambda = new jk0(total, current, 0);
                    composer.g0(progressLambda);
                }
                bj2 progressProvider = (bj2) progressLambda;
                Object drawLambda = composer.K();
                // u00(21) depends on no argument, so it is built only when K returns the marker.
                if (drawLambda == empty) {
                    drawLambda = new u00(21);
                    composer.g0(drawLambda);
                }
                h45.c(progressProvider, barModifier, barColor, trackColor, 1, 0.0F, (Function1) drawLambda, composer, 1572912, 32);
                composer.p(false);
            }
            Number detailRes = state.detailRes;
            if (detailRes == null) {
                composer.W(42255229);
                composer.p(false);
            } else {
                composer.W(42255230);
                int detailId = detailRes.intValue();
                um8.d(6.0F, composer, 6);
                lk6.b(jn8.c(detailId, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, hp8.c(composer).b, composer, 0, 0, 131070);
                composer.p(false);
            }
            composer.W(139914922);
            // One W/p pair wraps the whole loop rather than each note; every note gets um8.d(4)
            // before its text, and an empty list adds nothing.
            Iterator iterator = state.noteResIds.iterator();
            while (iterator.hasNext()) {
                int noteRes = ((Number) iterator.next()).intValue();
                um8.d(4.0F, composer, 6);
                lk6.b(jn8.c(noteRes, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        bl6.a(((np) composer.j(rp.c)).b, ((zm) composer.j(rp.b)).a, 0L, null, null, 0L, 0L, null, 16777214), composer, 0,
                        0, 131070);
            }
            composer.p(false);
            UiAction action = state.action;
            if (action == null) {
                composer.W(42577381);
                composer.p(false);
            } else {
                composer.W(42577382);
                um8.d(8.0F, composer, 6);
                // bits 4..6 of dirty record whether onAction changed
                boolean onActionChanged = (dirty & 0x70) == 32;
                // If changed has no bits in 0x70, the flag is true exactly when h(onAction) added
                // 32; a new w3 is stored when it holds, d reports another ordinal, or K returns
                // the marker.
                boolean actionChanged = composer.d(action.ordinal()) | onActionChanged;
                Object onClick = composer.K();
                if (actionChanged || onClick == empty) {
                    onClick = new w3(onAction, action, 12);
                    composer.g0(onClick);
                }
                w24 clickableModifier = fq7.a(6, (bj2) onClick, composer, baseModifier);
                lk6.b(jn8.c(action.labelRes, composer), clickableModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((np) composer.j(rp.c)).f, composer, 0, 0, 131068);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.Q();
        }
        t85 scope = composer.r();
        if (scope != null) {
            // The y3 keeps the caller's original changed value, not dirty.
            scope.d = new y3(state, onAction, modifier, changed, 7);
        }
    }

    public static final long getSystemLong(String name, long defaultValue, long min, long max) {
        int marker = uf6.a;
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            // property not readable; treated as unset
        }
        if (value == null) {
            return defaultValue;
        }
        Long parsed = ub6.p(value);
        // A null from ub6.p is reported with both the name and the raw value.
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + "'")
                    .toString());
        }
        long longValue = parsed;
        // Bounds are inclusive: with min 1 and max 2097150, both ends pass and 0 throws.
        if (min > longValue || longValue > max) {
            throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max
                    + ", but is '" + longValue + "'").toString());
        }
        return longValue;
    }

    public static int getSystemInt(int defaultValue, int mask, String name) {
        // The lower bound is always 1, and bit 8 of mask raises the upper bound from 2097150 to
        // Integer.MAX_VALUE, so the cast never truncates. A missing property returns defaultValue
        // without a range check.
        return (int) getSystemLong(name, defaultValue, 1L, (mask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }
}
