/*
 * Renders the assistant chat screen by driving a Composer directly. BrainRoute resolves an
 * AssistantViewModel, collects its filter and state flows, and hands them with buildActions'
 * callbacks to BrainScaffold. ChatContent lays out a scrolling item list and picks a
 * ChatPanelState from the status; ChatStateContent turns that panel into an input bar or an action
 * message. MessageItem sends each item to StatusCard, SelectableList, SendErrorRetry,
 * MessageBubble or CommandItem. Each composable here opens a restart group, folds parameter
 * changes into a flag word, runs or skips its body, balances every node and replace group it
 * opens, and stores an update block when the scope is non-null.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import com.vekoby.app.R;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members; being abstract, it cannot be instantiated.
 */
public abstract class BrainComposablesKt {
    /**
     * Corner shape of radius 20, built once when the class loads and shared by every MessageBubble
     * background.
     */
    public static final RoundedShape bubbleShape = CornerShapes.rounded(20.0F);
    /**
     * Edge length of the BrainIcon box. StatusCard puts in a spacer of the same width when it
     * hides the icon, so card content lines up whether or not the icon is drawn.
     */
    public static final float iconSize;
    /**
     * Horizontal gap in StatusCard between the icon, or its spacer, and the content column.
     */
    public static final float smallSpacing;

    static {
        iconSize = 34f;
        smallSpacing = 10f;
    }

