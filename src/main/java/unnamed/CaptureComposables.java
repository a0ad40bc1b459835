/*
 * Jetpack Compose screens for a list of capture items and a capture detail dialog. CaptureRoute
 * reads a PicturesViewModel, remembers one callback object per action and passes them to
 * CaptureSheet. CaptureSheet emits a filling column that holds a notice section and
 * CaptureScaffold. CaptureList arranges items in rows of two CaptureTile cells.
 * captureDetailScreen resolves a CaptureViewModel and feeds its collected state to
 * captureDetailDialog. Each composable opens a keyed group, folds per-argument change bits into a
 * dirty mask, runs or skips its body, and on normal return stores a restart block built from its
 * original arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.vekoby.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Declared abstract and holds only static members, so the composables and helpers below are
 * reached through the class name.
 */
public abstract class CaptureComposables {
    /**
     * Each argument owns a three-bit slot of $changed starting at bit 1 (slot k spans 7 << (3k +
     * 1)), and bit 0 stands apart. Slots run ui 0, actions 1, onInfoClick 2, onPictureClick 3,
     * onPictureLongClick 4, onShare 5, onCloseClick 6. $default bit 32 (1 << 5) means onShare was
     * omitted.
     */
    public static final void CaptureSheet(PictureLoaderConfig ui, ConversationActions actions, bj2 onInfoClick,
            Function1 onPictureClick, Function1 onPictureLongClick, Function1 onShare, bj2 onCloseClick,
            rk2 $composer, int $changed, int $default) {
        $composer.Y(1360328210);
        // ui and actions are tested even when $changed already fills their slots; a true result
        // adds the slot's upper value (4, 32), otherwise its low value (2, 16).
        int $dirty = ($composer.f(ui) ? 4 : 2) | $changed | ($composer.f(actions) ? 32 : 16);
        // The remaining slots are tested only when the caller left them at zero; 384, 3072, 24576
        // and 1572864 cover slots 2, 3, 4 and 6.
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(onInfoClick) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.h(onPictureClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.h(onPictureLongClick) ? 16384 : 8192;
        }
        // An omitted onShare gets both slot bits, 196608 = 3 << 16, which includes the low bit the
        // mask test below looks for, so the missing value never forces the body to run.
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else {
            $dirty |= $composer.h(onShare) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.h(onCloseClick) ? 1048576 : 524288;
        }
        // 599187 keeps bit 0 and the low bit of all seven slots (2, 16, 128, 1024, 8192, 65536,
        // 524288); 599186 is the same set minus bit 0. The second argument is therefore false only
        // when bit 0 is clear and every slot carries its low bit. Example: a new ui sets slot 0 to
        // 4, bit 1 is missing, and the argument becomes true.
        if ($composer.N($dirty & 1, ($dirty & 599187) != 599186)) {
            // The default share callback is built only when K returns yy0.a and is then handed to
            // g0; on later passes the object K returns is reused, so onShare keeps one identity
            // across passes.
            if (($default & 32) != 0) {
                Object defaultShare = $composer.K();
                if (defaultShare == yy0.a) {
                    defaultShare = new u00(20);
                    $composer.g0(defaultShare);
                }
                onShare = (Function1) defaultShare;
            }
            FillElement modifier = androidx.compose.foundation.layout.b.c;
            // The column's measure policy, key hash, locals and materialized modifier are all
            // computed before a0, and the nr8.d calls after the node branch pass them in the order
            // measure policy, locals, key hash, modifier.
            ku0 columnMeasurePolicy = iu0.a(jq.c, t92.t, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            pu4 currentCompositionLocalMap = $composer.l();
            w24 materializeModifier = up8.f($composer, modifier);
            py0.d.getClass();
            $composer.a0();
            if ($composer.S) {
                $composer.k(LayoutNode.X);
            } else {
                $composer.j0();
            }
            nr8.d(t92.z, $composer, columnMeasurePolicy);
            nr8.d(t92.y, $composer, currentCompositionLocalMap);
            Integer valueOf = compositeKeyHash;
            nr8.d(t92.A, $composer, valueOf);
            nr8.c($composer);
            nr8.d(t92.x, $composer, materializeModifier);
            // The first argument is true only while ui.notice is non-null. The content lambda
            // captures ui and onPictureClick, the only use of onPictureClick in this method.
            // 1572870 = 6 | 6 << 18 fills both bits of the first and seventh slots of that call.
            k53.b(ui.notice != null, null, null, null, null,
                    go7.c(1182642272, new CaptureNoticeContent(ui, onPictureClick, 5), $composer), $composer, 1572870);
            // Slots 0 to 2 (mask 1022) pass through unchanged. $shifted moves slot k to slot k -
            // 1, so onPictureLongClick (slot 4) lands in CaptureScaffold's slot 3 (7168), onShare
            // in slot 4 (57344) and onCloseClick in slot 5 (458752), matching the argument order
            // of this call.
            int $shifted = $dirty >> 3;
            CaptureComposables.CaptureScaffold(ui, actions, onInfoClick, onPictureLongClick, onShare, onCloseClick,
                    $composer, $dirty & 1022 | $shifted & 7168 | 57344 & $shifted | $shifted & 458752);
            $composer.p(true);
        } else {
            $composer.Q();
        }
        t85 endRestartGroup = $composer.r();
        // The restart block is built only when r returns non-null. It stores the caller's $changed
        // and $default rather than $dirty, so onShare stays marked as omitted.
        if (endRestartGroup != null) {
            endRestartGroup.d = new ck0(ui, actions, onInfoClick, onPictureClick, onPictureLongClick, onShare,
                    onCloseClick, $changed, $default);
        }
    }

    /**
     * Slots: ui 0, isSynchronising 1, isLoading 2, onPictureClick 3, onPictureLongClick 4. There
     * is no default mask, so every argument must be supplied.
     */
    public static final void CaptureList(PictureLoaderConfig ui, boolean isSynchronising, boolean isLoading,
            Function1 onPictureClick, Function1 onPictureLongClick, rk2 $composer, int $changed) {
        // The four t92 setters are read once into locals and reused for the column node and for
        // each row node below.
        rx0 setModifier = t92.x;
        rx0 setCompositeKeyHash = t92.A;
        rx0 setCompositionLocalMap = t92.y;
        rx0 setMeasurePolicy = t92.z;
        $composer.Y(525413111);
        // Every slot is tested regardless of what $changed already holds. The two booleans go
        // through g and the references through f or h, and each adds its slot's upper or low
        // value.
        int $dirty = $changed | ($composer.f(ui) ? 4 : 2) | ($composer.g(isSynchronising) ? 32 : 16)
                | ($composer.g(isLoading) ? 256 : 128) | ($composer.h(onPictureClick) ? 2048 : 1024)
                | ($composer.h(onPictureLongClick) ? 16384 : 8192);
        // 9363 keeps bit 0 and the low bits 2, 16, 128, 1024 and 8192 of the five slots; 9362
        // drops bit 0. Example: a flipped isLoading sets slot 2 to 256, bit 7 is clear, and the
        // test yields true.
        if ($composer.N($dirty & 1, ($dirty & 9363) != 9362)) {
            List<CaptureItem> items = ui.items;
            // noPhotos is false while syncing even with no items. A first sync therefore shows no
            // placeholders, no empty state and no rows, only the closing 12-unit spacer further
            // down.
            boolean noPhotos = items.isEmpty() && !isSynchronising;
            ku0 columnMeasurePolicy = iu0.a(jq.c, t92.t, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            pu4 currentCompositionLocalMap = $composer.l();
            t24 modifierFactory = t24.g;
            w24 materializeModifier = up8.f($composer, modifierFactory);
            py0.d.getClass();
            $composer.a0();
            boolean inserting = $composer.S;
            wt2 constructor = LayoutNode.X;
            if (inserting) {
                $composer.k(constructor);
            } else {
                $composer.j0();
            }
            nr8.d(setMeasurePolicy, $composer, columnMeasurePolicy);
            nr8.d(setCompositionLocalMap, $composer, currentCompositionLocalMap);
            nr8.d(setCompositeKeyHash, $composer, compositeKeyHash);
            nr8.c($composer);
            nr8.d(setModifier, $composer, materializeModifier);
            // Exactly one of these three keyed groups opens per pass. The third opens and closes
            // an empty group, so the call sequence at this point has the same shape in every
            // branch.
            if (isLoading) {
                $composer.W(-952404553);
                Spacers.verticalSpace(24.0f, $composer, 6);
                CaptureComposables.LoadingPlaceholder(0, $composer, 0);
                $composer.p(false);
            } else if (noPhotos && !ui.hasRemote) {
                $composer.W(-952184329);
                Spacers.verticalSpace(96.0f, $composer, 6);
                w24 emptyModifier = androidx.compose.foundation.layout.b.c(modifierFactory, 1.0f);
                String title = jn8.c(R.string.empty_captures_title, $composer);
                EmptyStates.EmptyState(emptyModifier, R.drawable.empty_captures,
                        jn8.c(R.string.empty_captures, $composer), title, $composer, 6, 0);
                $composer.p(false);
            } else {
                $composer.W(-951867199);
                $composer.p(false);
            }
            // This section is independent of the branch above: it runs whenever loading has
            // finished and at least one item exists, even while syncing.
            if (!isLoading && !items.isEmpty()) {
                $composer.W(-951769053);
                Spacers.verticalSpace(14.0f, $composer, 6);
                // The section label uses style d of the value read through rp.c.
                lk6.b(jn8.c(R.string.on_device, $composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((np) $composer.j(rp.c)).d, $composer, 0, 0, 131070);
                Spacers.verticalSpace(15.0f, $composer, 6);
                // Split the items into rows of two.
                ArrayList<List> rows;
                // RandomAccess lists are indexed directly; other lists go through their iterator
                // in the else branch.
                if (items instanceof RandomAccess) {
                    int size = items.size();
                    // Worked example: 5 items give fullRows 2 and partialRow 1, so rows is sized
                    // 3. The loop starts at 0, 2 and 4, and at 4 rowSize is 1, giving [0, 1], [2,
                    // 3], [4].
                    int fullRows = size / 2;
                    int partialRow = size % 2 == 0 ? 0 : 1;
                    rows = new ArrayList<>(fullRows + partialRow);
                    // start >= 0 ends the loop if start += 2 ever wraps past Integer.MAX_VALUE
                    // into a negative value.
                    for (int start = 0; start >= 0 && start < size; start += 2) {
                        // rowSize is capped at 2, so only the last row of an odd-sized list holds
                        // a single item.
                        int rowSize = size - start;
                        if (2 <= rowSize) {
                            rowSize = 2;
                        }
                        ArrayList row = new ArrayList<>(rowSize);
                        for (int offset = 0; offset < rowSize; offset++) {
                            row.add(items.get(offset + start));
                        }
                        rows.add(row);
                    }
                } else {
                    // Other lists are walked through an iterator; each element that windows yields
                    // is cast to List and appended as one row.
                    rows = new ArrayList<>();
                    Iterator iterator = items.iterator();
                    Iterator windows;
                    if (!iterator.hasNext()) {
                        windows = b12.g;
                    } else {
                        windows = pu5.c(new iq2(iterator, null, 1));
                    }
                    while (windows.hasNext()) {
                        rows.add((List) windows.next());
                    }
                }
                for (List row : rows) {
                    // Each row is a separate node with its own key hash and locals. Its
                    // arrangement arguments gq(10.0f, true, SpacedAlignment(21)) are the same ones
                    // LoadingPlaceholder uses.
                    RowMeasurePolicy rowMeasurePolicy = zj5.a(new gq(10.0f, true, new SpacedAlignment(21)), t92.q, $composer, 6);
                    int rowKeyHash = Long.hashCode($composer.T);
                    pu4 rowLocalMap = $composer.l();
                    w24 rowModifier = up8.f($composer, modifierFactory);
                    py0.d.getClass();
                    $composer.a0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.j0();
                    }
                    nr8.d(setMeasurePolicy, $composer, rowMeasurePolicy);
                    nr8.d(setCompositionLocalMap, $composer, rowLocalMap);
                    nr8.d(setCompositeKeyHash, $composer, rowKeyHash);
                    nr8.c($composer);
                    nr8.d(setModifier, $composer, rowModifier);
                    $composer.W(1443708804);
                    for (CaptureItem item : (List<CaptureItem>) row) {
                        ye3 weight = new ye3(1.0f, true);
                        // Slot 3 (onPictureClick) shifts to bits 7 to 9 (896), CaptureTile's slot
                        // 2, and slot 4 shifts to bits 10 to 12 (7168), its slot 3. The extra 8 is
                        // bit 3 of slot 0, which makes CaptureTile test item through h instead of
                        // f. Slot 1, the modifier, stays zero and is tested there.
                        int $shifted = $dirty >> 3;
                        CaptureComposables.CaptureTile(item, weight, onPictureClick, onPictureLongClick, $composer,
                                $shifted & 7168 | (8 | $shifted & 896), 0);
                    }
                    $composer.p(false);
                    $composer.W(1443718896);
                    // Short rows are padded. A last row of one item has missing = 1 and gets one
                    // om8.b call with the same ye3(1.0f, true) arguments a tile gets; a full row
                    // gets none.
                    int missing = 2 - row.size();
                    for (int i = 0; i < missing; i++) {
                        om8.b($composer, new ye3(1.0f, true));
                    }
                    $composer.p(false);
                    $composer.p(true);
                    // Every row, the last included, is followed by a 10-unit spacer.
                    Spacers.verticalSpace(10.0f, $composer, 6);
                }
                $composer.p(false);
            } else {
                $composer.W(-950786911);
                $composer.p(false);
            }
            // The synchronised label shows only while syncing with items on screen and not
            // loading. Every other case ends with a single 12-unit spacer, including the
            // empty-state and loading cases.
            if (!isLoading && !items.isEmpty() && isSynchronising) {
                $composer.W(-950692950);
                Spacers.verticalSpace(10.0f, $composer, 6);
                lk6.b(jn8.c(R.string.synchronised, $composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((np) $composer.j(rp.c)).d, $composer, 0, 0, 131070);
                Spacers.verticalSpace(9.0f, $composer, 6);
                $composer.p(false);
            } else {
                $composer.W(-950478988);
                Spacers.verticalSpace(12.0f, $composer, 6);
                $composer.p(false);
            }
            $composer.p(true);
        } else {
            $composer.Q();
        }
        t85 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            // As in CaptureSheet, the block stores the original arguments with the caller's
            // $changed.
            endRestartGroup.d = new z80(ui, isSynchronising, isLoading, onPictureClick, onPictureLongClick, $changed, 1);
        }
    }

    /** CaptureTile under the name that its restart block (ComposableLambdaWrapper kind 2) calls. */
    public static void render(CaptureModel item, ModifierFactory modifier, Function1 onPictureClick, Function1 onPictureLongClick,
            Composer composer, int changed, int defaults) {
        // Each cast throws ClassCastException if an argument is not the concrete type CaptureTile
        // takes.
        CaptureTile((CaptureItem) item, (w24) modifier, onPictureClick, onPictureLongClick, (rk2) composer, changed, defaults);
    }

    /**
     * Slots: item 0, modifier 1, onPictureClick 2, onPictureLongClick 3. $default bits 2, 4 and 8
     * mark modifier, onPictureClick and onPictureLongClick as omitted; item cannot be omitted.
     */
    public static final void CaptureTile(CaptureItem item, w24 modifier, Function1 onPictureClick,
            Function1 onPictureLongClick, rk2 $composer, int $changed, int $default) {
        // isBusy is read once, before the group starts, and is used both to suppress clicks and to
        // pick the image value below.
        boolean isBusy = item.isBusy;
        $composer.Y(-85659084);
        int $dirty;
        // Bit 8 of $changed, the third bit of slot 0, selects h over f for item; CaptureList
        // always sets it. When the caller already filled slot 0, item is not tested at all.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.f(item) : $composer.h(item)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // An omitted argument gets both bits of its slot (48, 384, 3072), so it never forces the
        // body. Otherwise the slot is tested only if the caller left it at zero.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.f(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.h(onPictureClick) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.h(onPictureLongClick) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the low bits 2, 16, 128 and 1024 of the four slots; 1170 drops bit
        // 0, the same rule as in CaptureSheet.
        if ($composer.N($dirty & 1, ($dirty & 1171) != 1170)) {
            t24 modifierFactory = t24.g;
            // Defaults are substituted only when the body runs: modifier becomes t24.g and the
            // callbacks become null. The reassigned values are what the restart block receives,
            // together with the unchanged $default.
            if (($default & 2) != 0) {
                modifier = modifierFactory;
            }
            if (($default & 4) != 0) {
                onPictureClick = null;
            }
            if (($default & 8) != 0) {
                onPictureLongClick = null;
            }
            pj5 msGridItemShape = qj5.b(16.0f);
            // The caller's modifier is wrapped first by b.c with 1.0f, then by ly3.a with 1.0f,
            // then by yo8.a with the 16-unit shape from qj5.b. ml8.a below adds a 1.0 border of
            // scheme color k along the same shape.
            w24 then = yo8.a(ly3.a(androidx.compose.foundation.layout.b.c(modifier, 1.0f), 1.0f), msGridItemShape);
            sy1 localColorScheme = rp.b;
            w24 bordered = ml8.a(then, 1.0f, ((zm) $composer.j(localColorScheme)).k, msGridItemShape);
            w24 clickModifier;
            // A busy tile or a null onPictureClick yields the plain t24.g modifier, so
            // onPictureLongClick is ignored in that case too, even when set.
            if (onPictureClick != null && !isBusy) {
                $composer.W(-658622413);
                wx8 empty = yy0.a;
                bj2 onLongClick;
                // A null long-click callback passes null as onLongClick. Its W group still opens
                // and closes, so both branches keep the same group shape.
                if (onPictureLongClick == null) {
                    $composer.W(-658422247);
                    $composer.p(false);
                    onLongClick = null;
                } else {
                    $composer.W(-658422246);
                    // | evaluates both sides on every pass, so f(onPictureLongClick) always runs.
                    // The item side counts as changed when slot 0 holds exactly 4, or when bit 8
                    // is set and h(item) is true; CaptureList passes bit 8, so the h path applies
                    // there.
                    boolean longClickChanged = $composer.f(onPictureLongClick)
                            | (($dirty & 14) == 4 || ($dirty & 8) != 0 && $composer.h(item));
                    Object cachedLongClick = $composer.K();
                    if (longClickChanged || cachedLongClick == empty) {
                        cachedLongClick = new gk0(onPictureLongClick, item, 0);
                        $composer.g0(cachedLongClick);
                    }
                    onLongClick = (bj2) cachedLongClick;
                    $composer.p(false);
                }
                // 896 isolates slot 2 of $dirty, and equality with 256 means onPictureClick's slot
                // holds exactly its upper value. The item test is the same as for the long-click
                // lambda.
                boolean clickChanged = ($dirty & 896) == 256
                        | (($dirty & 14) == 4 || ($dirty & 8) != 0 && $composer.h(item));
                Object cachedClick = $composer.K();
                if (clickChanged || cachedClick == empty) {
                    cachedClick = new gk0(onPictureClick, item, 1);
                    $composer.g0(cachedClick);
                }
                // Both cached objects capture item, so both are rebuilt whenever item passes the
                // change test above.
                clickModifier = androidx.compose.foundation.b.d(onLongClick, (bj2) cachedClick);
                $composer.p(false);
            } else {
                $composer.W(-713973412);
                $composer.p(false);
                clickModifier = modifierFactory;
            }
            w24 mod = bordered.d(clickModifier);
            Object contentAlignment = t92.h;
            // t92.h serves both as the box's content alignment and, through boxScope.a, as the
            // badge's alignment, so the two always agree.
            ColumnMeasurePolicy boxMeasurePolicy = o70.c(contentAlignment, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            pu4 currentCompositionLocalMap = $composer.l();
            w24 materializeModifier = up8.f($composer, mod);
            py0.d.getClass();
            $composer.a0();
            boolean inserting = $composer.S;
            wt2 constructor = LayoutNode.X;
            if (inserting) {
                $composer.k(constructor);
            } else {
                $composer.j0();
            }
            rx0 setMeasurePolicy = t92.z;
            nr8.d(setMeasurePolicy, $composer, boxMeasurePolicy);
            rx0 setCompositionLocalMap = t92.y;
            nr8.d(setCompositionLocalMap, $composer, currentCompositionLocalMap);
            Integer valueOf = compositeKeyHash;
            rx0 setCompositeKeyHash = t92.A;
            nr8.d(setCompositeKeyHash, $composer, valueOf);
            nr8.c($composer);
            rx0 setModifier = t92.x;
            nr8.d(setModifier, $composer, materializeModifier);
            // The image goes through jg8.a with 0.5f while busy and 1.0f otherwise.
            w24 imageModifier = jg8.a(androidx.compose.foundation.layout.b.c, isBusy ? 0.5f : 1.0f);
            CaptureThumbnailParts.CaptureImage(item.thumbnail, item.id, imageModifier, null, $composer, 0);
            t70 boxScope = t70.a;
            // The badge, the optional marker and the info strip are drawn after the image. Each is
            // placed through boxScope.a with its own alignment: t92.h for the badge, t92.l for the
            // marker and t92.o for the strip.
            w24 pictureBadge = cy7.g(boxScope.a(modifierFactory, contentAlignment), 8.0f);
            CaptureThumbnailParts.CaptureBadge(item.badge, pictureBadge, $composer, 0);
            // When showMarker is false, an empty keyed group still opens and closes in place of
            // the marker.
            if (item.showMarker) {
                $composer.W(-1613417089);
                CaptureThumbnailParts.CaptureMarker(boxScope.a(modifierFactory, t92.l), 0.0f, $composer, 0);
                $composer.p(false);
            } else {
                $composer.W(-1613335404);
                $composer.p(false);
            }
            // The info strip fills the width via b.c with 1.0f, takes scheme color b as its
            // background with shape oz7.a, and then goes through cy7.h with 10.0f and 7.0f.
            w24 infoModifier = cy7.h(zb4.b(androidx.compose.foundation.layout.b.c(boxScope.a(modifierFactory, t92.o),
                    1.0f), ((zm) $composer.j(localColorScheme)).b, oz7.a), 10.0f, 7.0f);
            ku0 columnMeasurePolicy = iu0.a(jq.c, t92.t, $composer, 0);
            int infoKeyHash = Long.hashCode($composer.T);
            pu4 infoLocalMap = $composer.l();
            w24 infoMaterialized = up8.f($composer, infoModifier);
            $composer.a0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.j0();
            }
            nr8.d(setMeasurePolicy, $composer, columnMeasurePolicy);
            nr8.d(setCompositionLocalMap, $composer, infoLocalMap);
            uz0.n(infoKeyHash, $composer, setCompositeKeyHash, $composer);
            nr8.d(setModifier, $composer, infoMaterialized);
            String title = item.title;
            sy1 localTypography = rp.c;
            // The title style is typography style g, copied through bl6.a with color wt0.f. The
            // subtitle below uses style b with scheme color k, the same color as the tile border.
            TextStyle titleStyle = ((np) $composer.j(localTypography)).g;
            ((zm) $composer.j(localColorScheme)).getClass();
            lk6.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    bl6.a(titleStyle, wt0.f, 0L, null, null, 0L, 0L, null, 16777214), $composer, 0, 0, 131070);
            // subtitleRes is a resource id resolved through jn8.c; a null value skips the subtitle
            // line entirely.
            Number subtitleRes = item.subtitleRes;
            if (subtitleRes == null) {
                $composer.W(1913701971);
                $composer.p(false);
            } else {
                $composer.W(1913701972);
                lk6.b(jn8.c(subtitleRes.intValue(), $composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        bl6.a(((np) $composer.j(localTypography)).b, ((zm) $composer.j(localColorScheme)).k, 0L, null,
                                null, 0L, 0L, null, 16777214), $composer, 0, 0, 131070);
                $composer.p(false);
            }
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.Q();
        }
        t85 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            // The stored $default keeps omitted arguments omitted when the block re-enters through
            // render, so the defaults are substituted again.
            endRestartGroup.d = new ComposableLambdaWrapper(item, modifier, onPictureClick, onPictureLongClick, $changed, $default, 2);
        }
    }

    /**
     * Slots: ui 0, actions 1, onInfoClick 2, onPictureClick 3, onPictureLongClick 4, onCloseClick
     * 5; there is no $default. For ui and actions, the third slot bit (8, 64) selects h over f, as
     * in CaptureTile.
     */
    public static final void CaptureScaffold(PictureLoaderConfig ui, ConversationActions actions, bj2 onInfoClick,
            Function1 onPictureClick, Function1 onPictureLongClick, bj2 onCloseClick, rk2 $composer, int $changed) {
        $composer.Y(1541859790);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.f(ui) : $composer.h(ui)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.f(actions) : $composer.h(actions)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(onInfoClick) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.h(onPictureClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.h(onPictureLongClick) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.h(onCloseClick) ? 131072 : 65536;
        }
        boolean sheetEnabled = false;
        // 74899 keeps bit 0 and the low bits of the six slots (2 up to 65536); 74898 drops bit 0.
        if ($composer.N($dirty & 1, ($dirty & 74899) != 74898)) {
            f65 bottomSheetScaffoldState = dc8.d($composer);
            SnapshotMutableState toggleState = yt8.a(actions.toggleState, $composer);
            List items = ui.items;
            boolean hasRemote = ui.hasRemote;
            // Nothing counts as shareable only when there are no items and toggleState's selected
            // collection is empty; one selected entry makes nothingToShare false.
            boolean nothingToShare = items.isEmpty() && ((ToggleState) toggleState.getValue()).selected.isEmpty();
            // Placeholders.rememberLoading gets true only when remote content exists and nothing
            // is shareable yet.
            boolean isLoading = Placeholders.rememberLoading(hasRemote && nothingToShare, $composer);
            // Example: with hasRemote true and 3 items, nothingToShare is false and
            // rememberLoading receives false; sheetEnabled becomes true only if isLoading comes
            // back false. With hasRemote false, sheetEnabled stays false whatever the items.
            if (hasRemote && !nothingToShare && !isLoading) {
                sheetEnabled = true;
            }
            // $dirty >> 12 & 112 moves onCloseClick from slot 5 to slot 1, its position in this
            // call. 1769856 = 384 | 196608 | 1572864 fills both bits of slots 2, 5 and 6: the b.c
            // modifier and the two lambdas. The trailing 16 is bit 4, the null fifth argument.
            dc8.b(sheetEnabled, onCloseClick, androidx.compose.foundation.layout.b.c, bottomSheetScaffoldState, null,
                    go7.c(-1262148715, new kh(sheetEnabled, bottomSheetScaffoldState), $composer),
                    go7.c(-977012812, new dk0(actions, ui, isLoading, onPictureClick, onPictureLongClick, onInfoClick),
                            $composer),
                    $composer, $dirty >> 12 & 112 | 1769856, 16);
        } else {
            $composer.Q();
        }
        t85 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            // Stores the original arguments and $changed for a later restart.
            endRestartGroup.d = new CaptureScaffoldUpdate(ui, actions, onInfoClick, onPictureClick, onPictureLongClick, onCloseClick,
                    $changed);
        }
    }

