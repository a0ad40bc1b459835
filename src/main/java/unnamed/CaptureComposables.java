package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import com.vekoby.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.jvm.functions.Function1;

public abstract class CaptureComposables {
    /**
     * Lays out a full-size column holding the notice content and the capture scaffold. When
     * $default bit 32 is set, onShare is replaced by a default that is created once and then
     * reused.
     */
    public static final void CaptureSheet(PictureLoaderConfig ui, ConversationActions actions, bj2 onInfoClick,
            Function1 onPictureClick, Function1 onPictureLongClick, Function1 onShare, bj2 onCloseClick,
            Composer $composer, int $changed, int $default) {
        $composer.Y(1360328210);
        // Each parameter has a three-bit slot in $dirty, starting at bit 1: ui at bits 1-3,
        // actions at 4-6, and so on. Within a slot, 2 means unchanged and 4 means changed.
        int $dirty = ($composer.f(ui) ? 4 : 2) | $changed | ($composer.f(actions) ? 32 : 16);
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(onInfoClick) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.h(onPictureClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.h(onPictureLongClick) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            // 196608 is 0b011 << 16. It sets onShare's slot to the unchanged pattern, so an
            // omitted onShare never forces the body to run.
            $dirty |= 196608;
        } else {
            $dirty |= $composer.h(onShare) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.h(onCloseClick) ? 1048576 : 524288;
        }
        // 599186 has bit 1 of all seven slots set and bit 0 clear. The second argument is false
        // only when every slot reads unchanged and bit 0 is clear.
        if ($composer.N($dirty & 1, ($dirty & 599187) != 599186)) {
            if (($default & 32) != 0) {
                Object defaultShare = $composer.K();
                // The default is built only while the slot still holds Composer.Empty. Later passes get
                // back the same instance.
                if (defaultShare == Composer.Empty) {
                    defaultShare = new u00(20);
                    $composer.g0(defaultShare);
                }
                onShare = (Function1) defaultShare;
            }
            FillElement modifier = androidx.compose.foundation.layout.b.c;
            ku0 columnMeasurePolicy = iu0.a(jq.c, t92.t, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            pu4 currentCompositionLocalMap = $composer.l();
            Modifier materializeModifier = up8.f($composer, modifier);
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
            // captures onPictureClick, which is not passed to CaptureScaffold.
            k53.b(ui.notice != null, null, null, null, null,
                    go7.c(1182642272, new r80(ui, onPictureClick, 5), $composer), $composer, 1572870);
            // CaptureScaffold has no onPictureClick slot, so each slot after the third moves down
            // by three bits. For example, onPictureLongClick moves from bits 13-15 (24576) to bits
            // 10-12 (7168), and onShare from bits 16-18 to bits 13-15 (57344).
            int $shifted = $dirty >> 3;
            CaptureComposables.CaptureScaffold(ui, actions, onInfoClick, onPictureLongClick, onShare, onCloseClick,
                    $composer, $dirty & 1022 | $shifted & 7168 | 57344 & $shifted | $shifted & 458752);
            $composer.p(true);
        } else {
            $composer.Q();
        }
        ScopeUpdate endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ck0(ui, actions, onInfoClick, onPictureClick, onPictureLongClick, onShare,
                    onCloseClick, $changed, $default);
        }
    }