    /**
     * Shows one piece of status text in a StatusCard. Bits 1-2 of i2 hold 4 when string differs
     * from the last composition and 2 when it is equal. The second shouldExecute argument is false
     * only when bit 0 is clear and that slot reads 2, which is when the previous output can be
     * kept.
     */
    public static final void showStatusText(String string, Composer composer, int i) {
        composer.startRestartGroup(-795292428);
        int i2 = (composer.changed(string) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // The last argument 1 marks z as defaulted, so StatusCard replaces the false passed
            // here with true and draws the brain icon. The 48 pre-fills the content slot, so
            // StatusCard does not test it.
            StatusCard(false, ComposableFactory.composable(1149822394, new StatusTextContent(string, 1), composer), composer, 48, 1);
        } else {
            // Skipping jumps past the whole group, so the earlier output stays in place unchanged.
            composer.skipToGroupEnd();
        }
        // The update block stores the same string and the caller's original flags i, not i2, so a
        // re-run starts from the caller's view of the change state.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ShowStatusTextUpdate(string, i, 0);
        }
    }

    /**
     * Lays out a full-width row: the brain icon or a spacer of equal width, a 10-unit gap, then a
     * column in which the content holder runs. Bit 0 of i2 means z was not supplied. In that case
     * bits 1-2 are forced to 6 and z becomes true before use. Otherwise z is tested only when the
     * caller left its slot empty ((i & 6) == 0). For example, showStatusText passes i2 = 1 and
     * gets the icon; CommandItem passes 0 with z = false and gets a 34-wide spacer.
     */
    public static final void StatusCard(boolean z, ComposableHolder composableHolder, Composer composer, int i, int i2) {
        composer.startRestartGroup(-2007106975);
        int defaultMask = i2 & 1;
        int i3;
        if (defaultMask != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composer.changedBoolean(z) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Mask 19 covers bit 0, bit 1 (z) and bit 4 (content). 18 means both read as unchanged.
        // The content slot is never tested here, so its state comes only from the caller. With
        // showStatusText's flags, i3 = 48 | 6 = 54, and 54 & 19 = 18, so with bit 0 clear the body
        // may be skipped.
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            if (defaultMask != 0) {
                // The default is applied only in the executing branch. The update block below
                // therefore captures the resolved z together with i2, which reapplies the same
                // default on a re-run.
                z = true;
            }
            ModifierFactory modifierFactory = ModifierFactory.instance;
            ModifierChain c = androidx.compose.foundation.layout.b.c(modifierFactory, 1.0f);
            RowMeasurePolicy rowMeasure = RowMeasure.measure(Arrangements.start, LayoutConstants.top, composer, 0);
            // The key hash, the current locals and the materialized modifier are read before
            // startNode because the setters below write all three onto the new or reused node.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ModifierChain material = LayoutModifiers.materialize(composer, c);
            UiNodeDefaults.instance.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.X;
            // On first insertion a fresh node comes from the factory; on later passes the existing
            // node is reused and the setters only update it.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            // Measure policy, locals, key hash and modifier are set on the row node before any
            // child is emitted, so the children are measured by this row's policy.
            ComposerUpdater.set(setMeasurePolicy, composer, rowMeasure);
            NodeSetter setCompositionLocals = LayoutConstants.setCompositionLocals;
            ComposerUpdater.set(setCompositionLocals, composer, currentCompositionLocalMap);
            Integer num = hashCode;
            NodeSetter setCompositeKeyHash = LayoutConstants.setCompositeKeyHash;
            ComposerUpdater.set(setCompositeKeyHash, composer, num);
            ComposerUpdater.applyKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            ComposerUpdater.set(setModifier, composer, material);
            // The two branches use replace groups with different keys, so when z flips between
            // compositions the icon and spacer content replace each other instead of being
            // confused.
            if (z) {
                composer.startReplaceGroup(1197377696);
                BrainIcon(0, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1197420848);
                // A spacer as wide as iconSize keeps the content column at the same offset as when
                // BrainIcon is drawn.
                Spacers.horizontal(iconSize, composer, 6);
                composer.endGroup(false);
            }
            Spacers.horizontal(smallSpacing, composer, 6);
            // The inner column gets its own node, with a fresh key hash and locals read after the
            // row and spacers were emitted.
            ColumnMeasurePolicy columnMeasure = ColumnMeasure.measure(Arrangements.top, LayoutConstants.start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            ModifierChain material2 = LayoutModifiers.materialize(composer, modifierFactory);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnMeasure);
            ComposerUpdater.set(setCompositionLocals, composer, currentCompositionLocalMap2);
            // This is the same key-hash write as on the outer row, done in a single helper call.
            ComposeIntrinsics.updateHash(hashCode2, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, material2);
            Integer contentFlags = 54;
            // The holder runs with the column scope as its receiver, so whatever it emits is
            // stacked vertically inside this column.
            composableHolder.invoke(ColumnScopes.instance, composer, contentFlags);
            // The two node closes match the two startNode calls in reverse: first the inner
            // column, then the outer row.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures z after defaulting along with i and i2.
            endRestartGroup.block = new StatusCardUpdate(z, composableHolder, i, i2, 1);
        }
    }

    /**
     * Shows a body-styled message above a full-width button that calls noArgCallback.
     * ChatStateContent uses it for the read-only and closed panels. The three parameters use bits
     * 1-3, 4-6 and 7-9 of i2, with 4, 32 or 256 for changed and 2, 16 or 128 for unchanged.
     */
    public static final void ActionMessage(String string, String string2, NoArgCallback noArgCallback, Composer composer, int i) {
        composer.startRestartGroup(1984753848);
        int i2 = i | (composer.changed(string) ? 4 : 2) | (composer.changed(string2) ? 32 : 16) | (composer.changedInstance(noArgCallback) ? 256 : 128);
        // 147 keeps bit 0 and the low bit of each slot. 146 = 2 + 16 + 128 means all three are
        // unchanged, and only then, with bit 0 clear, may the body be skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            ModifierFactory modifierFactory = ModifierFactory.instance;
            ModifierChain c = androidx.compose.foundation.layout.b.c(modifierFactory, 1.0f);
            ColumnMeasurePolicy columnMeasure = ColumnMeasure.measure(Arrangements.top, LayoutConstants.start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ModifierChain material = LayoutModifiers.materialize(composer, c);
            UiNodeDefaults.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.X);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(LayoutConstants.setMeasurePolicy, composer, columnMeasure);
            ComposerUpdater.set(LayoutConstants.setCompositionLocals, composer, currentCompositionLocalMap);
            Integer num = hashCode;
            ComposerUpdater.set(LayoutConstants.setCompositeKeyHash, composer, num);
            ComposerUpdater.applyKeyHash(composer);
            ComposerUpdater.set(LayoutConstants.setModifier, composer, material);
            // i2 & 14 forwards string's slot as the change flags of the text call, whose first
            // parameter is the same string.
            TextComposables.text(string, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(ThemeLocals.typography)).body, composer, i2 & 14, 0, 131070);
            // A 10-unit vertical gap separates the message from the button.
            Spacers.vertical(10f, composer, 6);
            // In the flags, i2 & 112 passes string2's slot unchanged, since it is also the
            // button's second argument. i2 << 15 & 29360128 moves the callback slot from bits 7-9
            // to bits 22-24 (29360128 is 7 << 22).
            ActionButtons.button(androidx.compose.foundation.layout.b.c(modifierFactory, 1.0f), string2, null, 0.0f, false, noArgCallback, composer,
                    6 | i2 & 112 | i2 << 15 & 29360128, 124);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionMessageUpdate(string, string2, noArgCallback, i, 3);
        }
    }

    /**
     * Draws the brain drawable in a box of iconSize with the primary theme colour as background,
     * corners of radius 8 and padding of 7. The only parameter is the flag word. Callers pass 0,
     * so the second shouldExecute argument is false and redrawing depends only on what
     * shouldExecute decides.
     */
    public static final void BrainIcon(int i, Composer composer) {
        composer.startRestartGroup(1219227774);
        if (composer.shouldExecute(i & 1, i != 0)) {
            ModifierChain sized = androidx.compose.foundation.layout.b.l(ModifierFactory.instance, iconSize);
            ThemeLocal colorsLocal = ThemeLocals.colors;
            // Padding is chained after the background, so the coloured box keeps the full 34 units
            // while the drawable is inset 7 on each side, leaving 34 − 14 = 20 units for it.
            ModifierChain padded = PaddingModifiers.padding(BackgroundModifiers.background(sized, ((AppColors) composer.consume(colorsLocal)).primary, CornerShapes.rounded(8.0F)), 7.0f);
            IconPainter painter = PainterResources.painterResource(R.drawable.icn_brain_bottombar, composer, 0);
            ((AppColors) composer.consume(colorsLocal)).getClass();
            // The flags 56 pre-fill the change slots of the painter, content description and
            // modifier passed here.
            IconComposables.icon(painter, null, padded, ColorOps.unset, composer, 56, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ArityLambda(i, 10);
        }
    }

    /**
     * Builds the main chat column: a weighted lazy list that re-runs its effect when the items
     * change, a 16-unit gap, then the panel chosen from chatState.status. z selects the bottom
     * spacing. When true, a bottom padding is computed from the system-bar inset. When false,
     * safe-area insets plus 15 are used. A slot is tested only when the caller left it empty ((i &
     * 6) == 0 and so on), so callers can pre-fill known change states.
     */
    public static final void ChatContent(PaddingValuesImpl contentPadding, AssistantState chatState, boolean z, ChatCallbacks chatCallbacks, Composer composer, int i) {
        composer.startRestartGroup(1778925899);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(contentPadding) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // Bit 6 (64) in chatState's slot selects changedInstance instead of changed for this
            // comparison.
            i2 |= ((i & 64) == 0 ? composer.changed(chatState) : composer.changedInstance(chatState)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(chatCallbacks) ? 2048 : 1024;
        }
        // 1171 = 1 + 2 + 16 + 128 + 1024 covers bit 0 and the low bit of all four slots. 1170
        // means all four are unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            // Density and the bottom system-bar inset are read inside their own replace group. The
            // raw inset is converted with density.toDp before it is compared with unit values.
            composer.startReplaceGroup(150822321);
            Density density = (Density) composer.consume(UiLocals.density);
            WeakHashMap viewMap = InsetsCache.viewMap;
            float bottomInset = density.toDp(InsetsLookup.current(composer).systemBars.insets().bottom);
            composer.endGroup(false);
            // Bottom padding is the larger of 150 and the bottom inset plus 15.
            DpValue minPadding = new DpValue(150f);
            // Example: an inset of 48 gives 63, so 150 is kept. Only an inset above 135 makes
            // insetPadding the larger. On a tie, compareTo returns 0 and minPadding is kept.
            DpValue insetPadding = new DpValue(bottomInset + 15f);
            DpValue bottomPadding = minPadding.compareTo(insetPadding) < 0 ? insetPadding : minPadding;
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            ((AppColors) composer.consume(ThemeLocals.colors)).getClass();
            // The background uses an unset colour and the default shape. Padding by contentPadding
            // follows, then consumePadding with the same values.
            ModifierChain consumed = InsetModifiers.consumePadding(PaddingModifiers.paddingValues(BackgroundModifiers.background(fillElement, ColorOps.unset, DefaultShapes.instance), contentPadding), contentPadding);
            ModifierFactory modifierFactory = ModifierFactory.instance;
            // With z, only bottomPadding.value is added at the bottom and no window insets are
            // applied. Without z, the safe insets are applied plus 15 at the bottom. In both cases
            // the outer call adds 20 on the left and right.
            ModifierChain paddingEdges = PaddingModifiers.paddingEdges(consumed.then(z ? PaddingModifiers.paddingEdges(modifierFactory, 0.0f, 0.0f, 0.0f, bottomPadding.value, 7)
                    : PaddingModifiers.paddingEdges(InsetPadding.windowInsetsPadding(modifierFactory, InsetPadding.safeInsets), 0.0f, 0.0f, 0.0f, 15.0f, 7)), 20.0f, 0.0f, 20.0f, 0.0f, 10);
            ColumnMeasurePolicy columnMeasure = ColumnMeasure.measure(Arrangements.top, LayoutConstants.start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ModifierChain material = LayoutModifiers.materialize(composer, paddingEdges);
            UiNodeDefaults.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.X);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(LayoutConstants.setMeasurePolicy, composer, columnMeasure);
            ComposerUpdater.set(LayoutConstants.setCompositionLocals, composer, currentCompositionLocalMap);
            Integer num = hashCode;
            ComposerUpdater.set(LayoutConstants.setCompositeKeyHash, composer, num);
            ComposerUpdater.applyKeyHash(composer);
            ComposerUpdater.set(LayoutConstants.setModifier, composer, material);
            ScrollPositionState listScrollState = ScrollPositionStates.a(0, composer, 3);
            Integer size = chatState.messages.size();
            ReplyStatus listState = chatState.inputMode;
            List items = chatState.items;
            // The ScrollToBottomEffect block is rebuilt only when the scroll state object changes
            // or on first composition, when rememberedValue is Composer.Empty. Otherwise the
            // remembered block is reused.
            boolean changed = composer.changed(listScrollState);
            Object rememberedValue = composer.rememberedValue();
            Object emptyValueToken = Composer.Empty;
            if (changed || rememberedValue == emptyValueToken) {
                rememberedValue = new ScrollToBottomEffect(listScrollState, null, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            EffectBlock effectBlock = (EffectBlock) rememberedValue;
            CoroutineContext coroutineContext = composer.coroutineContext;
            // The LaunchedTask is keyed on message count, inputMode and items, all compared with
            // changed. For example, appending a message moves size from 4 to 5, so a new task is
            // created from the same effect block and the composer's coroutine context.
            boolean changed2 = composer.changed(size) | composer.changed(listState) | composer.changed(items);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptyValueToken) {
                rememberedValue2 = new LaunchedTask(coroutineContext, effectBlock);
                composer.updateRememberedValue(rememberedValue2);
            }
            LaunchedTask launchedTask = (LaunchedTask) rememberedValue2;
            // Weight 1 with fill lets the list take the height left over after the spacer and
            // panel. The SpacedArrangement puts 16 units between items.
            ModifierChain listModifier = androidx.compose.foundation.layout.b.c(new WeightModifier(1.0f, true), 1.0f);
            AlignmentLambda alignmentLambda = new AlignmentLambda(21, null);
            SpacedArrangement spacingSpec = new SpacedArrangement(16f, true, alignmentLambda);
            // stateFlags keeps chatState's slot for reuse below.
            int stateFlags = i2 & 112;
            // i3 is non-zero when z's slot reads 256, when chatState's slot reads 32 (or bit 64 is
            // set and the instance differs), or when the callbacks' slot reads 2048. Only then, or
            // on first use, is a new ChatListLambda remembered, so the list content sees current
            // state, callbacks and z.
            int i3 = ((i2 & 896) == 256 ? 1 : 0) | (stateFlags != 32 && ((i2 & 64) == 0 || !composer.changedInstance(chatState)) ? 0 : 1)
                    | ((i2 & 7168) == 2048 ? 1 : 0);
            Object rememberedValue3 = composer.rememberedValue();
            if (i3 != 0 || rememberedValue3 == emptyValueToken) {
                rememberedValue3 = new ChatListLambda(0, chatState, chatCallbacks, z);
                composer.updateRememberedValue(rememberedValue3);
            }
            LazyLists.column(listModifier, listScrollState, null, true, spacingSpec, null, null, false, null, (Function1) rememberedValue3, composer, 27648, 484);
            Spacers.vertical(16f, composer, 6);
            // Status ordinals map to panels: 0 to EmptyPanel, 1 to ActivePanel, 2 to ReadOnlyPanel
            // and 3 to ClosedPanel. Any other value calls IndexedLambda.unreachable() and returns.
            int status = EnumOrdinals.ordinal(chatState.status);
            ChatPanelState panelState;
            if (status != 0) {
                if (status != 1) {
                    if (status != 2) {
                        if (status != 3) {
                            IndexedLambda.unreachable();
                            return;
                        }
                        panelState = ClosedPanel.INSTANCE;
                    } else {
                        panelState = ReadOnlyPanel.INSTANCE;
                    }
                } else {
                    PanelDetail detail;
                    // The active panel's detail is NoWakeWord when the glasses are not connected.
                    // When they are connected it is a WakeWordAvailable wrapping the hint if one
                    // is set, and null if there is no hint.
                    if (!chatState.glassesConnected) {
                        detail = NoWakeWord.INSTANCE;
                    } else {
                        WakeWordHint wakeWordHint = chatState.wakeWord;
                        detail = wakeWordHint != null ? new WakeWordAvailable(wakeWordHint) : null;
                    }
                    panelState = new ActivePanel(detail);
                }
            } else {
                panelState = EmptyPanel.INSTANCE;
            }
            // chatState's slot stays at bits 4-6, the second parameter in both methods. >> 3 & 896
            // moves the callbacks' slot from bits 10-12 to bits 7-9. The panel slot is left 0, so
            // ChatStateContent tests it itself.
            ChatStateContent(panelState, chatState, chatCallbacks, composer, stateFlags | i2 >> 3 & 896);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block gets the caller's i, so a re-run recomputes every slot the caller
            // left empty.
            endRestartGroup.block = new ChatContentUpdate(contentPadding, chatState, z, chatCallbacks, i);
        }
    }

    /**
     * Draws the bottom panel for a ChatPanelState. ActivePanel gives an optional glasses notice or
     * wake-word hint, a 10-unit gap if a detail was shown, then the input bar. ReadOnlyPanel and
     * ClosedPanel give an ActionMessage whose button calls onMakeActive or onNewConversation.
     * EmptyPanel draws nothing. Bit 3 (8) in the panel slot selects changedInstance over changed.
     */
    public static final void ChatStateContent(ChatPanelState chatPanelState, AssistantState chatState, ChatCallbacks chatCallbacks, Composer composer, int i) {
        composer.startRestartGroup(442294099);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(chatPanelState) : composer.changedInstance(chatPanelState)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.changed(chatState) : composer.changedInstance(chatState)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(chatCallbacks) ? 256 : 128;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // Each branch opens a replace group with its own key and closes it, even when the
            // branch is empty, so switching panel kinds swaps whole groups.
            if (chatPanelState instanceof ActivePanel) {
                composer.startReplaceGroup(-575942763);
                PanelDetail panelDetail = ((ActivePanel) chatPanelState).detail;
                // The NoWakeWord case is matched by equality with the singleton, and the hint case
                // by its type.
                if (Equality.areEqual(panelDetail, NoWakeWord.INSTANCE)) {
                    composer.startReplaceGroup(-157123254);
                    GlassesRequiredNotice(0, composer);
                    composer.endGroup(false);
                } else if (panelDetail instanceof WakeWordAvailable) {
                    composer.startReplaceGroup(-157120754);
                    WakeWordHint(((WakeWordAvailable) panelDetail).hint, composer, 0);
                    composer.endGroup(false);
                } else {
                    // A detail that is neither NoWakeWord, WakeWordAvailable nor null closes its
                    // empty group and then calls IndexedLambda.unreachable().
                    if (panelDetail != null) {
                        composer.startReplaceGroup(-157126043);
                        composer.endGroup(false);
                        IndexedLambda.unreachable();
                        return;
                    }
                    composer.startReplaceGroup(-157119113);
                    composer.endGroup(false);
                }
                // Both branches open a group here and share the endGroup below, so exactly one
                // group is balanced on each pass.
                if (panelDetail != null) {
                    composer.startReplaceGroup(-157117240);
                    Spacers.vertical(10f, composer, 6);
                } else {
                    composer.startReplaceGroup(-575646961);
                }
                composer.endGroup(false);
                // The draft feeds the text, glassesConnected enables the field, and canSend() sets
                // the send icon's alpha and is given to the send callbacks.
                InputBar(chatState.draft, chatState.glassesConnected, chatState.canSend(), chatCallbacks.onDraftChange, chatCallbacks.onSend, composer, 0);
                composer.endGroup(false);
            } else if (chatPanelState.equals(ReadOnlyPanel.INSTANCE)) {
                composer.startReplaceGroup(-157106048);
                ActionMessage(StringResources.stringResource(R.string.brain_read_only_message, composer), StringResources.stringResource(R.string.brain_make_active, composer), chatCallbacks.onMakeActive, composer, 0);
                composer.endGroup(false);
            } else if (chatPanelState.equals(ClosedPanel.INSTANCE)) {
                composer.startReplaceGroup(-157098329);
                ActionMessage(StringResources.stringResource(R.string.brain_closed_message, composer), StringResources.stringResource(R.string.brain_new_conversation, composer), chatCallbacks.onNewConversation, composer, 0);
                composer.endGroup(false);
            } else {
                // Only EmptyPanel reaches the empty group; any other panel value calls
                // unreachable.
                if (!chatPanelState.equals(EmptyPanel.INSTANCE)) {
                    composer.startReplaceGroup(-157127208);
                    composer.endGroup(false);
                    IndexedLambda.unreachable();
                    return;
                }
                composer.startReplaceGroup(-157090665);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChatStateUpdate(chatPanelState, chatState, chatCallbacks, i, 5);
        }
    }

    /**
     * Wraps the chat in ScreenScaffold. The title is brain_new_conversation when
     * chatState.conversationId is null and brain_conversation otherwise. The content block holds
     * chatState and chatCallbacks. All four slots are always tested here; the two UI objects are
     * compared with changedInstance.
     */
    public static final void BrainScaffold(ConversationUiState conversationUiState, ConversationFilter conversationFilter, AssistantState chatState, ChatCallbacks chatCallbacks, Composer composer, int i) {
        composer.startRestartGroup(-138658900);
        int i2 = i | (composer.changedInstance(conversationUiState) ? 4 : 2) | (composer.changedInstance(conversationFilter) ? 32 : 16) | (composer.changed(chatState) ? 256 : 128) | (composer.changed(chatCallbacks) ? 2048 : 1024);
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            // The defaults section contains no defaulted parameters. When bit 0 of the caller's i
            // is set and defaults are still valid, that section is skipped.
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // In the flags, 72 = 8 + 64 sets the same per-slot bits that ChatStateContent and
            // ChatContent test to pick changedInstance, placed in the first two slots. i2 & 14 and
            // i2 & 112 forward the UI-state and filter slots unchanged.
            ScreenScaffoldKt.ScreenScaffold(conversationUiState, conversationFilter, StringResources.stringResource(chatState.conversationId == null ? R.string.brain_new_conversation : R.string.brain_conversation, composer), null,
                    null, null, null, false, false, null, null, null, null, false, null, null, false, null, 0, null,
                    ComposableFactory.composable(1968224893, new ComposableLambdaBlock(chatState, chatCallbacks, 1), composer), composer, i2 & 14 | 72 | i2 & 112, 0, 196608, 33554424);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ConversationUpdate(i, 1, conversationUiState, conversationFilter, chatState, chatCallbacks);
        }
    }

    /**
     * Entry point for the screen. Unless a view model is kept (bit 0 of i set and defaults valid),
     * it creates an AssistantViewModel from the current store owner, with parameters built from
     * string. It then remembers a ConversationUiState from the injection scope, collects the
     * filter and state flows, and renders BrainScaffold. The ORed 16 always marks the view model
     * slot as unchanged, so only string's change or bit 0 can make (i2 & 19) differ from 18.
     */
    public static final void BrainRoute(String string, AssistantViewModel assistantViewModel, Composer composer, int i) {
        composer.startRestartGroup(1724695340);
        int i2 = (composer.changed(string) ? 4 : 2) | i | 16;
        int unchanged = 0;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composer.startDefaults();
            Object emptyValueToken = Composer.Empty;
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // The StringCallback wrapping the string is rebuilt only when string's slot reads
                // 4 or on first composition. This keeps the parameters object stable across passes
                // with the same string.
                int stringChanged = (i2 & 14) == 4 ? 1 : unchanged;
                Object rememberedValue = composer.rememberedValue();
                if (stringChanged != 0 || rememberedValue == emptyValueToken) {
                    rememberedValue = new StringCallback(string, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                NoArgCallback parameters = (NoArgCallback) rememberedValue;
                // Default view model comes from the current store owner.
                StoreOwner owner = LocalStoreProvider.current(composer);
                // Without a store owner, Errors.fail is called with the message and the method
                // returns.
                if (owner == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = ExtrasLookup.defaultExtras(owner);
                InjectionScope injectionScope = ScopeProvider.current(composer);
                // The class reference, the owner's store, the default extras, the injection scope
                // and the remembered parameters all go to ViewModelProviderHelper.create, and the
                // result replaces the assistantViewModel argument.
                assistantViewModel = (AssistantViewModel) ViewModelProviderHelper.create(ClassReference.of(AssistantViewModel.class), owner.viewModelStore(), extras, injectionScope, parameters);
            }
            composer.endDefaults();
            // ConversationUiState is recreated only when the injection scope changes or on first
            // composition.
            InjectionScope scope = ScopeProvider.current(composer);
            boolean z = composer.changed(null) | composer.changed(scope);
            Object rememberedValue2 = composer.rememberedValue();
            if (z || rememberedValue2 == emptyValueToken) {
                rememberedValue2 = ObjectCreator.create(ConversationUiState.class, scope, null, null, composer);
                composer.updateRememberedValue(rememberedValue2);
            }
            ConversationUiState conversationUiState = (ConversationUiState) rememberedValue2;
            // Both flows are collected as state readers, and their current values are read once
            // here for BrainScaffold.
            StateReader filterState = StateHolderOf.collectState(assistantViewModel.filterFlow, composer);
            StateReader chatStateValue = StateHolderOf.collectState(assistantViewModel.stateFlow, composer);
            // A new ChatCallbacks comes from buildActions on every body run. Whether BrainScaffold
            // sees it as changed therefore depends on ChatCallbacks' equality.
            BrainScaffold(conversationUiState, (ConversationFilter) filterState.getValue(), (AssistantState) chatStateValue.getValue(), buildActions(assistantViewModel), composer, 72);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block captures the resolved view model together with the caller's
            // original i.
            endRestartGroup.block = new UpdateBlock(string, assistantViewModel, i, 6);
        }
    }

    /**
     * Top bar showing the current conversation filter. Its content block receives the view model
     * and the state holder. The filter flow is read through collectState. The state flow is
     * collected with collectAsState and passed on as the snapshot state object, without reading it
     * here.
     */
    public static final void ChatTopBar(AssistantViewModel assistantViewModel, Composer composer, int i) {
        composer.startRestartGroup(2061036817);
        int i2;
        if ((i & 6) == 0) {
            // Bit 3 (8) chooses changedInstance over changed for the view model.
            i2 = i | (((i & 8) == 0 ? composer.changed(assistantViewModel) : composer.changedInstance(assistantViewModel)) ? 4 : 2);
        } else {
            i2 = i;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            StateReader filterState = StateHolderOf.collectState(assistantViewModel.filterFlow, composer);
            SnapshotMutableState chatStateValue = StateHolderOf.collectAsState(assistantViewModel.stateFlow, composer);
            ConversationFilter conversationFilter = (ConversationFilter) filterState.getValue();
            ((AppColors) composer.consume(ThemeLocals.colors)).getClass();
            ScaffoldUi.topBar(conversationFilter, null, null, null, null, null, 0, ColorOps.unset, 0L, new NoOpLambda(0),
                    ComposableFactory.composable(1682188862, new ComposableLambdaBlock(assistantViewModel, chatStateValue, 0), composer), composer, 8, 382);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChatTopBarUpdate(assistantViewModel, i, 1);
        }
    }

    /**
     * Dispatches one chat item by type. Suggestions go to SelectableList, ThinkingContent and
     * GreetingContent to status texts, SendErrorContent to SendErrorRetry, ActionContent by its
     * entry kind, and ScreenContent to a caption. Anything else calls IndexedLambda.unreachable()
     * and returns.
     */
    public static final void MessageItem(MessageContent messageContent, ChatCallbacks chatCallbacks, Composer composer, int i) {
        // onRetry is read before the restart group opens, so chatCallbacks must be non-null even
        // on a pass that is skipped.
        NoArgCallback onRetry = chatCallbacks.onRetry;
        composer.startRestartGroup(-706394568);
        int i2 = i | (composer.changed(messageContent) ? 4 : 2) | (composer.changed(chatCallbacks) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            if (messageContent instanceof SuggestionsContent) {
                composer.startReplaceGroup(-240342629);
                SuggestionsContent suggestionsContent = (SuggestionsContent) messageContent;
                // The suggestion list and its enabled flag come from the item, and each choice
                // goes to onSuggestion.
                SelectableList(suggestionsContent.suggestions, suggestionsContent.enabled, chatCallbacks.onSuggestion, composer, 0);
                composer.endGroup(false);
            } else if (Equality.areEqual(messageContent, ThinkingContent.INSTANCE)) {
                composer.startReplaceGroup(-240339305);
                showStatusText(StringResources.stringResource(R.string.brain_status_thinking, composer), composer, 0);
                composer.endGroup(false);
            } else if (messageContent instanceof SendErrorContent) {
                composer.startReplaceGroup(-240335941);
                // The retry row's enabled look and clicks follow retryEnabled; its callback is
                // onRetry.
                SendErrorRetry(((SendErrorContent) messageContent).retryEnabled, onRetry, composer, 0);
                composer.endGroup(false);
            } else if (messageContent instanceof ActionContent) {
                composer.startReplaceGroup(1139638378);
                ActionContent actionContent = (ActionContent) messageContent;
                MessageItem actionKind = actionContent.entry;
                if (actionKind instanceof PlainTextItem) {
                    composer.startReplaceGroup(-240329204);
                    // A retry callback is passed only when the action failed. MessageBubble shows
                    // the retry row only for a non-null callback, and retryEnabled becomes that
                    // row's z.
                    MessageBubble((PlainTextItem) actionKind, !actionContent.failed ? null : onRetry, actionContent.retryEnabled, composer, 0);
                    composer.endGroup(false);
                } else if (actionKind instanceof CommandTextItem) {
                    composer.startReplaceGroup(-240321323);
                    // A command's plain text is shown as a status line with the brain icon.
                    showStatusText(((CommandTextItem) actionKind).text, composer, 0);
                    composer.endGroup(false);
                } else {
                    // Entries that are neither PlainTextItem, CommandTextItem nor CommandItem
                    // close an empty group and call unreachable.
                    if (!(actionKind instanceof CommandItem)) {
                        composer.startReplaceGroup(-240332136);
                        composer.endGroup(false);
                        IndexedLambda.unreachable();
                        return;
                    }
                    composer.startReplaceGroup(-240318196);
                    CommandItem((CommandItem) actionKind, composer, 0);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else if (Equality.areEqual(messageContent, GreetingContent.INSTANCE)) {
                composer.startReplaceGroup(-240313456);
                showStatusText(StringResources.stringResource(R.string.brain_greeting, composer), composer, 0);
                composer.endGroup(false);
            } else {
                if (!Equality.areEqual(messageContent, ScreenContent.INSTANCE)) {
                    composer.startReplaceGroup(-240343294);
                    composer.endGroup(false);
                    IndexedLambda.unreachable();
                    return;
                }
                composer.startReplaceGroup(-240310316);
                // The screen description uses captionTextStyle and passes flags 0, so the text
                // call tests its own arguments.
                TextComposables.text(StringResources.stringResource(R.string.brain_screen_description, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, captionTextStyle(composer),
                        composer, 0, 0, 131070);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateBlock(messageContent, chatCallbacks, i, 7);
        }
    }

    /**
     * Builds a label from the command kind and then, depending on status, keeps it, replaces it or
     * formats it into another string. The result is shown in a StatusCard without the icon. Kind
     * ordinal 0 gives take-photo, 1 start-recording, and 2 or 3 stop-recording; other ordinals
     * call unreachable and return.
     */
    public static final void CommandItem(CommandItem commandAction, Composer composer, int i) {
        composer.startRestartGroup(-1065257401);
        int i2 = (composer.changed(commandAction) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            int ordinal = commandAction.kind.ordinal();
            int stringResource;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        IndexedLambda.unreachable();
                        return;
                    }
                    stringResource = R.string.brain_command_stop_recording;
                } else {
                    stringResource = R.string.brain_command_start_recording;
                }
            } else {
                stringResource = R.string.brain_command_take_photo;
            }
            String stringResource2 = StringResources.stringResource(stringResource, composer);
            ResponseFrame status = commandAction.status;
            // A null status maps to -1; otherwise the status ordinal is looked up in
            // CommandStatusMapping's table. Cases -1 and 1 keep the kind label. Cases 2 to 5
            // replace it with a fixed running, failed, no-device or unsupported text. Cases 6 to 8
            // insert it into a format string. Any other result calls unreachable.
            switch (status == null ? -1 : CommandStatusMapping.$SwitchMap$unnamed$h80[status.ordinal()]) {
                case -1:
                case 1:
                    composer.startReplaceGroup(-1510126453);
                    composer.endGroup(false);
                    break;
                case 2:
                    composer.startReplaceGroup(-1510125035);
                    stringResource2 = StringResources.stringResource(R.string.brain_command_running, composer);
                    composer.endGroup(false);
                    break;
                case 3:
                    composer.startReplaceGroup(-1510122348);
                    stringResource2 = StringResources.stringResource(R.string.brain_command_failed, composer);
                    composer.endGroup(false);
                    break;
                case 4:
                    composer.startReplaceGroup(-1510119625);
                    stringResource2 = StringResources.stringResource(R.string.brain_command_no_device, composer);
                    composer.endGroup(false);
                    break;
                case 5:
                    composer.startReplaceGroup(-1510116711);
                    stringResource2 = StringResources.stringResource(R.string.brain_command_unsupported, composer);
                    composer.endGroup(false);
                    break;
                case 6:
                    composer.startReplaceGroup(-1510113795);
                    // For kind 0 with case 6, the label becomes brain_command_importing formatted
                    // with the take-photo text as its only argument.
                    stringResource2 = StringResources.formattedStringResource(R.string.brain_command_importing, new Object[]{stringResource2}, composer);
                    composer.endGroup(false);
                    break;
                case 7:
                    composer.startReplaceGroup(-1510110788);
                    stringResource2 = StringResources.formattedStringResource(R.string.brain_command_imported, new Object[]{stringResource2}, composer);
                    composer.endGroup(false);
                    break;
                case 8:
                    composer.startReplaceGroup(-1510107712);
                    stringResource2 = StringResources.formattedStringResource(R.string.brain_command_not_imported, new Object[]{stringResource2}, composer);
                    composer.endGroup(false);
                    break;
                default:
                    composer.startReplaceGroup(-1510130894);
                    composer.endGroup(false);
                    IndexedLambda.unreachable();
                    return;
            }
            // i2 = 0 keeps z false, so StatusCard draws the 34-wide spacer instead of the icon. 54
            // = 6 | 48 pre-fills both slots, and with bit 0 clear, 54 & 19 = 18.
            StatusCard(false, ComposableFactory.composable(515343169, new StatusTextContent(stringResource2, 0), composer), composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SingleArgUpdate(commandAction, i, 6);
        }
    }

    /**
     * Vertically centred full-width row with a 20-unit glasses-off icon, an 8-unit gap and the
     * glasses-required text, both in the theme's warning colour.
     */
    public static final void GlassesRequiredNotice(int i, Composer composer) {
        composer.startRestartGroup(-400604148);
        if (composer.shouldExecute(i & 1, i != 0)) {
            ModifierFactory modifierFactory = ModifierFactory.instance;
            ModifierChain c = androidx.compose.foundation.layout.b.c(modifierFactory, 1.0f);
            VerticalAlignment centerVertically = LayoutConstants.centerVertically;
            RowMeasurePolicy rowMeasure = RowMeasure.measure(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ModifierChain material = LayoutModifiers.materialize(composer, c);
            UiNodeDefaults.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.X);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(LayoutConstants.setMeasurePolicy, composer, rowMeasure);
            ComposerUpdater.set(LayoutConstants.setCompositionLocals, composer, currentCompositionLocalMap);
            Integer num = hashCode;
            ComposerUpdater.set(LayoutConstants.setCompositeKeyHash, composer, num);
            ComposerUpdater.applyKeyHash(composer);
            ComposerUpdater.set(LayoutConstants.setModifier, composer, material);
            ModifierChain sized = androidx.compose.foundation.layout.b.l(modifierFactory, 20.0f);
            IconPainter painter = PainterResources.painterResource(R.drawable.icn_glasses_off, composer, 0);
            ThemeLocal colorsLocal = ThemeLocals.colors;
            IconComposables.icon(painter, null, sized, ((AppColors) composer.consume(colorsLocal)).warning, composer, 440, 0);
            Spacers.horizontal(8f, composer, 6);
            // The body style is copied with only the colour replaced by warning, so size and
            // weight follow the theme.
            TextComposables.text(StringResources.stringResource(R.string.brain_glasses_required, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TextStyleBuilder.copy(((AppTypography) composer.consume(ThemeLocals.typography)).body, ((AppColors) composer.consume(colorsLocal)).warning, 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 0,
                    131070);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ArityLambda(i, 11);
        }
    }

    /**
     * Rounded, bordered input row: an icon, a weighted text field for the draft, and a send icon
     * shown only when the draft is not blank. z enables the field and sets the row's alpha to 1 or
     * 0.4. z2 sets the send icon's alpha to 1 or 0.3 and is captured by both send callbacks. Slots
     * use 4/2, 32/16, 256/128, 2048/1024 and 16384/8192; 9362 means all five are unchanged.
     */
    public static final void InputBar(String string, boolean z, boolean z2, Function1 function1, NoArgCallback noArgCallback, Composer composer, int i) {
        composer.startRestartGroup(-1314511920);
        int i2 = i | (composer.changed(string) ? 4 : 2) | (composer.changedBoolean(z) ? 32 : 16) | (composer.changedBoolean(z2) ? 256 : 128) | (composer.changedInstance(function1) ? 2048 : 1024)
                | (composer.changedInstance(noArgCallback) ? 16384 : 8192);
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            TextStyleBuilder inputStyle = ((AppTypography) composer.consume(ThemeLocals.typography)).input;
            long fontSize = TextUnits.sp(16);
            FontWeightValue titleWeight = FontWeightValue.title;
            ThemeLocal colorsLocal = ThemeLocals.colors;
            // The field style is the input style in the primary colour, at 16 sp and title weight.
            TextStyleBuilder textStyleBuilder = TextStyleBuilder.copy(inputStyle, ((AppColors) composer.consume(colorsLocal)).primary, fontSize, titleWeight, null, 0L, 0L, null, 16777208);
            ModifierFactory modifierFactory = ModifierFactory.instance;
            // The alpha follows z; then comes a border of width 1 in the outline colour with
            // corner radius 30, then padding of 20 horizontally and 10 vertically.
            ModifierChain barModifier = PaddingModifiers.paddingSymmetric(BorderModifiers.border(androidx.compose.foundation.layout.b.g(AlphaModifiers.alpha(androidx.compose.foundation.layout.b.c(modifierFactory,
                    1.0f), z ? 1.0f : 0.4f), 60.0f, 0.0f, 2), 1.0f, ((AppColors) composer.consume(colorsLocal)).outline, CornerShapes.rounded(30.0F)), 20.0f, 10.0f);
            VerticalAlignment centerVertically = LayoutConstants.centerVertically;
            RowMeasurePolicy rowMeasure = RowMeasure.measure(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ModifierChain material = LayoutModifiers.materialize(composer, barModifier);
            UiNodeDefaults.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.X);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(LayoutConstants.setMeasurePolicy, composer, rowMeasure);
            ComposerUpdater.set(LayoutConstants.setCompositionLocals, composer, currentCompositionLocalMap);
            Integer num = hashCode;
            ComposerUpdater.set(LayoutConstants.setCompositeKeyHash, composer, num);
            ComposerUpdater.applyKeyHash(composer);
            ComposerUpdater.set(LayoutConstants.setModifier, composer, material);
            // The leading icon is drawn in the primary colour; a 12-unit gap follows it.
            ModifierChain iconModifier = androidx.compose.foundation.layout.b.m(modifierFactory, 22.0f, 20.0f);
            IconComposables.icon(PainterResources.painterResource(R.drawable.icn_ia, composer, 0), null, iconModifier, ((AppColors) composer.consume(colorsLocal)).primary, composer, 440, 0);
            Spacers.horizontal(12f, composer, 6);
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            // The cursor is painted with a solid brush in the accent colour.
            SolidBrush cursorBrush = new SolidBrush(((AppColors) composer.consume(colorsLocal)).accent);
            KeyboardSettings defaultKeyboard = KeyboardSettings.defaults;
            KeyboardSettings keyboardSettings = KeyboardSettings.create(3, 1, 4, 114);
            int enabledFlags = i2 & 896;
            int sendFlags = i2 & 57344;
            // InputCallback is rebuilt only when z2's slot (i2 & 896) reads 256, when the send
            // callback's slot (i2 & 57344) reads 16384, or on first composition. It closes over
            // both, so a kept copy would hold an old z2.
            int i3 = (enabledFlags == 256 ? 1 : 0) | (sendFlags == 16384 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            Object emptyValueToken = Composer.Empty;
            if (i3 != 0 || rememberedValue == emptyValueToken) {
                rememberedValue = new InputCallback(z2, noArgCallback, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 nextBlock = (Function1) rememberedValue;
            // In the flags, i2 & 14 keeps the draft slot. i2 >> 6 & 112 moves function1's slot
            // from bits 10-12 to bits 4-6, its position in this call. i2 << 6 & 7168 moves z's
            // slot from bits 4-6 to bits 10-12, the fourth argument.
            TextInputs.basicField(string, function1, weightModifier, z, textStyleBuilder, keyboardSettings, new KeyActions(31, nextBlock), false, 4, 0, null, null, null, cursorBrush,
                    ComposableFactory.composable(394858929, new ComposableLambdaBlock(string, textStyleBuilder, 2), composer), composer,
                    i2 & 14 | 805306368 | i2 >> 6 & 112 | i2 << 6 & 7168, 196608, 15632);
            // The blank and non-blank branches use different group keys, so typing the first
            // character inserts the send icon group and clearing the text removes it.
            if (!TextChecks.isBlank(string)) {
                composer.startReplaceGroup(251583518);
                Spacers.horizontal(12f, composer, 6);
                ModifierChain sendModifier = AlphaModifiers.alpha(androidx.compose.foundation.layout.b.l(modifierFactory, 24.0f), z2 ? 1.0f : 0.3f);
                // Same condition as i3, for the click callback's own remembered slot.
                int i4 = (sendFlags == 16384 ? 1 : 0) | (enabledFlags == 256 ? 1 : 0);
                Object rememberedValue2 = composer.rememberedValue();
                if (i4 != 0 || rememberedValue2 == emptyValueToken) {
                    rememberedValue2 = new ClickCallback(z2, noArgCallback, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // A tap runs ClickCallback, which holds z2 and the send callback; the alpha only
                // changes how the icon looks.
                ModifierChain clickable = Clickables.clickable(0, (NoArgCallback) rememberedValue2, composer, sendModifier);
                IconComposables.icon(PainterResources.painterResource(R.drawable.icn_chevron_next, composer, 0), StringResources.stringResource(R.string.brain_send, composer), clickable, ((AppColors) composer.consume(colorsLocal)).accent,
                        composer, 8, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(252029422);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new InputBarUpdate(string, z, z2, function1, noArgCallback, i, 0);
        }
    }

    /**
     * Centred row with the send-error text in the warning colour and a bordered retry label. Its
     * clicks go through ClickCallback(z, noArgCallback, 1), and z also sets the label's alpha to 1
     * or 0.4. A slot is tested only when the caller left it empty. MessageBubble pre-fills z's
     * slot, so there only the callback is compared.
     */
    public static final void SendErrorRetry(boolean z, NoArgCallback noArgCallback, Composer composer, int i) {
        composer.startRestartGroup(554638613);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changedBoolean(z) ? 4 : 2);
        } else {
            i2 = i;
        }
        int i3 = (i & 48) == 0 ? i2 | (composer.changedInstance(noArgCallback) ? 32 : 16) : i2;
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            ModifierFactory modifierFactory = ModifierFactory.instance;
            ModifierChain c = androidx.compose.foundation.layout.b.c(modifierFactory, 1.0f);
            VerticalAlignment centerVertically = LayoutConstants.centerVertically;
            RowMeasurePolicy rowMeasure = RowMeasurePolicies.rowMeasurePolicy(Arrangements.centerHorizontally, centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ModifierChain material = LayoutModifiers.materialize(composer, c);
            UiNodeDefaults.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.X);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(LayoutConstants.setMeasurePolicy, composer, rowMeasure);
            ComposerUpdater.set(LayoutConstants.setCompositionLocals, composer, currentCompositionLocalMap);
            Integer num = hashCode;
            ComposerUpdater.set(LayoutConstants.setCompositeKeyHash, composer, num);
            ComposerUpdater.applyKeyHash(composer);
            ComposerUpdater.set(LayoutConstants.setModifier, composer, material);
            String stringResource = StringResources.stringResource(R.string.brain_send_error, composer);
            ThemeLocal typographyLocal = ThemeLocals.typography;
            TextStyleBuilder body = ((AppTypography) composer.consume(typographyLocal)).body;
            ThemeLocal colorsLocal = ThemeLocals.colors;
            TextComposables.text(stringResource, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TextStyleBuilder.copy(body, ((AppColors) composer.consume(colorsLocal)).warning, 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 131070);
            Spacers.horizontal(10f, composer, 6);
            ModifierChain bordered = BorderModifiers.border(AlphaModifiers.alpha(modifierFactory, z ? 1.0f : 0.4f), 1.0f, ((AppColors) composer.consume(colorsLocal)).accent, CornerShapes.rounded(16.0F));
            // ClickCallback is rebuilt when the callback slot reads 32 or z's slot reads 4, or on
            // first composition.
            int i4 = ((i3 & 112) == 32 ? 1 : 0) | ((i3 & 14) == 4 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            if (i4 != 0 || rememberedValue == ComposerEmpties.EMPTY) {
                rememberedValue = new ClickCallback(z, noArgCallback, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            // The clickable wraps the bordered area and the 14 by 6 padding comes after it, so the
            // padding lies inside both the border and the tap area.
            ModifierChain paddingSymmetric = PaddingModifiers.paddingSymmetric(Clickables.clickable(0, (NoArgCallback) rememberedValue, composer, bordered), 14.0f, 6.0f);
            TextComposables.text(StringResources.stringResource(R.string.brain_retry, composer), paddingSymmetric, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).action, composer, 0,
                    0, 131068);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SendErrorUpdate(z, noArgCallback, i);
        }
    }

    /**
     * Column of full-width bordered rows spaced 10 apart, one row per string in list, each with an
     * unfold icon and the text. z sets the alpha of the whole list to 1 or 0.4 and goes into every
     * row's SelectCallback together with function1 and that row's string. Elements must be
     * strings: any other element throws ClassCastException when the loop assigns it to str.
     */
    public static final void SelectableList(List list, boolean z, Function1 function1, Composer composer, int i) {
        NodeSetter setModifier = LayoutConstants.setModifier;
        NodeSetter setCompositeKeyHash = LayoutConstants.setCompositeKeyHash;
        NodeSetter setCompositionLocals = LayoutConstants.setCompositionLocals;
        NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
        composer.startRestartGroup(1661408357);
        int i2 = i | (composer.changed(list) ? 4 : 2) | (composer.changedBoolean(z) ? 32 : 16) | (composer.changedInstance(function1) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            ModifierFactory modifierFactory = ModifierFactory.instance;
            ModifierChain listModifier = AlphaModifiers.alpha(androidx.compose.foundation.layout.b.c(modifierFactory, 1.0f), z ? 1.0f : 0.4f);
            ColumnMeasurePolicy columnMeasure = ColumnMeasurePolicies.columnMeasurePolicy(new SpacedArrangement(10.0f, true, new AlignmentLambda(21, null)), ComposeNodeKeys.start, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ModifierChain material = LayoutModifiers.materialize(composer, listModifier);
            UiNodeDefaults.instance.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.X;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnMeasure);
            ComposerUpdater.set(setCompositionLocals, composer, currentCompositionLocalMap);
            ComposerUpdater.set(setCompositeKeyHash, composer, hashCode);
            ComposerUpdater.applyKeyHash(composer);
            ComposerUpdater.set(setModifier, composer, material);
            // One replace group wraps the whole loop and rows have no keys of their own. An empty
            // list emits the column with no rows.
            composer.startReplaceGroup(-97269881);
            for (String str : (List<String>) list) {
                ModifierChain itemModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.c(modifierFactory, 1.0f), 50.0f,
                        0.0f, 2);
                ThemeLocal colorsLocal = ThemeLocals.colors;
                // Each row has a border of width 1 in the outline colour with corner radius 16.
                ModifierChain bordered = BorderModifiers.border(itemModifier, 1.0f, ((AppColors) composer.consume(colorsLocal)).outline, CornerShapes.rounded(16.0F));
                // A row's callback is rebuilt when z's slot reads 32, function1's slot reads 256,
                // or this row's string differs from the one remembered at its position.
                boolean changed = (i2 & 112) == 32 | (i2 & 896) == 256 | composer.changed(str);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == ComposerEmpties.EMPTY) {
                    rememberedValue = new SelectCallback(z, function1, str, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The clickable wraps the border and the 16 by 12 padding lies inside it, so the
                // whole padded row can be tapped.
                ModifierChain paddingSymmetric = PaddingModifiers.paddingSymmetric(Clickables.clickable(0, (NoArgCallback) rememberedValue, composer, bordered), 16.0f, 12.0f);
                VerticalAlignment centerVertically = LayoutConstants.centerVertically;
                RowMeasurePolicy rowMeasure = RowMeasure.measure(Arrangements.start, centerVertically, composer, 48);
                int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocals currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                ModifierChain material2 = LayoutModifiers.materialize(composer, paddingSymmetric);
                UiNodeDefaults.instance.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setMeasurePolicy, composer, rowMeasure);
                ComposerUpdater.set(setCompositionLocals, composer, currentCompositionLocalMap2);
                ComposerUpdater.set(setCompositeKeyHash, composer, hashCode2);
                ComposerUpdater.applyKeyHash(composer);
                ComposerUpdater.set(setModifier, composer, material2);
                ModifierChain iconModifier = androidx.compose.foundation.layout.b.l(modifierFactory, 22.0f);
                IconComposables.icon(PainterResources.painterResource(R.drawable.icn_unfold, composer, 0), null, iconModifier, ((AppColors) composer.consume(colorsLocal)).accent, composer, 440, 0);
                Spacers.horizontal(12f, composer, 6);
                // The label style keeps the typography's label colour and size and only switches
                // to the label weight.
                TextComposables.text(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        TextStyleBuilder.copy(((AppTypography) composer.consume(ThemeLocals.typography)).label, 0L, 0L, FontWeightValue.label, null, 0L, 0L, null, 16777211), composer, 0, 0, 131070);
                // Closes the row node; the two ends after the loop close the replace group and
                // then the column node.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentUpdate(list, z, function1, i, 1);
        }
    }

    /**
     * End-aligned column with the message text in a bubble, optionally followed by a retry row.
     * The bubble has alpha 0.5 while textMessage.pending is set and 1 otherwise, an accent
     * background at 0.18 alpha in bubbleShape, and padding of 20 by 12.
     */
    public static final void MessageBubble(PlainTextItem textMessage, NoArgCallback noArgCallback, boolean z, Composer composer, int i) {
        composer.startRestartGroup(-360868115);
        int i2 = i | (composer.changed(textMessage) ? 4 : 2) | (composer.changedInstance(noArgCallback) ? 32 : 16) | (composer.changedBoolean(z) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            ModifierFactory modifierFactory = ModifierFactory.instance;
            float fullAlpha = 1.0F;
            ModifierChain c = androidx.compose.foundation.layout.b.c(modifierFactory, 1.0f);
            HorizontalAlignment end = LayoutConstants.end;
            ColumnMeasurePolicy columnMeasure = ColumnMeasure.measure(Arrangements.top, end, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ModifierChain material = LayoutModifiers.materialize(composer, c);
            UiNodeDefaults.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.X);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(LayoutConstants.setMeasurePolicy, composer, columnMeasure);
            ComposerUpdater.set(LayoutConstants.setCompositionLocals, composer, currentCompositionLocalMap);
            Integer num = hashCode;
            ComposerUpdater.set(LayoutConstants.setCompositeKeyHash, composer, num);
            ComposerUpdater.applyKeyHash(composer);
            ComposerUpdater.set(LayoutConstants.setModifier, composer, material);
            ModifierChain paddingSymmetric = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(AlphaModifiers.alpha(androidx.compose.foundation.layout.b.q(modifierFactory, 280.0f, 1), textMessage.pending ? 0.5f : fullAlpha),
                    ColorOps.withAlpha(((AppColors) composer.consume(ThemeLocals.colors)).accent, 0.18f), bubbleShape), 20.0f, 12.0f);
            TextComposables.text(textMessage.content, paddingSymmetric, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleTextStyle(composer), composer, 0, 0, 131068);
            // A null callback opens an empty group; a non-null one opens a group with key one
            // higher that holds an 8-unit gap and SendErrorRetry.
            if (noArgCallback == null) {
                composer.startReplaceGroup(698731954);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(698731955);
                Spacers.vertical(8f, composer, 6);
                // (i2 >> 6) & 14 moves z's slot from bits 7-9 to bits 1-3, SendErrorRetry's first
                // slot. For example, unchanged 128 becomes 2, so SendErrorRetry tests only its
                // callback.
                SendErrorRetry(z, noArgCallback, composer, (i2 >> 6) & 14);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentUpdate(textMessage, noArgCallback, z, i);
        }
    }

    /**
     * Row with a 20-unit mic icon in the primary colour, an 8-unit gap and a column. The column
     * holds the hint sentence, formatted with the phrase and the text of the gesture resource id,
     * and then, only when pronunciation is non-null, a caption built from that resource.
     */
    public static final void WakeWordHint(WakeWordHint wakeWordHint, Composer composer, int i) {
        composer.startRestartGroup(532387968);
        int i2 = i | (composer.changed(wakeWordHint) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ModifierFactory modifierFactory = ModifierFactory.instance;
            ModifierChain c = androidx.compose.foundation.layout.b.c(modifierFactory, 1.0f);
            VerticalAlignment centerVertically = LayoutConstants.centerVertically;
            RowMeasurePolicy rowMeasure = RowMeasure.measure(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ModifierChain material = LayoutModifiers.materialize(composer, c);
            UiNodeDefaults.instance.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.X;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, rowMeasure);
            NodeSetter setCompositionLocals = LayoutConstants.setCompositionLocals;
            ComposerUpdater.set(setCompositionLocals, composer, currentCompositionLocalMap);
            Integer num = hashCode;
            NodeSetter setCompositeKeyHash = LayoutConstants.setCompositeKeyHash;
            ComposerUpdater.set(setCompositeKeyHash, composer, num);
            ComposerUpdater.applyKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            ComposerUpdater.set(setModifier, composer, material);
            ModifierChain iconModifier = androidx.compose.foundation.layout.b.l(modifierFactory, 20.0f);
            IconComposables.icon(PainterResources.painterResource(R.drawable.icn_mic, composer, 0), null, iconModifier, ((AppColors) composer.consume(ThemeLocals.colors)).primary, composer, 440, 0);
            Spacers.horizontal(8f, composer, 6);
            ColumnMeasurePolicy columnMeasure = ColumnMeasure.measure(Arrangements.top, LayoutConstants.start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            ModifierChain material2 = LayoutModifiers.materialize(composer, modifierFactory);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnMeasure);
            ComposerUpdater.set(setCompositionLocals, composer, currentCompositionLocalMap2);
            // This is the same key-hash write as on the outer row, done in a single helper call.
            ComposeIntrinsics.updateHash(hashCode2, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, material2);
            TextComposables.text(StringResources.formattedStringResource(R.string.brain_wake_word_hint, new Object[]{wakeWordHint.phrase, StringResources.stringResource(wakeWordHint.gesture, composer)}, composer), null, 0L, 0L, 0L, null,
                    0L, 0, false, 0, 0, ((AppTypography) composer.consume(ThemeLocals.typography)).body, composer, 0, 0, 131070);
            Number pronunciation = wakeWordHint.pronunciation;
            if (pronunciation == null) {
                composer.startReplaceGroup(-1158886890);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1158886889);
                // pronunciation holds a string resource id; intValue() passes it to
                // stringResource, and the text fills the pronunciation format string.
                TextComposables.text(StringResources.formattedStringResource(R.string.brain_wake_word_pronunciation, new Object[]{StringResources.stringResource(pronunciation.intValue(), composer)}, composer), null,
                        0L, 0L, 0L, null, 0L, 0, false, 0, 0, captionTextStyle(composer), composer, 0, 0, 131070);
                composer.endGroup(false);
            }
            // Closes the inner column and then the outer row, the reverse of their startNode
            // calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SingleArgUpdate(wakeWordHint, i, 5);
        }
    }

    /**
     * Derives the bubble text style from the typography's message style, with the messageText
     * colour, title weight and a 22 sp value. Reading the theme on every call keeps it in step
     * with theme changes.
     */
    public static final TextStyleBuilder titleTextStyle(Composer composer) {
        TextStyleBuilder message = ((AppTypography) composer.consume(ThemeLocals.typography)).message;
        FontWeightValue titleWeight = FontWeightValue.title;
        return TextStyleBuilder.copy(message, ((AppColors) composer.consume(ThemeLocals.colors)).messageText, 0L, titleWeight, null, 0L, TextUnits.sp(22), null, 16646138);
    }

    /**
     * Returns a new ChatCallbacks on every call. It holds six callbacks, all bound to the same
     * view model: AssistantSlot variants 0 and 1 and AssistantAction variants 0 to 3. The order of
     * the constructor arguments decides which field each one fills.
     */
    public static final ChatCallbacks buildActions(AssistantViewModel assistantViewModel) {
        return new ChatCallbacks(new AssistantSlot(assistantViewModel, 0), new AssistantAction(assistantViewModel, 0), new AssistantSlot(assistantViewModel, 1), new AssistantAction(assistantViewModel, 1), new AssistantAction(assistantViewModel, 2), new AssistantAction(assistantViewModel, 3));
    }

    /**
     * Body style with 14 sp in the argument position InputBar uses for its 16 sp font size, 20 sp
     * further along, and the colour left at 0L.
     */
    public static final TextStyleBuilder captionTextStyle(Composer composer) {
        return TextStyleBuilder.copy(((AppTypography) composer.consume(ThemeLocals.typography)).body, 0L, TextUnits.sp(14), null, null, 0L, TextUnits.sp(20), null, 16646141);
    }
}
