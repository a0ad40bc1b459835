/*
 * Builds a list screen with Compose that shows an error, a list or an empty state. LoadState
 * computes three change-flag words from its arguments and i..i4, and replaces arguments marked in
 * i4 with defaults. It then emits a box whose single child depends on toggleState: an error
 * column, the list content, or an empty column. rememberState keeps a ComposableHolder and
 * refreshes its block on each call; the default empty, error and list contents are built through
 * it. At the end, LoadStateRestart is handed the resolved arguments through composer.r().
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class LoadStateKt {
    public static final Object sentinel = new Object();

    /**
     * i and i2 seed the first two flag words and i3 the third. i4 has one bit per argument that is
     * to get a default, for example 0x10 for itemContent, 0x4000 for listState and 0x80000 for
     * listContent. For each argument the code either forces its bits to a fixed pattern when the
     * i4 bit is set, or checks the argument with composer.h or composer.f and picks one of two
     * adjacent bits. For example, itemContent adds 0x6000 when missing and 16384 or 8192
     * otherwise.
     */
    public static final void LoadState(Modifier modifier, ToggleState toggleState, ExecutorHolder2 executorHolder, Function3 itemContent, Function3 statusContent, Function3 leadingContent, Function3 trailingContent, Function0 onRetry, Function2 emptyContent, Function2 errorAction, Function3 errorContent, ScrollPositionState listState, LayoutSizeSource contentPadding, VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment, ItemCallback itemKey, Function3 listContent, Function3 content, Composer composer, int i, int i2, int i3, int i4) {
        HorizontalAlignment startAlignment = LayoutConstants.t;
        composer.Y(-1112555680);
        // modifier is checked only when i has its 6 bits clear, and it lands at 4 or 2.
        // toggleState is checked with composer.h when i has bit 0x40 set and with composer.f
        // otherwise, and it lands at 32 or 16.
        int dirtyHead = ((i & 6) == 0 ? i | (composer.f(modifier) ? 4 : 2) : i) | (((i & 0x40) == 0 ? composer.f(toggleState) : composer.h(toggleState)) ? 32 : 16);
        // 0x80 is added with no check. When i4 bit 8 is set, 0xc80 is ORed into dirtyHead instead,
        // which covers the same bit.
        int dirtyHeadFixed = dirtyHead | 0x80;
        int dirtyFlag;
        if ((i4 & 8) != 0) {
            dirtyFlag = dirtyHead | 0xc80;
        } else {
            dirtyFlag = (composer.g(false) ? 2048 : 1024) | dirtyHeadFixed;
        }
        int itemContentMissing = i4 & 0x10;
        int dirtyContent;
        if (itemContentMissing != 0) {
            dirtyContent = dirtyFlag | 0x6000;
        } else {
            dirtyContent = dirtyFlag | (composer.h(itemContent) ? 16384 : 8192);
        }
        int statusContentMissing = i4 & 0x20;
        int paddingChangedBit = 131072;
        Function3 currentStatusContent;
        if (statusContentMissing != 0) {
            dirtyContent |= 0x30000;
            currentStatusContent = statusContent;
        } else {
            currentStatusContent = statusContent;
            // statusContent, trailingContent and onRetry are examined only when i does not already
            // carry their bits (0x30000, 0xc00000 and 0x6000000). Bits the caller supplied there
            // are kept as they are.
            if ((i & 0x30000) == 0) {
                dirtyContent |= composer.h(statusContent) ? 131072 : 65536;
            }
        }
        int leadingContentMissing = i4 & 0x40;
        int dirtyMain;
        Function3 currentLeadingContent;
        if (leadingContentMissing != 0) {
            dirtyMain = dirtyContent | 0x180000;
            currentLeadingContent = leadingContent;
        } else {
            currentLeadingContent = leadingContent;
            dirtyMain = dirtyContent | (composer.h(leadingContent) ? 1048576 : 524288);
        }
        int trailingContentMissing = i4 & 0x80;
        Function3 currentTrailingContent;
        if (trailingContentMissing != 0) {
            dirtyMain |= 0xc00000;
            currentTrailingContent = trailingContent;
        } else {
            currentTrailingContent = trailingContent;
            if ((i & 0xc00000) == 0) {
                dirtyMain |= composer.h(trailingContent) ? 8388608 : 4194304;
            }
        }
        int onRetryMissing = i4 & 0x100;
        int itemKeySameBit = 33554432;
        Function0 currentOnRetry;
        if (onRetryMissing != 0) {
            dirtyMain |= 0x6000000;
            currentOnRetry = onRetry;
        } else {
            currentOnRetry = onRetry;
            if ((i & 0x6000000) == 0) {
                dirtyMain |= composer.h(onRetry) ? 67108864 : 33554432;
            }
        }
        // 0x30000000 is always set in dirty, and the second word always has its low 6 bits set, so
        // those slots never come from a composer check.
        int dirty = dirtyMain | 0x30000000;
        int dirty1Base = i2 | 6;
        int emptyContentMissing = i4 & 0x800;
        int dirty1Empty;
        if (emptyContentMissing != 0) {
            dirty1Empty = i2 | 0x36;
        } else {
            dirty1Empty = dirty1Base | (composer.h(emptyContent) ? 32 : 16);
        }
        int errorContentMissing = i4 & 0x2000;
        // errorAction gets no composer check: 0x180 is ORed in either way. listState is checked
        // with composer.f only when i4 bit 0x4000 is clear, and it gets 8192 both when missing and
        // when the check fails.
        int dirty1State = (errorContentMissing != 0 ? dirty1Empty | 0xd80 : dirty1Empty | 0x180 | (composer.h(errorContent) ? 2048 : 1024))
                | ((i4 & 0x4000) == 0 && composer.f(listState) ? 16384 : 8192);
        int paddingMissing = i4 & 0x8000;
        int dirty1Padding;
        if (paddingMissing != 0) {
            dirty1Padding = dirty1State | 0x30000;
        } else {
            dirty1Padding = dirty1State | (!composer.f(contentPadding) ? 65536 : paddingChangedBit);
        }
        // 0xc80000 is added for a slot with no check. When itemKey is missing, the literal
        // 0x6c80000 covers that slot and the itemKey slot together.
        int dirty1Fixed = dirty1Padding | 0xc80000;
        int itemKeyMissing = i4 & 0x40000;
        int dirty1;
        if (itemKeyMissing != 0) {
            dirty1 = dirty1Padding | 0x6c80000;
        } else {
            dirty1 = dirty1Fixed | (composer.h(itemKey) ? 67108864 : itemKeySameBit);
        }
        int listContentMissing = i4 & 0x80000;
        if (listContentMissing != 0) {
            dirty1 |= 0x30000000;
        } else if ((i2 & 0x30000000) == 0) {
            dirty1 |= composer.h(listContent) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((i3 & 6) == 0) {
            dirty2 = i3 | (composer.h(content) ? 4 : 2);
        } else {
            dirty2 = i3;
        }
        ExecutorHolder2 holder;
        HorizontalAlignment alignment;
        ItemCallback key;
        LayoutSizeSource padding;
        Function3 resolvedItemContent;
        VerticalArrangement arrangement;
        Function3 resolvedListContent;
        Function2 resolvedEmptyContent;
        Function3 resolvedErrorContent;
        Function2 resolvedErrorAction;
        ScrollPositionState resolvedListState;
        // composer.N receives the lowest bit of dirty and whether any of the three words differs
        // from its fixed pattern under its mask. When N returns false, none of the content below
        // runs, and the final branch keeps every passed argument.
        if (composer.N(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 3) != 2)) {
            composer.S();
            VerticalArrangement topArrangement = Arrangements.c;
            int dirtyUsed;
            int dirty1Used;
            // Defaults are applied when the lowest bit of i is clear or composer.x() returns true.
            // Otherwise composer.Q() runs and each passed argument is used unchanged.
            if ((i & 1) == 0 || composer.x()) {
                // Fill in defaults for omitted arguments
                holder = ((AppTheme) composer.j(ThemeLocals.a)).i;
                // In this branch holder always comes from the AppTheme local, the executorHolder
                // argument is not read, and the 0x380 bits of dirty are cleared.
                dirtyUsed = dirty & ~0x380;
                if (itemContentMissing != 0) {
                    resolvedItemContent = DefaultItemContents.a;
                } else {
                    resolvedItemContent = itemContent;
                }
                // Omitted status, leading, trailing and retry arguments become null, not a default
                // object. statusContent is null-checked before each of its calls below.
                if (statusContentMissing != 0) {
                    currentStatusContent = null;
                }
                if (leadingContentMissing != 0) {
                    currentLeadingContent = null;
                }
                if (trailingContentMissing != 0) {
                    currentTrailingContent = null;
                }
                if (onRetryMissing != 0) {
                    currentOnRetry = null;
                }
                if (emptyContentMissing != 0) {
                    // The default empty content captures holder and the onRetry that was just
                    // resolved, so it has to be built after the null substitution above.
                    resolvedEmptyContent = rememberState(1597380065, new IndexedLambda(holder, currentOnRetry, 29), composer);
                } else {
                    resolvedEmptyContent = emptyContent;
                }
                Object remembered = composer.K();
                Object empty = Composer.Empty;
                // In this branch the error action never comes from errorAction. composer.K's
                // result is compared with Composer.Empty; on a match, a new IndexedCallback(14, 0)
                // is passed to composer.g0 and used, and otherwise K's result is used.
                if (remembered == empty) {
                    remembered = new IndexedCallback(14, (byte) 0);
                    composer.g0(remembered);
                }
                resolvedErrorAction = (SuspendFunction) remembered;
                if (errorContentMissing != 0) {
                    // The default error content captures holder, the error action and onRetry, so
                    // all three must be resolved before this point.
                    resolvedErrorContent = rememberState(-987972846, new IndexedContent(holder, resolvedErrorAction, currentOnRetry, 3), composer);
                } else {
                    resolvedErrorContent = errorContent;
                }
                ScrollPositionState state;
                if ((i4 & 0x4000) != 0) {
                    state = ScrollPositionStates.a(0, composer, 3);
                    // A defaulted listState clears the 0xe000 slot in dirty1, which is the slot
                    // that the composer.f check on listState filled.
                    dirty1 &= ~0xe000;
                } else {
                    state = listState;
                }
                padding = paddingMissing != 0 ? new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F) : contentPadding;
                // The 0x380000 slot is cleared here and in the caller-supplied branch alike, so
                // both branches derive their child flags from the same bits.
                dirty1Used = dirty1 & ~0x380000;
                ItemCallback keyCallback;
                if (itemKeyMissing != 0) {
                    Object rememberedKey = composer.K();
                    if (rememberedKey == empty) {
                        rememberedKey = new KeyLambda(1);
                        composer.g0(rememberedKey);
                    }
                    keyCallback = (ItemCallback) rememberedKey;
                } else {
                    keyCallback = itemKey;
                }
                if (listContentMissing != 0) {
                    resolvedListState = state;
                    key = keyCallback;
                    // The default list content captures state, padding, topArrangement, the key
                    // callback, the item content, toggleState and the three optional slots, so
                    // every one of them must be resolved before this line. false is its third
                    // argument.
                    resolvedListContent = rememberState(25071982, new ListContentLambda(state, padding, false, topArrangement, keyCallback, resolvedItemContent, toggleState, currentStatusContent, currentLeadingContent, currentTrailingContent), composer);
                } else {
                    key = keyCallback;
                    resolvedListState = state;
                    resolvedListContent = listContent;
                }
                // In the defaults branch, arrangement and alignment are always topArrangement and
                // startAlignment. The verticalArrangement and horizontalAlignment arguments are
                // used only in the other two branches.
                arrangement = topArrangement;
                alignment = startAlignment;
            } else {
                composer.Q();
                holder = executorHolder;
                resolvedItemContent = itemContent;
                resolvedEmptyContent = emptyContent;
                resolvedErrorAction = errorAction;
                padding = contentPadding;
                alignment = horizontalAlignment;
                key = itemKey;
                dirtyUsed = dirty & ~0x380;
                // The same bit clears as in the defaults branch, including the listState one when
                // i4 bit 0x4000 is set, so the later shifts read identical slots.
                dirty1Used = ((i4 & 0x4000) != 0 ? dirty1 & ~0xe000 : dirty1) & ~0x380000;
                resolvedErrorContent = errorContent;
                resolvedListState = listState;
                arrangement = verticalArrangement;
                resolvedListContent = listContent;
            }
            composer.q();
            holder.getClass();
            ModifierChain fillModifier = androidx.compose.foundation.layout.b.c;
            // fillModifier.d(modifier) becomes the box modifier, and fillModifier alone is reused
            // for both columns below.
            ModifierChain boxModifier = fillModifier.d(modifier);
            MeasurePolicy measurePolicy = BoxLayouts.c(UiConstants.h, false);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap localMap = composer.l();
            ModifierChain materialized = LayoutModifiers.f(composer, boxModifier);
            SurfaceSettings.d.getClass();
            composer.a0();
            boolean inserting = composer.S;
            NodeFactory factory = LayoutNode.X;
            // Depending on composer.S, either composer.k(factory) or composer.j0() is called. The
            // setters then run in the order policy, locals, hash, modifier, with NodeUpdater.c
            // between hash and modifier. Both columns below repeat this sequence, using
            // ComposeIntrinsics.n for the hash.
            if (inserting) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            NodeSetter policySetter = LayoutConstants.z;
            ComposeUpdater.d(policySetter, composer, measurePolicy);
            NodeSetter localsSetter = LayoutConstants.y;
            ComposeUpdater.d(localsSetter, composer, localMap);
            NodeSetter hashSetter = LayoutConstants.A;
            ComposeUpdater.d(hashSetter, composer, Integer.valueOf(hashCode));
            NodeUpdater.c(composer);
            NodeSetter modifierSetter = LayoutConstants.x;
            ComposeUpdater.d(modifierSetter, composer, materialized);
            // Exactly one child is chosen. A non-null toggleState.c() takes priority over
            // everything. Next, a non-empty toggleState.b() or a true toggleState.d() shows the
            // list. Only when all three fail is the empty column shown.
            if (toggleState.c() != null) {
                composer.W(329240030);
                ColumnMeasurePolicy columnPolicy = ColumnLayouts.a(topArrangement, startAlignment, composer, 0);
                int columnHashCode = Long.hashCode(composer.T);
                LocalValueMap columnLocalMap = composer.l();
                ModifierChain columnModifier = LayoutModifiers.f(composer, fillModifier);
                composer.a0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.j0();
                }
                ComposeUpdater.d(policySetter, composer, columnPolicy);
                ComposeUpdater.d(localsSetter, composer, columnLocalMap);
                ComposeIntrinsics.n(columnHashCode, composer, hashSetter, composer);
                ComposeUpdater.d(modifierSetter, composer, columnModifier);
                if (currentStatusContent == null) {
                    composer.W(702138418);
                } else {
                    composer.W(715386287);
                    // The status flag value is taken from bits 16 to 18 of dirty, with 6 ORed in.
                    // For a missing statusContent, 0x30000 >> 12 = 0x30, and OR 6 gives 0x36 = 54.
                    currentStatusContent.invoke(LoadStatus.ERROR, composer, Integer.valueOf(((dirtyUsed >> 12) & 0x70) | 6));
                }
                composer.p(false);
                // c() is read a second time here, so it must again return a non-null value;
                // error.getClass() throws if it does not.
                Throwable error = toggleState.c();
                error.getClass();
                // errorContent's slot moves down 6 bits, so its 2048 bit becomes 32 after the 0x70
                // mask.
                resolvedErrorContent.invoke(error, composer, Integer.valueOf((dirty1Used >> 6) & 0x70));
                composer.p(true);
                composer.p(false);
            } else if (!toggleState.b().isEmpty() || toggleState.d()) {
                composer.W(329677037);
                // Only the list branch passes content through. Its flag combines the low bits of
                // dirty2 with listContent's slot shifted down 24 bits, for example 0x30000000 >>
                // 24 = 0x30.
                resolvedListContent.invoke(content, composer, Integer.valueOf((dirty2 & 0xe) | ((dirty1Used >> 24) & 0x70)));
                composer.p(false);
            } else {
                composer.W(329483659);
                ColumnMeasurePolicy columnPolicy = ColumnLayouts.a(topArrangement, startAlignment, composer, 0);
                int columnHashCode = Long.hashCode(composer.T);
                LocalValueMap columnLocalMap = composer.l();
                ModifierChain columnModifier = LayoutModifiers.f(composer, fillModifier);
                composer.a0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.j0();
                }
                ComposeUpdater.d(policySetter, composer, columnPolicy);
                ComposeUpdater.d(localsSetter, composer, columnLocalMap);
                ComposeIntrinsics.n(columnHashCode, composer, hashSetter, composer);
                ComposeUpdater.d(modifierSetter, composer, columnModifier);
                if (currentStatusContent == null) {
                    composer.W(-608632919);
                } else {
                    composer.W(-19633320);
                    currentStatusContent.invoke(LoadStatus.EMPTY, composer, Integer.valueOf(((dirtyUsed >> 12) & 0x70) | 6));
                }
                composer.p(false);
                // emptyContent's 32 or 16 bit in dirty1 becomes 4 or 2 after the shift by 3 and
                // the 0xe mask.
                resolvedEmptyContent.invoke(composer, Integer.valueOf((dirty1Used >> 3) & 0xe));
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            // In this branch only composer.Q() runs. Every passed argument, including the original
            // statusContent, leadingContent, trailingContent and onRetry, goes unchanged into the
            // restart below.
            composer.Q();
            holder = executorHolder;
            resolvedItemContent = itemContent;
            resolvedEmptyContent = emptyContent;
            resolvedListState = listState;
            alignment = horizontalAlignment;
            key = itemKey;
            resolvedListContent = listContent;
            resolvedErrorAction = errorAction;
            resolvedErrorContent = errorContent;
            padding = contentPadding;
            arrangement = verticalArrangement;
        }
        ScopeUpdate scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            // LoadStateRestart gets the resolved values, including any defaults built above,
            // together with the original i, i2, i3 and i4. It is stored only when composer.r()
            // returns non-null.
            scopeUpdate.d = new LoadStateRestart(modifier, toggleState, holder, resolvedItemContent, currentStatusContent, currentLeadingContent, currentTrailingContent, currentOnRetry, resolvedEmptyContent, resolvedErrorAction, resolvedErrorContent, resolvedListState, padding, arrangement, alignment, key, resolvedListContent, content, i, i2, i3, i4);
        }
    }

    /**
     * Shifts by three bits per index, plus one, using only the last decimal digit of i2. For
     * example, i = 1 and i2 = 4 give 1 << 13 = 8192, and i2 = 12 gives a shift of 7.
     */
    public static final int shiftLeftScaled(int i, int i2) {
        return i << ((i2 % 10) * 3 + 1);
    }

    /**
     * A new ComposableHolder(i, block, true) is made and passed to composer.g0 only when
     * composer.K returns ComposerSentinels.a. q runs with the latest block on every call, whether
     * or not the holder was new.
     */
    public static final ComposableHolder rememberState(int i, Object suspendTriFunction, Composer composer) {
        Object remembered = composer.K();
        if (remembered == ComposerSentinels.a) {
            remembered = new ComposableHolder(i, suspendTriFunction, true);
            composer.g0(remembered);
        }
        ComposableHolder composableHolder = (ComposableHolder) remembered;
        composableHolder.q(suspendTriFunction);
        return composableHolder;
    }

    /** rememberState, under the name the device screen calls. */
    public static final ComposableHolder rememberLambda(int i, Object block, Composer composer) {
        return rememberState(i, block, composer);
    }
}