    /**
     * Slot 0 is viewModel, and its third bit, 8, selects h over f. The body builds every callback
     * CaptureSheet needs, each remembered under its own keys.
     */
    public static final void CaptureRoute(PicturesViewModel viewModel, rk2 $composer, int $changed) {
        $composer.Y(-1740220253);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? $composer.f(viewModel) : $composer.h(viewModel)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Mask 3 keeps bit 0 and the low bit of slot 0, so the body runs when bit 0 is set or
        // viewModel's slot lacks its low bit.
        if ($composer.N(dirty & 1, (dirty & 3) != 2)) {
            $composer.S();
            if (($changed & 1) != 0 && !$composer.x()) {
                $composer.Q();
            }
            $composer.q();
            // The ConversationUiState from ba3.d is rebuilt only when f(null) | f(scope) is true
            // or K returns yy0.a. It feeds only the long-click callback.
            jq5 scope = hc3.a($composer);
            boolean scopeChanged = $composer.f(null) | $composer.f(scope);
            Object cachedModel = $composer.K();
            wx8 empty = yy0.a;
            if (scopeChanged || cachedModel == empty) {
                cachedModel = ba3.d(ConversationUiState.class, scope, null, null, $composer);
                $composer.g0(cachedModel);
            }
            ConversationUiState conversationUiState = (ConversationUiState) cachedModel;
            SnapshotMutableState q = yt8.a(viewModel.loadingState, $composer);
            Context current = (Context) $composer.j(AndroidCompositionLocals_androidKt.LocalContext);
            p5 activityResultContract = new p5(1);
            // & binds tighter than ^, so this is (dirty & 14) ^ 6. A slot value of 2 gives 4, 6
            // gives 0 and 4 gives 2; none exceeds 4, so h is skipped. A value of 0 gives 6, and
            // any value with bit 8 gives at least 8; only then is h(viewModel) consulted. (dirty &
            // 6) == 4 adds the case where the slot holds exactly 4.
            int viewModelBits = dirty & 14 ^ 6;
            // The same viewModel test keys onResult, onInfoClick, onPictureClick, onShare and the
            // close callback, so all five are rebuilt together when viewModel changes.
            boolean resultChanged = viewModelBits > 4 && $composer.h(viewModel) || (dirty & 6) == 4;
            Object onResult = $composer.K();
            if (resultChanged || onResult == empty) {
                onResult = new ak0(viewModel, 1);
                $composer.g0(onResult);
            }
            // The launcher comes from ag8.c with the p5(1) contract and the remembered onResult;
            // the picture-click callback captures it together with the context and viewModel.
            bv3 launcher = ag8.c(activityResultContract, (Function1) onResult, $composer);
            PictureLoaderConfig ui = (PictureLoaderConfig) q.getValue();
            ConversationActions actions = viewModel.viewModelDelegate;
            boolean infoChanged = viewModelBits > 4 && $composer.h(viewModel) || (dirty & 6) == 4;
            Object cachedInfo = $composer.K();
            if (infoChanged || cachedInfo == empty) {
                cachedInfo = new bk0(viewModel, 1);
                $composer.g0(cachedInfo);
            }
            bj2 onInfoClick = (bj2) cachedInfo;
            // launcherChanged uses |, so h runs on both the launcher and the context on every
            // pass; the result is then ORed with the viewModel test.
            boolean launcherChanged = $composer.h(launcher) | $composer.h(current);
            boolean pictureChanged = (viewModelBits > 4 && $composer.h(viewModel) || (dirty & 6) == 4)
                    | launcherChanged;
            Object cachedPicture = $composer.K();
            if (pictureChanged || cachedPicture == empty) {
                cachedPicture = new x3(launcher, current, viewModel, 4);
                $composer.g0(cachedPicture);
            }
            Function1 onPictureClick = (Function1) cachedPicture;
            // The long-click callback depends only on conversationUiState, not on viewModel.
            boolean modelChanged = $composer.h(conversationUiState);
            Object cachedLongClick = $composer.K();
            if (modelChanged || cachedLongClick == empty) {
                cachedLongClick = new qp(conversationUiState, 1);
                $composer.g0(cachedLongClick);
            }
            Function1 onPictureLongClick = (Function1) cachedLongClick;
            boolean shareChanged = viewModelBits > 4 && $composer.h(viewModel) || (dirty & 6) == 4;
            Object cachedShare = $composer.K();
            if (shareChanged || cachedShare == empty) {
                cachedShare = new ak0(viewModel, 0);
                $composer.g0(cachedShare);
            }
            Function1 onShare = (Function1) cachedShare;
            boolean closeChanged = viewModelBits > 4 && $composer.h(viewModel) || (dirty & 6) == 4;
            Object cachedClose = $composer.K();
            if (closeChanged || cachedClose == empty) {
                cachedClose = new bk0(viewModel, 0);
                $composer.g0(cachedClose);
            }
            // $changed and $default are both 0, so CaptureSheet tests every slot itself and uses
            // the supplied onShare rather than its u00 default.
            CaptureSheet(ui, actions, onInfoClick, onPictureClick, onPictureLongClick, onShare, (bj2) cachedClose,
                    $composer, 0, 0);
        } else {
            $composer.Q();
        }
        t85 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CaptureRouteUpdate(viewModel, $changed, 2);
        }
    }

    /**
     * The rows argument does not shape the output. It is overwritten with 3 inside the loop, which
     * draws three rows of two PlaceholderBox cells, six in all.
     */
    public static final void LoadingPlaceholder(int rows, rk2 $composer, int $changed) {
        rx0 setModifier = t92.x;
        rx0 setCompositeKeyHash = t92.A;
        rx0 setCompositionLocalMap = t92.y;
        rx0 setMeasurePolicy = t92.z;
        $composer.Y(-56068295);
        // ORing 6 fills slot 0 with both bits, so ($dirty & 3) is 2 or 3 and the test is true
        // exactly when bit 0 is set.
        int $dirty = $changed | 6;
        if ($composer.N($dirty & 1, ($dirty & 3) != 2)) {
            pj5 msGridItemShape = qj5.b(16.0f);
            // The column is built with the same arrangement arguments as each inner row.
            ColumnMeasurePolicy vStack = iu0.a(new gq(10.0f, true, new SpacedAlignment(21)), t92.t, $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.T);
            pu4 currentCompositionLocalMap = $composer.l();
            t24 modifierFactory = t24.g;
            w24 materializeModifier = up8.f($composer, modifierFactory);
            py0.d.getClass();
            $composer.a0();
            boolean inserting = $composer.S;
            wt2 constructor = LayoutNode.X;
            if (inserting) {
                $composer.k(constructor);
            } else {
                $composer.j0();
            }
            nr8.d(setMeasurePolicy, $composer, vStack);
            nr8.d(setCompositionLocalMap, $composer, currentCompositionLocalMap);
            nr8.d(setCompositeKeyHash, $composer, compositeKeyHash);
            nr8.c($composer);
            nr8.d(setModifier, $composer, materializeModifier);
            $composer.W(-987111798);
            int row = 0;
            while (true) {
                rows = 3;
                if (row >= 3) {
                    break;
                }
                RowMeasurePolicy hStack = zj5.a(new gq(10.0f, true, new SpacedAlignment(21)), t92.q, $composer, 6);
                int rowKeyHash = Long.hashCode($composer.T);
                pu4 rowLocalMap = $composer.l();
                w24 rowModifier = up8.f($composer, modifierFactory);
                py0.d.getClass();
                $composer.a0();
                if ($composer.S) {
                    $composer.k(constructor);
                } else {
                    $composer.j0();
                }
                nr8.d(setMeasurePolicy, $composer, hStack);
                nr8.d(setCompositionLocalMap, $composer, rowLocalMap);
                nr8.d(setCompositeKeyHash, $composer, rowKeyHash);
                nr8.c($composer);
                nr8.d(setModifier, $composer, rowModifier);
                $composer.W(-1902025031);
                for (int column = 0; column < 2; column++) {
                    // Each cell gets a ye3(1.0f, true) weight, ly3.a with 1.0f, and the 16-unit
                    // shape qj5.b(16.0f), the same shape CaptureTile uses.
                    Placeholders.PlaceholderBox(ly3.a(new ye3(1.0f, true), 1.0f), msGridItemShape, $composer, 0, 0);
                }
                $composer.p(false);
                $composer.p(true);
                row++;
            }
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.Q();
        }
        t85 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            // rows holds 3 once the body has run, or the caller's value when the body was skipped;
            // either way ik0 receives it with $changed.
            endRestartGroup.d = new ik0(rows, $changed, 0);
        }
    }

    /**
     * Fills in label, icon and action; the three arguments between icon and action are always
     * null, and the last is the constant 92.
     */
    public static CaptureChip createChip(int label, Integer icon, UiAction action) {
        return new CaptureChip(label, icon, null, null, null, action, 92);
    }

    /**
     * The order is fixed: the Wi-Fi drop warning comes first and the offline warning second.
     * Example: a WIFI connection with dropPending and offline set gives both ids; a non-WIFI
     * connection with only dropPending set gives none. The list from qt0.e goes through qt0.c
     * before it is returned.
     */
    public static List warningMessages(CaptureSyncStatus status) {
        List warnings = qt0.e();
        if (k53.f(status.connection, SyncConnection.WIFI) && status.dropPending) {
            warnings.add(Integer.valueOf(R.string.capture_sync_wifi_will_drop));
        }
        if (status.offline) {
            warnings.add(Integer.valueOf(R.string.capture_sync_offline));
        }
        return qt0.c(warnings);
    }

    /**
     * Slots: uiState 0, filter 1, state 2, player 3, onPlay 4, onDelete 5, onClose 6. state is
     * compared with changed and the rest with changedInstance; every slot is tested whatever
     * changed already holds.
     */
    public static final void captureDetailDialog(ConversationUiState uiState, ConversationFilter filter, PictureEntity state, Player player, Function0 onPlay, Function0 onDelete, Function0 onClose, Composer composer, int changed) {
        composer.startGroup(-775408141);
        int changed2 = changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(filter) ? 32 : 16)
                | (composer.changed(state) ? 256 : 128) | (composer.changedInstance(player) ? 2048 : 1024)
                | (composer.changedInstance(onPlay) ? 16384 : 8192) | (composer.changedInstance(onDelete) ? 131072 : 65536);
        // onClose takes 1048576 or 524288 (slot 6), so changed3 carries all seven slots.
        int changed3 = (composer.changedInstance(onClose) ? 1048576 : 524288) | changed2;
        // 0x92493 is 599187: bit 0 plus the low bit of all seven slots. The test against 599186
        // matches CaptureSheet's.
        if (composer.shouldExecute(changed3 & 1, (0x92493 & changed3) != 599186)) {
            String capturePreview = StringResources.getString(R.string.capture_detail, composer);
            // The dialog title is the capture_detail string. state and onClose go to one
            // remembered content lambda, and state, player, onPlay and onDelete go to another.
            // Only slots 0 and 1 are forwarded (0xe and 0x70); 0x48 = 8 | 64 adds the third bit of
            // both, the bit CaptureTile and CaptureScaffold test with & 8 and & 64.
            ConversationDialog.show(
                uiState,
                filter,
                capturePreview,
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                LoadStateKt.rememberState(1308373736, new StateCallbackLambda(state, onClose, 4), composer),
                null,
                null,
                false,
                null,
                null,
                false,
                null,
                0,
                null,
                LoadStateKt.rememberState(1367118852, new PlayerContentLambda(state, player, onPlay, onDelete, 2), composer),
                composer,
                changed3 & 0xe | 0x48 | changed3 & 0x70,
                196608,
                196608,
                33521656
            );
        } else {
            // On a skip, skipToGroupEnd keeps the previous content and no dialog call is made.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // The block stores the caller's changed, not changed3.
        if (scopeUpdate != null) scopeUpdate.block = new CaptureContentUpdate(uiState, filter, state, player, onPlay, onDelete, onClose, changed, 0);
    }

    /**
     * Slots: conversationId 0, myPeerId 1, viewModel 2. 0x80 is the low bit of slot 2, so
     * viewModel always looks settled and never forces the body.
     */
    public static final void captureDetailScreen(String conversationId, String myPeerId, CaptureViewModel viewModel, Composer composer, int changed) {
        composer.startGroup(1479067607);
        int changed2 = changed | (composer.changed(conversationId) ? 4 : 2) | (composer.changed(myPeerId) ? 32 : 16) | 0x80;
        CaptureViewModel captureViewModel;
        // 0x93 keeps bit 0 and the low bits of slots 0 to 2 (2, 16, 128); 146 drops bit 0. With
        // 0x80 always present, only bit 0 or a changed id can make the test true.
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x93) != 146)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerSentinels.empty;
            // The viewModel argument is used only when the defaults section is skipped; otherwise
            // a CaptureViewModel is resolved from the store owner, whatever was passed.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                captureViewModel = viewModel;
            } else {
                // The parameters factory is rebuilt when myPeerId's slot is exactly 32 or
                // conversationId's slot is exactly 4, so it captures the current pair of ids.
                int keysChanged = ((changed2 & 0x70) == 32 ? 1 : 0) | ((changed2 & 0xe) == 4 ? 1 : 0);
                Object rememberedValue = composer.rememberedValue();
                if (keysChanged != 0 || rememberedValue == empty) {
                    rememberedValue = new CaptureParamsFactory(conversationId, myPeerId, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                NoArgCallback parameters = (NoArgCallback) rememberedValue;
                StoreOwner storeOwner = LocalStoreProvider.current(composer);
                // With no store owner, Checks.fail is called and the method returns at once,
                // before endDefaults and before any restart block is set.
                if (storeOwner == null) {
                    Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = ViewModelExtrasFactory.from(storeOwner);
                DiScope scope = ScopeProvider.current(composer);
                // Resolution uses the class reference, the owner's store, the extras from
                // ViewModelExtrasFactory.from, the scope and the remembered parameters factory.
                captureViewModel = (CaptureViewModel) ViewModelResolver.resolve(ClassReference.fromClass(CaptureViewModel.class), storeOwner.getStore(), extras, scope, parameters);
            }
            composer.endDefaults();
            DiScope uiScope = ScopeProvider.current(composer);
            // The ConversationUiState is created through ObjectCreator.create and reused until the
            // scope from ScopeProvider.current is reported changed.
            boolean dependencyChanged = composer.changed(null) | composer.changed(uiScope);
            Object existing = composer.rememberedValue();
            if (dependencyChanged || existing == empty) {
                existing = ObjectCreator.create(ConversationUiState.class, uiScope, null, null, composer);
                composer.updateRememberedValue(existing);
            }
            ConversationUiState conversationUiState = (ConversationUiState) existing;
            // Both flows are collected into snapshot state, and their values are read further down
            // when the dialog arguments are built.
            SnapshotMutableState filterStateFlowValue = StateCollector.collect(captureViewModel.filterState, composer);
            SnapshotMutableState stateStateFlowValue = StateCollector.collect(captureViewModel.stateFlow, composer);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.owner);
            // The observer lambda is rebuilt when either the view model or the lifecycle owner
            // instance changes, and is then handed to LifecycleEffects.observe together with both.
            boolean observerChanged = composer.changedInstance(captureViewModel) | composer.changedInstance(lifecycleOwner);
            Object lifecycleObserver = composer.rememberedValue();
            if (observerChanged || lifecycleObserver == empty) {
                lifecycleObserver = new DisposableEffectLambda(lifecycleOwner, captureViewModel, 16);
                composer.updateRememberedValue(lifecycleObserver);
            }
            LifecycleEffects.observe(captureViewModel, lifecycleOwner, (Function1) lifecycleObserver, composer, 0);
            ConversationFilter filter = (ConversationFilter) filterStateFlowValue.getValue();
            PictureEntity state = (PictureEntity) stateStateFlowValue.getValue();
            ExoPlayer player = captureViewModel.player;
            // Play, delete and close each wrap the same view model with modes 0, 1 and 2, and each
            // is rebuilt only when the view model instance changes.
            boolean playChanged = composer.changedInstance(captureViewModel);
            Object rememberedPlay = composer.rememberedValue();
            if (playChanged || rememberedPlay == empty) {
                rememberedPlay = new CaptureActions(captureViewModel, 0);
                composer.updateRememberedValue(rememberedPlay);
            }
            NoArgCallback onPlay = (NoArgCallback) rememberedPlay;
            boolean deleteChanged = composer.changedInstance(captureViewModel);
            Object rememberedDelete = composer.rememberedValue();
            if (deleteChanged || rememberedDelete == empty) {
                rememberedDelete = new CaptureActions(captureViewModel, 1);
                composer.updateRememberedValue(rememberedDelete);
            }
            NoArgCallback onDelete = (NoArgCallback) rememberedDelete;
            boolean closeChanged = composer.changedInstance(captureViewModel);
            Object rememberedClose = composer.rememberedValue();
            if (closeChanged || rememberedClose == empty) {
                rememberedClose = new CaptureActions(captureViewModel, 2);
                composer.updateRememberedValue(rememberedClose);
            }
            // 72 = 0x48 sets only the third bit of slots 0 and 1 and leaves every slot value at
            // zero, so captureDetailDialog tests all arguments itself.
            captureDetailDialog(
                conversationUiState,
                filter,
                state,
                player,
                onPlay,
                onDelete,
                (NoArgCallback) rememberedClose,
                composer,
                72
            );
        } else {
            composer.skipToGroupEnd();
            captureViewModel = viewModel;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // The restart block receives the resolved captureViewModel, not the argument, so a restart
        // passes the instance this pass used.
        if (scopeUpdate != null) scopeUpdate.block = new CaptureScopeUpdate(conversationId, myPeerId, captureViewModel, changed, 6);
    }

    /**
     * Slots: item 0, onShare 1. Mask 0x13 keeps bit 0 and the low bits 2 and 16; 18 drops bit 0.
     */
    public static final void captureItemRow(CaptureItem item, Function0 onShare, Composer composer, int changed) {
        composer.startGroup(-1194371453);
        int changed2 = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onShare) ? 32 : 16);
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x13) != 18)) {
            Modifier base = Modifier.EMPTY;
            Modifier fillWidth = androidx.compose.foundation.layout.b.c(base, 1.0F);
            CompositionLocalKey colorSchemeKey = LocalTextStyle.colorScheme;
            // The row fills the width and gets the scheme's surface color as card background on a
            // 16-unit shape, then padding of 15 and 12.
            Modifier rowModifier = Paddings.paddingSymmetric(
                    CardModifiers.cardBackground(fillWidth, 1.0F, ((ColorScheme) composer.consume(colorSchemeKey)).surface, PrimitiveResources.dp(16.0F)),
                    15.0F, 12.0F);
            VerticalAlignment centerVertically = ComposeNodeKeys.centerVertically;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            // emit the row layout node
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            Map locals = composer.currentLocals();
            Modifier materialized = LayoutModifiers.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.X;
            // A new node is created only while the composer is inserting; otherwise useNode reuses
            // the existing one. The four ComposerUpdater.set calls then apply the policy, locals,
            // key hash and modifier to it.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setCompositionLocals;
            ComposerUpdater.set(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            ComposerUpdater.set(setKeyHash, composer, integer);
            ComposerUpdater.applyKeyHash(composer);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            // The icon sits in a 40-unit box from b.l, with the primary color on an 8-unit shape
            // and 9-unit padding.
            Modifier iconModifier = Paddings.padding(
                    BackgroundModifiers.background(androidx.compose.foundation.layout.b.l(base, 40.0F), ((ColorScheme) composer.consume(colorSchemeKey)).primary, PrimitiveResources.dp(8.0F)),
                    9.0F);
            // isVideo alone picks the video icon; every other item shows the image icon.
            Painter painter = PainterResources.painterResource(item.isVideo ? R.drawable.icn_video : R.drawable.icn_image, composer, 0);
            composer.consume(colorSchemeKey);
            IconComposables.icon(painter, null, iconModifier, ColorOps.unspecified, composer, 56, 0);
            Spacer.spacer(14.0F, composer, 6);
            // The text column takes weight 1.0, so it fills the space between the icon and the
            // share button.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, ComposeNodeKeys.start, composer, 0);
            // emit the text column layout node
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            Map locals1 = composer.currentLocals();
            Modifier materialized1 = LayoutModifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocals, composer, locals1);
            // updateCompositeKeyHash takes the place of the set and applyKeyHash pair used for the
            // row.
            ComposeIntrinsics.updateCompositeKeyHash(hashCode1, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized1);
            String title = item.title;
            CompositionLocalKey typeScaleKey = LocalTextStyle.textStyle;
            TextComposables.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeScaleKey)).titleStyle, composer, 0, 0, 131070);
            TextComposables.text(item.subtitle, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeScaleKey)).bodyStyle, composer, 0, 0, 131070);
            // Closes the text column; the share icon that follows belongs to the outer row.
            composer.endReplaceGroup(true);
            // The share callback is rebuilt only when onShare's slot holds exactly 32.
            int shareChanged = (changed2 & 0x70) == 32 ? 1 : 0;
            Object rememberedShare = composer.rememberedValue();
            if (shareChanged != 0 || rememberedShare == ComposerSentinels.empty) {
                rememberedShare = new ActionCallbackFactory(3, onShare);
                composer.updateRememberedValue(rememberedShare);
            }
            // FlowPaddingWrapper.clickable applies the remembered callback to the bare modifier,
            // and the icon gets its content description from capture_share.
            Modifier shareModifier = FlowPaddingWrapper.clickable(6, (NoArgCallback) rememberedShare, composer, base);
            IconComposables.icon(PainterResources.painterResource(R.drawable.icn_share, composer, 0), StringResources.getString(R.string.capture_share, composer), shareModifier, ((ColorScheme) composer.consume(colorSchemeKey)).primary, composer, 8,
                    0);
            // Closes the row node opened above.
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) scopeUpdate.block = new CaptureItemUpdate(item, onShare, changed, 9);
    }

    /**
     * Slots: item 0, player 1, onExpand 2. The mask 0x93 against 146 follows
     * captureDetailScreen's.
     */
    public static final void capturePreview(CaptureItem item, Player player, Function0 onExpand, Composer composer, int changed) {
        composer.startGroup(2043889654);
        int changed2 = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(player) ? 32 : 16) | (composer.changedInstance(onExpand) ? 256 : 128);
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x93) != 146)) {
            Shape shape = PrimitiveResources.dp(16.0F);
            Modifier base = Modifier.EMPTY;
            // The box fills the width, is scaled by 1.1 through ScaleModifiers.scale, and is
            // passed with the 16-unit shape to yo8.a. The outline color then frames it through
            // cardBackground with width 1.0.
            Modifier modifier = yo8.a(ScaleModifiers.scale(androidx.compose.foundation.layout.b.c(base, 1.0F), 1.1F), shape);
            CompositionLocalKey colorSchemeKey = LocalTextStyle.colorScheme;
            Modifier boxModifier = CardModifiers.cardBackground(modifier, 1.0F, ((ColorScheme) composer.consume(colorSchemeKey)).outline, shape);
            ColumnMeasurePolicy boxPolicy = BoxMeasurePolicies.measure(ComposeNodeKeys.topStart, false);
            // emit the preview box layout node
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            Map locals = composer.currentLocals();
            Modifier materialized = LayoutModifiers.materialize(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.X;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setCompositionLocals;
            ComposerUpdater.set(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            ComposerUpdater.set(setKeyHash, composer, integer);
            ComposerUpdater.applyKeyHash(composer);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            // Video items render the player; other items show a thumbnail from source and
            // sourceKey that fills the box.
            if (item.isVideo) {
                composer.startReplaceGroup(373085628);
                // changed2 >> 3 & 0xe moves player from slot 1 to slot 0, and 0x30 fills both bits
                // of playerView's modifier slot, so that constant modifier is never tested.
                playerView(player, BackgroundModifiers.background(androidx.compose.foundation.layout.b.c, ColorOps.BASE_COLOR, RectangleShapes.rectangle), composer, changed2 >> 3 & 0xe | 0x30);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(373295219);
                FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                CaptureThumbnail.show(item.source, item.sourceKey, fillMaxSize, null, composer, 384);
                composer.endReplaceGroup(false);
            }
            Object topEnd = ComposeNodeKeys.topEnd;
            // The expand button is aligned to topEnd, padded by 12, sized 36 through b.l and drawn
            // on a circle in the outline color.
            Modifier expandBackground = BackgroundModifiers.background(androidx.compose.foundation.layout.b.l(Paddings.padding(AlignModifiers.instance.alignTo(base, topEnd), 12.0F), 36.0F),
                    ((ColorScheme) composer.consume(colorSchemeKey)).outline, PrimitiveResources.circle);
            // 0x380 isolates onExpand's slot; the callback is rebuilt only when that slot holds
            // exactly 256.
            int expandChanged = (changed2 & 0x380) == 256 ? 1 : 0;
            Object rememberedValue$iv = composer.rememberedValue();
            if (expandChanged != 0 || rememberedValue$iv == ComposerSentinels.empty) {
                rememberedValue$iv = new ActionCallbackFactory(1, onExpand);
                composer.updateRememberedValue(rememberedValue$iv);
            }
            Modifier modifier2 = FlowPaddingWrapper.clickable(0, (NoArgCallback) rememberedValue$iv, composer, expandBackground);
            ColumnMeasurePolicy centerPolicy = BoxMeasurePolicies.measure(ComposeNodeKeys.center, false);
            // emit the expand button layout node
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            Map locals1 = composer.currentLocals();
            Modifier materialized1 = LayoutModifiers.materialize(composer, modifier2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, centerPolicy);
            ComposerUpdater.set(setLocals, composer, locals1);
            ComposeIntrinsics.updateCompositeKeyHash(hashCode1, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized1);
            Painter expandPainter = PainterResources.painterResource(R.drawable.icn_expand, composer, 0);
            String expandLabel = StringResources.getString(R.string.capture_expand, composer);
            composer.consume(colorSchemeKey);
            IconComposables.icon(expandPainter, expandLabel, null, ColorOps.unspecified, composer, 8, 4);
            // These two closing calls end the expand button and then the preview box.
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) scopeUpdate.block = new CaptureScopeUpdate(item, player, onExpand, changed, 5);
    }

    /**
     * Slots: player 0, modifier 1. Each is tested only when the caller left its slot at zero,
     * which capturePreview does for player but not for modifier.
     */
    public static final void playerView(Player player, Modifier modifier, Composer composer, int changed) {
        int changed2;
        composer.startGroup(1336436021);
        if ((changed & 6) == 0) {
            changed2 = (composer.changedInstance(player) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(changed2 & 1, (changed2 & 19) != 18)) {
            // The factory and update callbacks are rebuilt whenever the player instance changes;
            // the reset callback is built once and never depends on the player.
            boolean key1Changed = composer.changedInstance(player);
            Object rememberedValue$iv$iv = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            if (key1Changed || rememberedValue$iv$iv == empty) {
                rememberedValue$iv$iv = new PlayerViewCallbacks(0, player);
                composer.updateRememberedValue(rememberedValue$iv$iv);
            }
            Function1 factory = (Function1) rememberedValue$iv$iv;
            Object reset = composer.rememberedValue();
            if (reset == empty) {
                reset = new StaticCallbacks(17);
                composer.updateRememberedValue(reset);
            }
            Function1 resetFunction = (Function1) reset;
            boolean key2Changed = composer.changedInstance(player);
            Object update = composer.rememberedValue();
            if (key2Changed || update == empty) {
                update = new PlayerViewCallbacks(1, player);
                composer.updateRememberedValue(update);
            }
            // changed2 & 112 forwards the modifier's slot unchanged, and 3072 = 6 << 9 fills both
            // bits of slot 3, the update callback.
            PlayerSurface.render(factory, modifier, resetFunction, (Function1) update, composer, changed2 & 112 | 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) scopeUpdate.block = new PlayerViewUpdate(player, modifier, changed, 0);
    }

    /**
     * Six colors come from the caller; the rest are derived from numbered color tokens and from
     * the palette's onSurface, read through LocalPalette.
     */
    public static CaptureColorScheme captureColorScheme(long captureBackground, long onCaptureBackground, long captureOverlay, long onCaptureOverlay, long controlsFrame, long onControlsFrame, Composer composer) {
        long tokenColor11 = ColorTokens.fromToken(11, composer);
        long tokenColor39 = ColorTokens.fromToken(39, composer);
        long opaqueColor35 = ColorOps.withAlpha(ColorTokens.fromToken(35, composer), 1.0F);
        CompositionLocalKey paletteKey = ColorTokens.LocalPalette;
        // Each blended value composites a token color at a given alpha (1.0, 0.12 or 0.38) over
        // onSurface. blended18Dim and blended18Dim2 use identical inputs, and so do blended18Faint
        // and blended18Faint2.
        long blended35 = ColorKt.compositeOver(opaqueColor35, ((Palette) composer.consume(paletteKey)).onSurface);
        long blended18Faint = ColorKt.compositeOver(ColorOps.withAlpha(ColorTokens.fromToken(18, composer), 0.12F), ((Palette) composer.consume(paletteKey)).onSurface);
        long transparent = ColorOps.transparent;
        long blended18Dim = ColorKt.compositeOver(ColorOps.withAlpha(ColorTokens.fromToken(18, composer), 0.38F), ((Palette) composer.consume(paletteKey)).onSurface);
        long blended18Dim2 = ColorKt.compositeOver(ColorOps.withAlpha(ColorTokens.fromToken(18, composer), 0.38F), ((Palette) composer.consume(paletteKey)).onSurface);
        long blended39Faint = ColorKt.compositeOver(ColorOps.withAlpha(ColorTokens.fromToken(39, composer), 0.12F), ((Palette) composer.consume(paletteKey)).onSurface);
        long blended18Faint2 = ColorKt.compositeOver(ColorOps.withAlpha(ColorTokens.fromToken(18, composer), 0.12F), ((Palette) composer.consume(paletteKey)).onSurface);
        long blended39Dim = ColorKt.compositeOver(ColorOps.withAlpha(ColorTokens.fromToken(39, composer), 0.38F), ((Palette) composer.consume(paletteKey)).onSurface);
        // The argument order interleaves caller and derived values: tokenColor11 sits fourth,
        // between captureOverlay and onCaptureOverlay, and tokenColor39 sits eighth, after
        // onControlsFrame.
        return new CaptureColorScheme(captureBackground, onCaptureBackground, captureOverlay, tokenColor11, onCaptureOverlay, controlsFrame, onControlsFrame, tokenColor39, blended35, blended18Faint, transparent, blended18Dim, blended18Dim2, blended39Faint, blended18Faint2, blended39Dim);
    }
}