    /**
     * Shows loading, empty or grid content, followed by a footer. The "on device" grid appears
     * only when not loading and items is non-empty.
     */
    public static final void CaptureList(PictureLoaderConfig ui, boolean isSynchronising, boolean isLoading,
            Function1 onPictureClick, Function1 onPictureLongClick, Composer $composer, int $changed) {
        rx0 setModifier = t92.x;
        rx0 setCompositeKeyHash = t92.A;
        rx0 setCompositionLocalMap = t92.y;
        rx0 setMeasurePolicy = t92.z;
        $composer.Y(525413111);
        int $dirty = $changed | ($composer.f(ui) ? 4 : 2) | ($composer.g(isSynchronising) ? 32 : 16)
                | ($composer.g(isLoading) ? 256 : 128) | ($composer.h(onPictureClick) ? 2048 : 1024)
                | ($composer.h(onPictureLongClick) ? 16384 : 8192);
        // 9362 marks all five parameter slots as unchanged with bit 0 clear.
        if ($composer.N($dirty & 1, ($dirty & 9363) != 9362)) {
            List<CaptureItem> items = ui.items;
            // An empty list counts as "no photos" only when no sync is running.
            boolean noPhotos = items.isEmpty() && !isSynchronising;
            ku0 columnMeasurePolicy = iu0.a(jq.c, t92.t, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            pu4 currentCompositionLocalMap = $composer.l();
            t24 modifierFactory = Modifier.EMPTY;
            Modifier materializeModifier = up8.f($composer, modifierFactory);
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
            // Loading takes precedence over the empty state. The empty state also requires
            // ui.hasRemote to be false.
            if (isLoading) {
                $composer.W(-952404553);
                Spacers.verticalSpace(24.0f, $composer, 6);
                CaptureComposables.LoadingPlaceholder(0, $composer, 0);
                $composer.p(false);
            } else if (noPhotos && !ui.hasRemote) {
                $composer.W(-952184329);
                Spacers.verticalSpace(96.0f, $composer, 6);
                Modifier emptyModifier = androidx.compose.foundation.layout.b.c(modifierFactory, 1.0f);
                String title = jn8.c(R.string.empty_captures_title, $composer);
                EmptyStates.EmptyState(emptyModifier, R.drawable.empty_captures,
                        jn8.c(R.string.empty_captures, $composer), title, $composer, 6, 0);
                $composer.p(false);
            } else {
                $composer.W(-951867199);
                $composer.p(false);
            }
            if (!isLoading && !items.isEmpty()) {
                $composer.W(-951769053);
                Spacers.verticalSpace(14.0f, $composer, 6);
                lk6.b(jn8.c(R.string.on_device, $composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((np) $composer.j(rp.c)).d, $composer, 0, 0, 131070);
                Spacers.verticalSpace(15.0f, $composer, 6);
                // Split the items into rows of two.
                ArrayList<List> rows;
                // Random-access lists are sliced by index. For example, 5 items give fullRows = 2
                // and partialRow = 1, so the rows are [0,1], [2,3], [4].
                if (items instanceof RandomAccess) {
                    int size = items.size();
                    int fullRows = size / 2;
                    int partialRow = size % 2 == 0 ? 0 : 1;
                    rows = new ArrayList<>(fullRows + partialRow);
                    // The start >= 0 check stops the loop if start += 2 overflows past
                    // Integer.MAX_VALUE.
                    for (int start = 0; start >= 0 && start < size; start += 2) {
                        int rowSize = size - start;
                        // Caps each row at two items. Only the last row can be shorter.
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
                    // Other lists are walked once through their iterator, so get(i) is never
                    // called on them.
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
                    // Each row uses spacing 10 and equal weights, matching the column spacing in
                    // LoadingPlaceholder.
                    ak5 rowMeasurePolicy = zj5.a(new gq(10.0f, true, new di2(21)), t92.q, $composer, 6);
                    int rowKeyHash = Long.hashCode($composer.T);
                    pu4 rowLocalMap = $composer.l();
                    Modifier rowModifier = up8.f($composer, modifierFactory);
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
                        // Slots move down one position: onPictureClick goes from bits 10-12 to 7-9
                        // (896), and onPictureLongClick from 13-15 to 10-12 (7168). The 8 sets bit
                        // 3 of item's slot, so CaptureTile compares item with h rather than f.
                        int $shifted = $dirty >> 3;
                        CaptureComposables.CaptureTile(item, weight, onPictureClick, onPictureLongClick, $composer,
                                $shifted & 7168 | (8 | $shifted & 896), 0);
                    }
                    $composer.p(false);
                    $composer.W(1443718896);
                    // A one-item row gets one filler with the same weight 1, so the lone tile
                    // stays half the row width. With 5 items, only the last row gets a filler.
                    int missing = 2 - row.size();
                    for (int i = 0; i < missing; i++) {
                        om8.b($composer, new ye3(1.0f, true));
                    }
                    $composer.p(false);
                    $composer.p(true);
                    Spacers.verticalSpace(10.0f, $composer, 6);
                }
                $composer.p(false);
            } else {
                $composer.W(-950786911);
                $composer.p(false);
            }
            // The "synchronised" label appears only under the same conditions as the grid, plus
            // isSynchronising. Otherwise a 12-unit spacer closes the list.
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
        ScopeUpdate endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new z80(ui, isSynchronising, isLoading, onPictureClick, onPictureLongClick, $changed, 1);
        }
    }

    /**
     * Draws one square tile. The image, badge, optional marker and a title/subtitle strip are
     * stacked in a box sharing one 16-unit corner shape.
     */
    public static final void CaptureTile(CaptureItem item, Modifier modifier, Function1 onPictureClick,
            Function1 onPictureLongClick, Composer $composer, int $changed, int $default) {
        boolean isBusy = item.isBusy;
        $composer.Y(-85659084);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.f(item) : $composer.h(item)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // $default bits 2, 4 and 8 mean modifier, onPictureClick and onPictureLongClick were
        // omitted. Their slots are forced to the unchanged pattern and the values are replaced
        // below.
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
        // 1170 marks all four slots as unchanged with bit 0 clear.
        if ($composer.N($dirty & 1, ($dirty & 1171) != 1170)) {
            t24 modifierFactory = Modifier.EMPTY;
            if (($default & 2) != 0) {
                modifier = modifierFactory;
            }
            if (($default & 4) != 0) {
                onPictureClick = null;
            }
            if (($default & 8) != 0) {
                onPictureLongClick = null;
            }
            // The same shape is used for clipping and for the 1-unit border, so the outline
            // follows the rounded corners.
            pj5 msGridItemShape = qj5.b(16.0f);
            Modifier then = yo8.a(ly3.a(androidx.compose.foundation.layout.b.c(modifier, 1.0f), 1.0f), msGridItemShape);
            sy1 localColorScheme = rp.b;
            Modifier bordered = ml8.a(then, 1.0f, ((zm) $composer.j(localColorScheme)).k, msGridItemShape);
            Modifier clickModifier;
            // Busy tiles and tiles without onPictureClick get no click handling at all. A long
            // click alone is never attached.
            if (onPictureClick != null && !isBusy) {
                $composer.W(-658622413);
                Object empty = Composer.Empty;
                bj2 onLongClick;
                if (onPictureLongClick == null) {
                    $composer.W(-658422247);
                    $composer.p(false);
                    onLongClick = null;
                } else {
                    $composer.W(-658422246);
                    // The long-click wrapper is rebuilt when the listener or item changes. A
                    // stored wrapper is reused only while both compare equal.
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
                // 256 in bits 7-9 means onPictureClick was reported changed. The item part of the
                // check matches the one used for the long click.
                boolean clickChanged = ($dirty & 896) == 256
                        | (($dirty & 14) == 4 || ($dirty & 8) != 0 && $composer.h(item));
                Object cachedClick = $composer.K();
                if (clickChanged || cachedClick == empty) {
                    cachedClick = new gk0(onPictureClick, item, 1);
                    $composer.g0(cachedClick);
                }
                clickModifier = androidx.compose.foundation.b.d(onLongClick, (bj2) cachedClick);
                $composer.p(false);
            } else {
                $composer.W(-713973412);
                $composer.p(false);
                clickModifier = modifierFactory;
            }
            Modifier mod = bordered.d(clickModifier);
            l30 contentAlignment = t92.h;
            yx3 boxMeasurePolicy = o70.c(contentAlignment, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            pu4 currentCompositionLocalMap = $composer.l();
            Modifier materializeModifier = up8.f($composer, mod);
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
            // The image factor is 0.5 while item.isBusy is true and 1.0 otherwise.
            Modifier imageModifier = jg8.a(androidx.compose.foundation.layout.b.c, isBusy ? 0.5f : 1.0f);
            CaptureThumbnailParts.CaptureImage(item.thumbnail, item.id, imageModifier, null, $composer, 0);
            t70 boxScope = t70.a;
            // Uses the same alignment as the box content and is inset by 8.
            Modifier pictureBadge = cy7.g(boxScope.a(modifierFactory, contentAlignment), 8.0f);
            CaptureThumbnailParts.CaptureBadge(item.badge, pictureBadge, $composer, 0);
            if (item.showMarker) {
                $composer.W(-1613417089);
                CaptureThumbnailParts.CaptureMarker(boxScope.a(modifierFactory, t92.l), 0.0f, $composer, 0);
                $composer.p(false);
            } else {
                $composer.W(-1613335404);
                $composer.p(false);
            }
            // The info strip fills the tile width, is aligned by t92.o and is padded 10 by 7.
            Modifier infoModifier = cy7.h(zb4.b(androidx.compose.foundation.layout.b.c(boxScope.a(modifierFactory, t92.o),
                    1.0f), ((zm) $composer.j(localColorScheme)).b, oz7.a), 10.0f, 7.0f);
            ku0 columnMeasurePolicy = iu0.a(jq.c, t92.t, $composer, 0);
            int infoKeyHash = Long.hashCode($composer.T);
            pu4 infoLocalMap = $composer.l();
            Modifier infoMaterialized = up8.f($composer, infoModifier);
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
            bl6 titleStyle = ((np) $composer.j(localTypography)).g;
            ((zm) $composer.j(localColorScheme)).getClass();
            lk6.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    bl6.a(titleStyle, wt0.f, 0L, null, null, 0L, 0L, null, 16777214), $composer, 0, 0, 131070);
            Number subtitleRes = item.subtitleRes;
            // A null subtitleRes draws no second line. Otherwise the resource id is resolved
            // through jn8.c.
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
            // The first p(true) closes the info column and the second closes the tile box, in the
            // reverse order they were opened.
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.Q();
        }
        ScopeUpdate endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new rg(item, modifier, onPictureClick, onPictureLongClick, $changed, $default, 2);
        }
    }

    /**
     * Hosts the list in a bottom-sheet scaffold. The sheet is enabled only when there is something
     * remote to act on.
     */
    public static final void CaptureScaffold(PictureLoaderConfig ui, ConversationActions actions, bj2 onInfoClick,
            Function1 onPictureClick, Function1 onPictureLongClick, bj2 onCloseClick, Composer $composer, int $changed) {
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
        // 74898 marks all six parameter slots as unchanged with bit 0 clear.
        if ($composer.N($dirty & 1, ($dirty & 74899) != 74898)) {
            f65 bottomSheetScaffoldState = dc8.d($composer);
            x96 toggleState = yt8.a((aa6) actions.toggleState, $composer);
            List items = ui.items;
            boolean hasRemote = ui.hasRemote;
            // "Nothing to share" requires both an empty item list and an empty selection in the
            // toggle state.
            boolean nothingToShare = items.isEmpty() && ((ToggleState) toggleState.getValue()).selected.isEmpty();
            boolean isLoading = Placeholders.rememberLoading(hasRemote && nothingToShare, $composer);
            // The sheet stays disabled while loading, without a remote, or when nothing is
            // selected or listed.
            if (hasRemote && !nothingToShare && !isLoading) {
                sheetEnabled = true;
            }
            dc8.b(sheetEnabled, onCloseClick, androidx.compose.foundation.layout.b.c, bottomSheetScaffoldState, null,
                    go7.c(-1262148715, new kh(sheetEnabled, bottomSheetScaffoldState), $composer),
                    go7.c(-977012812, new dk0(actions, ui, isLoading, onPictureClick, onPictureLongClick, onInfoClick),
                            $composer),
                    $composer, $dirty >> 12 & 112 | 1769856, 16);
        } else {
            $composer.Q();
        }
        ScopeUpdate endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ek0(ui, actions, onInfoClick, onPictureClick, onPictureLongClick, onCloseClick,
                    $changed);
        }
    }

    /**
     * Collects the view model's state and builds every callback once per change of its inputs,
     * then delegates to CaptureSheet.
     */
    public static final void CaptureRoute(PicturesViewModel viewModel, Composer $composer, int $changed) {
        $composer.Y(-1740220253);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? $composer.f(viewModel) : $composer.h(viewModel)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if ($composer.N(dirty & 1, (dirty & 3) != 2)) {
            $composer.S();
            if (($changed & 1) != 0 && !$composer.x()) {
                $composer.Q();
            }
            $composer.q();
            jq5 scope = hc3.a($composer);
            boolean scopeChanged = $composer.f(null) | $composer.f(scope);
            Object cachedModel = $composer.K();
            Object empty = Composer.Empty;
            // The conversation state is looked up again only when the scope changes. Otherwise the
            // stored instance is reused.
            ConversationUiState conversationUiState = (ConversationUiState) (scopeChanged || cachedModel == empty
                    ? ba3.d(ConversationUiState.class, scope, null, null, $composer)
                    : cachedModel);
            x96 q = yt8.a(viewModel.uiState, $composer);
            Context current = (Context) $composer.j(ae.b);
            p5 activityResultContract = new p5(1);
            // Because & binds tighter than ^, this is (dirty & 14) ^ 6. For slot values 0, 2, 4
            // and 6 it gives 6, 4, 2 and 0. Only an unknown slot (0) exceeds 4 and falls back to
            // h(viewModel).
            int viewModelBits = dirty & 14 ^ 6;
            // A callback is rebuilt when viewModel is reported changed (slot 4), or when the slot
            // is unknown and h reports a change.
            boolean resultChanged = viewModelBits > 4 && $composer.h(viewModel) || (dirty & 6) == 4;
            Object onResult = $composer.K();
            if (resultChanged || onResult == empty) {
                onResult = new ak0(viewModel, 1);
                $composer.g0(onResult);
            }
            bv3 launcher = ag8.c(activityResultContract, (Function1) onResult, $composer);
            PictureLoaderConfig ui = (PictureLoaderConfig) q.getValue();
            ConversationActions actions = viewModel.actions;
            boolean infoChanged = viewModelBits > 4 && $composer.h(viewModel) || (dirty & 6) == 4;
            Object cachedInfo = $composer.K();
            if (infoChanged || cachedInfo == empty) {
                cachedInfo = new bk0(viewModel, 1);
                $composer.g0(cachedInfo);
            }
            bj2 onInfoClick = (bj2) cachedInfo;
            // The picture callback also captures the launcher and context, so a change in either
            // rebuilds it.
            boolean launcherChanged = $composer.h(launcher) | $composer.h(current);
            boolean pictureChanged = (viewModelBits > 4 && $composer.h(viewModel) || (dirty & 6) == 4)
                    | launcherChanged;
            Object cachedPicture = $composer.K();
            if (pictureChanged || cachedPicture == empty) {
                cachedPicture = new x3(launcher, current, viewModel, 4);
                $composer.g0(cachedPicture);
            }
            Function1 onPictureClick = (Function1) cachedPicture;
            // The long-click callback depends only on the conversation state, not on viewModel.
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
            CaptureSheet(ui, actions, onInfoClick, onPictureClick, onPictureLongClick, onShare, (bj2) cachedClose,
                    $composer, 0, 0);
        } else {
            $composer.Q();
        }
        ScopeUpdate endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ie(viewModel, $changed, 2);
        }
    }

