/*
 * Compose pieces for the translator's language screen: a language card made of a header row and,
 * for supported languages, a collapsible list of pack rows with their actions and any download
 * error, plus the language sheet, the add button, the offline badge, a small action label and the
 * Wi-Fi-only switch. Each composable folds its arguments into a changed mask with three bits per
 * parameter and builds its content only when composer.N returns true; otherwise it calls Q. Click
 * lambdas are cached through K and g0 and rebuilt only when their callback's bits show a change or
 * K returns the yy0.a marker. Each composable ends by giving the non-null scope from composer.r()
 * a restarter object that holds its arguments. languageItem builds the remove action and passes
 * the item and both callbacks down to languageRow.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.vekoby.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TranslatorLanguageComposables {
    /** Renders one language card and its expanded model controls. */
    public static final void languageItem(LanguagePackItem item, ModelStore store, boolean isRemovable, Function0 onOpen, Composer composer, int changed, int $default) {
        composer.Y(-375899082);
        // Bits 1-3 track item (4 when composer.h(item) is true, 2 otherwise), bits 4-6 track store
        // (32 or 16), bits 7-9 track isRemovable and bits 10-12 track onOpen; for example, a true
        // h(item) and a false f(store) add 4 | 16 = 20 to changed.
        int dirty = changed | (composer.h(item) ? 4 : 2) | (composer.f(store) ? 32 : 16);
        // Bit 4 of $default means isRemovable was omitted: its slot is then filled with 0x180
        // (both 128 and 256), and the value is replaced with false inside the body.
        int removableDefault = $default & 4;
        int dirty2;
        if (removableDefault != 0) {
            dirty2 = dirty | 0x180;
        } else {
            dirty2 = dirty | (composer.g(isRemovable) ? 256 : 128);
        }
        // Bit 8 of $default does the same for onOpen: its slot becomes 0xc00, and the callback is
        // set to null inside the body.
        int openDefault = $default & 8;
        int dirty3;
        Function0 openCallback;
        if (openDefault != 0) {
            dirty3 = dirty2 | 0xc00;
            openCallback = onOpen;
        } else {
            openCallback = onOpen;
            dirty3 = dirty2 | (composer.h(onOpen) ? 2048 : 1024);
        }
        // 0x493 keeps bit 0 and the low bit of each of the four slots; the second argument is
        // false only when those bits read exactly 1170 (2 + 16 + 128 + 1024), that is, bit 0 is
        // clear and every slot holds its lower value.
        if (composer.N(dirty3 & 1, (dirty3 & 0x493) != 1170)) {
            // Defaults are applied only after the mask is built, so a defaulted value never goes
            // through the composer.g or composer.h checks above.
            if (removableDefault != 0) {
                isRemovable = false;
            }
            if (openDefault != 0) {
                openCallback = null;
            }
            t24 companion = t24.g;
            w24 fullWidth = androidx.compose.foundation.layout.b.c(companion, 1.0F);
            sy1 colorsLocal = LocalTextStyle.colors;
            w24 cardModifier = cy7.g(ml8.a(fullWidth, 1.0F, ((ColorScheme) composer.j(colorsLocal)).surface, qj5.b(16.0F)), 15.0F);
            ku0 measurePolicy = iu0.a(jq.c, t92.t, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            pu4 localMap = composer.l();
            w24 materializedModifier = up8.f(composer, cardModifier);
            py0.d.getClass();
            composer.a0();
            // composer.S chooses between k(LayoutNode.X) and j0; the nr8 calls after it keep the
            // order measure policy, local map, key hash, c, modifier, and languageRow and
            // wifiOnlyToggle repeat the same sequence.
            if (composer.S) {
                composer.k(LayoutNode.X);
            } else {
                composer.j0();
            }
            nr8.d(t92.z, composer, measurePolicy);
            nr8.d(t92.y, composer, localMap);
            Integer keyHash = compositeKeyHash;
            nr8.d(t92.A, composer, keyHash);
            nr8.c(composer);
            nr8.d(t92.x, composer, materializedModifier);
            composer.W(-1938554661);
            // storeChanged is 1 only when the store slot holds 32, which happens when
            // composer.f(store) returned true.
            int storeChanged = (dirty3 & 0x70) != 32 ? 0 : 1;
            int itemBits = dirty3 & 0xe;
            // The remove action is rebuilt when the item slot equals 4, when composer.h(item) is
            // true, when storeChanged is set, or when K returns the yy0.a marker; otherwise the
            // cached RemoveLanguageAction keeps the store and item it was built with.
            int invalid = (itemBits != 4 && !composer.h(item) ? 0 : 1) | storeChanged;
            Object removeAction = composer.K();
            wx8 empty = yy0.a;
            if (invalid != 0 || removeAction == empty) {
                removeAction = new RemoveLanguageAction(store, item, 0);
                composer.g0(removeAction);
            }
            // The mask is remapped for languageRow: 8 makes it check item with composer.h if it
            // re-checks, itemBits keeps slot one, dirty3 >> 3 & 0x70 moves isRemovable's bits from
            // 0x380 down to the second slot, onOpen keeps 0x1c00, and the onRemove slot stays zero
            // so languageRow checks that action itself.
            languageRow(item, isRemovable, (bj2) removeAction, openCallback, composer, 8 | itemBits | dirty3 >> 3 & 0x70 | dirty3 & 0x1c00);
            // Unsupported languages get only the short notice under the row; the details toggle,
            // pack rows and error text are never built for them.
            if (item.unsupported) {
                composer.W(-1938401615);
                Spacer.height(10.0F, composer, 6);
                lk6.b(jn8.c(R.string.translator_language_unsupported_short, composer), null, 0L, 0L, 0L, null, 0L, 0, false,
                        0, 0, bl6.a(((AppTypography) composer.j(LocalTextStyle.textStyle)).base, ((ColorScheme) composer.j(colorsLocal)).onSurface, 0L, null, null, 0L, 0L, null, 16777214), composer,
                        0, 0, 131070);
                composer.p(false);
                // This second p(false) matches the W(-1938554661) call made before the remove
                // action; the collapsed and expanded paths match that call further down.
                composer.p(false);
            } else {
                composer.W(-1938139262);
                composer.p(false);
                // The language code is the only entry in the inputs given to xe8.c, together with
                // a CodecSpec initializer that is created once and cached through K and g0.
                Object[] inputs = {item.code};
                Object initialState = composer.K();
                if (initialState == empty) {
                    initialState = new CodecSpec(1);
                    composer.g0(initialState);
                }
                SnapshotMutableState expanded = (SnapshotMutableState) xe8.c(inputs, (Function0) initialState, composer, 48);
                Spacer.height(10.0F, composer, 6);
                boolean expandedChanged = composer.f(expanded);
                Object toggle = composer.K();
                if (expandedChanged || toggle == empty) {
                    // ExpandToggle is rebuilt only when composer.f(expanded) is true or K still
                    // returns the marker.
                    toggle = new ExpandToggle(expanded, 9);
                    composer.g0(toggle);
                }
                w24 detailsModifier = PaddingWrapper.clickable(6, (bj2) toggle, composer, companion);
                // The details label gets "  ▴" appended while expanded is true and "  ▾" while it
                // is false.
                lk6.b(ObjectCreator.append(jn8.c(R.string.translator_details, composer),
                        ((Boolean) expanded.getValue()).booleanValue() ? "  ▴" : "  ▾"), detailsModifier, 0L, 0L, 0L, null, 0L, 0,
                        false, 0, 0,
                        bl6.a(((AppTypography) composer.j(LocalTextStyle.textStyle)).base, ((ColorScheme) composer.j(colorsLocal)).text, 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 0,
                        131068);
                if (!(Boolean) expanded.getValue()) {
                    // When collapsed, the pack rows and error text are skipped, and this p(false)
                    // matches the W(-1938554661) call.
                    composer.p(false);
                } else {
                    // 12 units of space separate the details label from the first pack row, and
                    // each row is followed by 10 more.
                    Spacer.height(12.0F, composer, 6);
                    composer.W(1461519727);
                    // The system voice row is only listed when the language uses it; null entries are dropped.
                    PackComponent systemVoice = item.usesSystemVoice ? PackComponent.SystemVoice : null;
                    for (PackComponent pack : (ArrayList<PackComponent>) cr.q(new PackComponent[]{PackComponent.TranslationPack, PackComponent.SpeechModel, PackComponent.VadModel,
                            systemVoice})) {
                        // A pack counts as installed when missingPacks lacks it; for missingPacks
                        // = {SpeechModel} the rows read TranslationPack true, SpeechModel false,
                        // VadModel true, plus SystemVoice true if usesSystemVoice is set.
                        boolean installed = !item.missingPacks.contains(pack);
                        // Each row's content is a PackContent built from the pack, item, store and
                        // installed flag and passed through go7.c with a fixed key.
                        LanguageIcons.packRow(pack, installed, go7.c(1581815624, new PackContent(pack, item, store, installed), composer), composer, 384);
                        Spacer.height(10.0F, composer, 6);
                    }
                    composer.p(false);
                    // The error line appears only for a non-null item.error, whose text is
                    // formatted into translator_download_failed.
                    String error = item.error;
                    if (error == null) {
                        composer.W(-1936811409);
                        composer.p(false);
                    } else {
                        composer.W(-1936811408);
                        lk6.b(jn8.d(R.string.translator_download_failed, new Object[]{error}, composer), null, 0L, 0L, 0L, null,
                                0L, 0, false, 0, 0,
                                bl6.a(((AppTypography) composer.j(LocalTextStyle.textStyle)).base, ((ColorScheme) composer.j(LocalTextStyle.colors)).onSurface, 0L, null, null, 0L, 0L, null, 16777214),
                                composer, 0, 0, 131070);
                        composer.p(false);
                    }
                    // Closes the W(-1938554661) call on the expanded path.
                    composer.p(false);
                }
            }
            // The only p(true) here; it comes after every inner p(false), just as languageRow and
            // wifiOnlyToggle close their rows.
            composer.p(true);
        } else {
            composer.Q();
        }
        // This runs on both branches; the LanguageCardRestarter gets the original changed and
        // $default masks rather than dirty3, along with isRemovable and openCallback as they
        // stand, which are defaulted only when the body ran.
        t85 scope = composer.r();
        if (scope != null) {
            scope.d = new LanguageCardRestarter(item, store, isRemovable, openCallback, changed, $default);
        }
    }

    /** Renders the header row of a language card: badge, name, offline status and a trailing action. */
    public static final void languageRow(LanguagePackItem item, boolean isRemovable, Function0 onRemove, Function0 onOpen, Composer composer, int changed) {
        composer.Y(1159067302);
        int dirty;
        // A slot is computed here only when the caller left it zero, with bit 8 choosing
        // composer.h over composer.f for item; languageItem always fills slot one with 2 or 4, so
        // from there this check is skipped.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(item) : composer.h(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isRemovable) ? 32 : 16;
        }
        // Called from languageItem, the onRemove slot is zero, so composer.h(onRemove) decides
        // between 128 and 256 here.
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onRemove) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.h(onOpen) ? 2048 : 1024) : dirty;
        // The same 1170 test as in languageItem, over the four slots of this method.
        if (composer.N(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            t24 companion = t24.g;
            wx8 empty = yy0.a;
            w24 rowModifier;
            // The whole row becomes clickable only when onOpen is non-null; its ActionClickWrapper
            // is rebuilt when the onOpen slot equals 2048 or K returns the marker.
            if (onOpen != null) {
                composer.W(1467154543);
                int openChanged = (dirty2 & 0x1c00) == 2048 ? 1 : 0;
                Object openAction = composer.K();
                if (openChanged != 0 || openAction == empty) {
                    openAction = new ActionClickWrapper(0, onOpen);
                    composer.g0(openAction);
                }
                rowModifier = PaddingWrapper.clickable(6, (bj2) openAction, composer, companion);
                composer.p(false);
            } else {
                composer.W(1467156014);
                composer.p(false);
                rowModifier = companion;
            }
            k30 verticalAlignment = t92.r;
            ak5 measurePolicy = zj5.a(jq.a, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            pu4 localMap = composer.l();
            w24 materializedModifier = up8.f(composer, rowModifier);
            py0.d.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(LayoutNode.X);
            } else {
                composer.j0();
            }
            nr8.d(t92.z, composer, measurePolicy);
            nr8.d(t92.y, composer, localMap);
            Integer keyHash = compositeKeyHash;
            nr8.d(t92.A, composer, keyHash);
            nr8.c(composer);
            nr8.d(t92.x, composer, materializedModifier);
            LanguageIcons.languageBadge(item.code, false, 0.0F, composer, 0, 6);
            Spacer.spacer(12.0F, composer, 6);
            ye3 weightElement = new ye3(1.0F, true);
            lk6.b(LanguageNames.displayName(item.code), weightElement, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.j(LocalTextStyle.textStyle)).body, composer, 0, 0, 131068);
            // Ready means supported with no missing packs; a single missing pack or the
            // unsupported flag shows the needs-setup label.
            offlineStatusLabel(!item.unsupported && item.missingPacks.isEmpty(), (rk2) composer, 0);
            // onOpen takes precedence: with it set the chevron is shown even if isRemovable is
            // true, and the delete icon appears only on removable rows without onOpen.
            if (onOpen != null) {
                composer.W(-2029178417);
                Spacer.spacer(12.0F, composer, 6);
                px2.b(iy7.a(R.drawable.icn_chevron_next, composer, 0), null, null, ((ColorScheme) composer.j(LocalTextStyle.colors)).accent, composer, 56, 4);
                composer.p(false);
            } else if (isRemovable) {
                composer.W(-2028914421);
                Spacer.spacer(12.0F, composer, 6);
                w24 iconSize = androidx.compose.foundation.layout.b.l(companion, 22.0F);
                // removeChanged is 1 when the onRemove slot holds 256, that is, when
                // composer.h(onRemove) returned true.
                int removeChanged = (dirty2 & 0x380) == 256 ? 1 : 0;
                Object removeAction = composer.K();
                if (removeChanged != 0 || removeAction == empty) {
                    removeAction = new ActionClickWrapper(1, onRemove);
                    composer.g0(removeAction);
                }
                w24 iconModifier = PaddingWrapper.clickable(6, (bj2) removeAction, composer, iconSize);
                px2.b(iy7.a(R.drawable.icn_delete, composer, 0), jn8.c(R.string.translator_remove, composer), iconModifier,
                        ((ColorScheme) composer.j(LocalTextStyle.colors)).text, composer, 8, 0);
                composer.p(false);
            } else {
                composer.W(-2028555968);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.Q();
        }
        t85 scope = composer.r();
        if (scope != null) {
            // The LanguageCardRestarter is built from the row's four arguments, the original
            // changed mask and 2.
            scope.d = new LanguageCardRestarter(item, isRemovable, onRemove, onOpen, changed, 2);
        }
    }

    /** Shows the selectable language list; onDismiss closes it. */
    public static final void languageSheet(List languages, Function1 onSelect, Function0 onDismiss, Composer composer, int changed) {
        composer.Y(1528243928);
        // Three slots: languages 4/2, onSelect 32/16 and onDismiss 256/128; the 146 test on the
        // next line checks bit 0 and those three low bits (2 + 16 + 128).
        int dirty = changed | (composer.f(languages) ? 4 : 2) | (composer.h(onSelect) ? 32 : 16) | (composer.h(onDismiss) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            ((ColorScheme) composer.j(LocalTextStyle.colors)).getClass();
            long containerColor = wt0.f;
            // The sheet content is a LanguageSheetItems holding languages and onSelect, passed
            // through go7.c with a fixed key.
            ComposableHolder content = go7.c(-451269205, new LanguageSheetItems(languages, onSelect, 14), composer);
            // dirty >> 6 & 0xe moves onDismiss's bits from 0x380 into the first slot, since
            // onDismiss is mg8.a's first argument; 0x1b0030 is OR-ed in as fixed bits.
            mg8.a(onDismiss, PaddingWrapper.defaultModifier, null, null, PaddingWrapper.shape, content, null, containerColor, 0L, 0L, 0L, null, composer, dirty >> 6 & 0xe | 0x1b0030, 16028);
        } else {
            composer.Q();
        }
        t85 scope = composer.r();
        if (scope != null) {
            scope.d = new ThreeArgRestarter(languages, onSelect, onDismiss, changed, 28);
        }
    }

    /** Renders the button that adds a language. */
    public static final void addLanguageButton(Function0 onClick, Composer composer, int changed) {
        composer.Y(1512512722);
        // Slot one tracks the add-language string id through composer.d and slot two tracks
        // onClick; the ClickWrapper is rebuilt when slot two holds 32 or K returns the marker.
        int dirty = changed | (composer.d(R.string.translator_add_language) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            w24 card = ml8.a(androidx.compose.foundation.layout.b.c(t24.g, 1.0F), 1.0F, ((ColorScheme) composer.j(LocalTextStyle.colors)).accent, qj5.b(16.0F));
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickAction = composer.K();
            if (clickChanged != 0 || clickAction == yy0.a) {
                clickAction = new ClickWrapper(27, onClick);
                composer.g0(clickAction);
            }
            w24 padded = cy7.i(PaddingWrapper.clickable(0, (bj2) clickAction, composer, card), 0.0F, 14.0F, 1);
            // The button text is the localized string with "+  " in front.
            String label = StringFormat.concat("+  ", jn8.c(R.string.translator_add_language, composer));
            TextStyle style = ((AppTypography) composer.j(ThemeLocals.typography)).label;
            lk6.b(label, padded, 0L, 0L, 0L, new ch6(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 130044);
        } else {
            composer.Q();
        }
        t85 scope = composer.r();
        if (scope != null) {
            scope.d = new CallbackRestarter(onClick, changed, 0);
        }
    }

    /** Shows model-row progress, delete, or download affordance. */
    public static final void languageAction(LanguagePackItem item, Function0 onDownload, Function0 onRemove, Composer composer, int changed) {
        composer.Y(144207428);
        int dirty = changed | (composer.h(item) ? 4 : 2) | (composer.h(onDownload) ? 32 : 16) | (composer.h(onRemove) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // Three exclusive cases, checked in order: while downloading, a 20-unit h45.a
            // indicator in the progress color; otherwise a delete icon when TranslationPack is
            // present; otherwise a download label. For example, downloading false with
            // TranslationPack in missingPacks gives the download label.
            boolean downloading = item.downloading;
            t24 companion = t24.g;
            if (downloading) {
                composer.W(1116368405);
                h45.a(androidx.compose.foundation.layout.b.l(companion, 20.0F), ((ColorScheme) composer.j(LocalTextStyle.colors)).progress, 2.0F, 0L, 0, 0.0F, composer, 390,
                        56);
                composer.p(false);
            } else if (!item.missingPacks.contains(PackComponent.TranslationPack)) {
                composer.W(1116516709);
                w24 iconSize = androidx.compose.foundation.layout.b.l(companion, 22.0F);
                // removeChanged is 1 when the onRemove slot holds 256.
                int removeChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object removeAction = composer.K();
                if (removeChanged != 0 || removeAction == yy0.a) {
                    removeAction = new ClickWrapper(29, onRemove);
                    composer.g0(removeAction);
                }
                w24 iconModifier = PaddingWrapper.clickable(6, (bj2) removeAction, composer, iconSize);
                px2.b(iy7.a(R.drawable.icn_delete, composer, 0), jn8.c(R.string.translator_delete, composer), iconModifier,
                        ((ColorScheme) composer.j(LocalTextStyle.colors)).text, composer, 8, 0);
                composer.p(false);
            } else {
                composer.W(1144405625);
                // dirty & 0x70 forwards onDownload's slot unchanged because it is also
                // downloadLabel's second parameter; downloadLabel adds its own bits for the label
                // id.
                downloadLabel(R.string.translator_download, onDownload, composer, dirty & 0x70);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        t85 scope = composer.r();
        if (scope != null) {
            scope.d = new ThreeArgRestarter(item, onDownload, onRemove, changed, 27);
        }
    }

    /**
     * Indicates whether a language row can be used fully offline.
     *
     * @param ready whether a language row can be used fully offline.
     */
    public static final void offlineStatusLabel(boolean ready, rk2 composer, int changed) {
        composer.Y(2012724794);
        int dirty = changed | (composer.g(ready) ? 4 : 2);
        // One slot: bit 0 and ready's low bit 2 are compared with 2.
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            long color;
            // Ready uses successTint passed to wt0.b with 0.41 as the badge background and success
            // for the text; not ready uses warning behind accent text.
            if (ready) {
                composer.W(-953906405);
                color = wt0.b(AppTheme.colorScheme(composer).successTint, 0.41F);
                composer.p(false);
            } else {
                composer.W(-953793131);
                color = AppTheme.colorScheme(composer).warning;
                composer.p(false);
            }
            pj5 shape = qj5.b(7.0F);
            w24 outlined = cy7.h(zb4.b(t24.g, color, shape), 8.0F, 4.0F);
            String stringResource = jn8.c(ready ? R.string.translator_ready_offline : R.string.translator_needs_setup, composer);
            TextStyle textStyle = AppTheme.typography(composer).small;
            long textColor;
            if (ready) {
                composer.W(1493265479);
                textColor = AppTheme.colorScheme(composer).success;
            } else {
                composer.W(1493266499);
                textColor = AppTheme.colorScheme(composer).accent;
            }
            // A single p(false) closes whichever of the two W groups just above was opened.
            composer.p(false);
            lk6.b(stringResource, outlined, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, bl6.a(textStyle, textColor, 0L, null, null, 0L, 0L, null, 16777214), composer,
                    0, 0, 131068);
        } else {
            composer.Q();
        }
        t85 scope = composer.r();
        if (scope != null) {
            // FlagRestarter keeps ready and the original changed mask.
            scope.d = new FlagRestarter(ready, changed, 1);
        }
    }

    /**
     * Renders a compact clickable action label.
     *
     * @param labelRes string resource id shown by the action button.
     */
    public static final void downloadLabel(int labelRes, Function0 onClick, Composer composer, int changed) {
        composer.Y(-767723689);
        // Slots: labelRes through composer.d (4/2) and onClick through composer.h (32/16); the
        // ClickWrapper is rebuilt when the onClick slot holds 32 or K returns the marker.
        int dirty = changed | (composer.d(labelRes) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            sy1 colorsLocal = LocalTextStyle.colors;
            long backgroundColor = ((ColorScheme) composer.j(colorsLocal)).accent;
            pj5 shape = qj5.a();
            w24 background = zb4.b(t24.g, backgroundColor, shape);
            int clickChanged = (dirty & 0x70) != 32 ? 0 : 1;
            Object clickAction = composer.K();
            if (clickChanged != 0 || clickAction == yy0.a) {
                clickAction = new ClickWrapper(28, onClick);
                composer.g0(clickAction);
            }
            // Padding of 14 by 6 wraps the clickable accent background, so the padding area also
            // takes clicks.
            w24 padded = cy7.h(PaddingWrapper.clickable(0, (bj2) clickAction, composer, background), 14.0F, 6.0F);
            String label = jn8.c(labelRes, composer);
            TextStyle style = ((AppTypography) composer.j(ThemeLocals.typography)).small;
            ((ColorScheme) composer.j(colorsLocal)).getClass();
            lk6.b(label, padded, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, bl6.a(style, wt0.f, 0L, null, null, 0L, 0L, null, 16777214),
                    composer, 0, 0, 131068);
        } else {
            composer.Q();
        }
        t85 scope = composer.r();
        if (scope != null) {
            scope.d = new LabelRestarter(labelRes, onClick, changed, 0);
        }
    }

    /** Renders the Wi-Fi-only network policy toggle. */
    public static final void wifiOnlyToggle(boolean enabled, Function1 onEnabledChanged, rk2 composer, int changed) {
        composer.Y(-867895827);
        // Slots: enabled 4/2 and onEnabledChanged 32/16, tested with the same 18 rule as
        // downloadLabel.
        int dirty = changed | (composer.g(enabled) ? 4 : 2) | (composer.h(onEnabledChanged) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            t24 companion = t24.g;
            w24 card = cy7.h(ml8.a(androidx.compose.foundation.layout.b.c(companion, 1.0F), 1.0F, AppTheme.colorScheme(composer).surface, qj5.b(16.0F)),
                    15.0F, 8.0F);
            k30 verticalAlignment = t92.r;
            ak5 measurePolicy = zj5.a(jq.a, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            pu4 localMap = composer.l();
            w24 materializedModifier = up8.f(composer, card);
            py0.d.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(LayoutNode.X);
            } else {
                composer.j0();
            }
            nr8.d(t92.z, composer, measurePolicy);
            nr8.d(t92.y, composer, localMap);
            Integer keyHash = compositeKeyHash;
            nr8.d(t92.A, composer, keyHash);
            nr8.c(composer);
            nr8.d(t92.x, composer, materializedModifier);
            w24 iconSize = androidx.compose.foundation.layout.b.l(companion, 22.0F);
            px2.b(iy7.a(R.drawable.icn_wifi, composer, 0), null, iconSize, AppTheme.colorScheme(composer).accent, composer, 440, 0);
            Spacer.spacer(12.0F, composer, 6);
            ye3 weightElement = new ye3(1.0F, true);
            lk6.b(jn8.c(R.string.translator_wifi_only, composer), weightElement, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).label, composer,
                    0, 0, 131068);
            Spacer.spacer(8.0F, composer, 6);
            long accent = AppTheme.colorScheme(composer).accent;
            long warning = AppTheme.colorScheme(composer).warning;
            long secondAccent = AppTheme.colorScheme(composer).accent;
            long surface = AppTheme.colorScheme(composer).surface;
            AppTheme.colorScheme(composer).getClass();
            // dirty & 0x7e passes both slots unchanged because h78.a takes enabled and the
            // callback as its first two arguments; its colors come from zn8.f over accent,
            // warning, accent, surface, wt0.f and surface.
            h78.a(enabled, onEnabledChanged, null, false, zn8.f(accent, warning, secondAccent, surface, wt0.f, AppTheme.colorScheme(composer).surface, composer), composer, dirty & 0x7e);
            composer.p(true);
        } else {
            composer.Q();
        }
        t85 scope = composer.r();
        if (scope != null) {
            // ToggleRestarter keeps enabled, the callback and the original changed mask.
            scope.d = new ToggleRestarter(enabled, onEnabledChanged, changed, 3);
        }
    }

    /** Smallest of the width and height ratios between two packed float sizes. */
    public static final float minScaleFactor(long wholeSize, long containerBounds) {
        // The high 32 bits of each long hold the width float and the low 32 bits the height. For a
        // whole size of 200 x 100 and a container of 100 x 80, the ratios are 0.5 and 0.8, so 0.5
        // is returned. A zero side in wholeSize gives an infinite ratio, or NaN if the container
        // side is zero too, and a NaN ratio makes Math.min return NaN.
        return Math.min(Float.intBitsToFloat((int) (containerBounds >> 32)) / Float.intBitsToFloat((int) (wholeSize >> 32)),
                Float.intBitsToFloat((int) (containerBounds & 0xffffffffL)) / Float.intBitsToFloat((int) (wholeSize & 0xffffffffL)));
    }
}