    /**
     * Always draws 3 rows of 2 equally weighted boxes, 6 placeholders in all.
     */
    public static final void LoadingPlaceholder(int rows, Composer $composer, int $changed) {
        rx0 setModifier = t92.x;
        rx0 setCompositeKeyHash = t92.A;
        rx0 setCompositionLocalMap = t92.y;
        rx0 setMeasurePolicy = t92.z;
        $composer.Y(-56068295);
        // The rows slot is forced to 6, so it never takes part in the change check.
        int $dirty = $changed | 6;
        if ($composer.N($dirty & 1, ($dirty & 3) != 2)) {
            pj5 msGridItemShape = qj5.b(16.0f);
            ku0 vStack = iu0.a(new gq(10.0f, true, new di2(21)), t92.t, $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.T);
            pu4 currentCompositionLocalMap = $composer.l();
            t24 modifierFactory = Modifier.EMPTY;
            Modifier materializeModifier = up8.f($composer, modifierFactory);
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
                // rows is set to 3 here, and the restart lambda captures that value once the loop
                // has run.
                rows = 3;
                if (row >= 3) {
                    break;
                }
                ak5 hStack = zj5.a(new gq(10.0f, true, new di2(21)), t92.q, $composer, 6);
                int rowKeyHash = Long.hashCode($composer.T);
                pu4 rowLocalMap = $composer.l();
                Modifier rowModifier = up8.f($composer, modifierFactory);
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
        ScopeUpdate endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ik0(rows, $changed, 0);
        }
    }

    /**
     * Only the label, icon and action are supplied. The three nullable fields in between are
     * passed as null.
     */
    public static CaptureChip createChip(int label, Integer icon, UiAction action) {
        return new CaptureChip(label, icon, null, null, null, action, 92);
    }

    /**
     * Warnings are added in a fixed order: the Wi-Fi drop notice first, then the offline notice.
     * The result is empty when neither condition holds.
     */
    public static tl3 warningMessages(CaptureSyncStatus status) {
        tl3 warnings = qt0.e();
        // The Wi-Fi warning needs both a WIFI connection and a pending drop.
        if (k53.f(status.connection, SyncConnection.WIFI) && status.dropPending) {
            warnings.add(Integer.valueOf(R.string.capture_sync_wifi_will_drop));
        }
        if (status.offline) {
            warnings.add(Integer.valueOf(R.string.capture_sync_offline));
        }
        return qt0.c(warnings);
    }
}
