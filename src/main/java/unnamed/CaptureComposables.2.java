package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.vekoby.app.R;

import kotlin.jvm.functions.Function1;

/**
 * Composables for viewing a capture. Each takes a `changed` bitmask with three bits per parameter,
 * starting at bit 1: 4, 32, 256… mean "changed", 2, 16, 128… mean "unchanged", and bit 0 is passed
 * to shouldExecute as its first argument.
 */
public abstract class CaptureComposables {
    /**
     * Shows a ConversationDialog with a title, a close state built from state and onClose, and a
     * player content slot built from state, player, onPlay and onDelete.
     */
    public static final void captureDetailDialog(ConversationUiState uiState, ConversationFilter filter, CaptureState state, Player player, NoArgCallback onPlay, NoArgCallback onDelete, NoArgCallback onClose, Composer composer, int changed) {
        composer.startGroup(-775408141);
        // Gives each of the seven parameters its own slot: uiState 4/2, filter 32/16, state
        // 256/128, player 2048/1024, onPlay 16384/8192, onDelete 131072/65536 and onClose
        // 1048576/524288. Adding a parameter means taking the next slot, at 8388608/4194304.
        int changed2 = changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(filter) ? 32 : 16)
                | (composer.changed(state) ? 256 : 128) | (composer.changedInstance(player) ? 2048 : 1024)
                | (composer.changedInstance(onPlay) ? 16384 : 8192) | (composer.changedInstance(onDelete) ? 131072 : 65536);
        int changed3 = (composer.changedInstance(onClose) ? 1048576 : 524288) | changed2;
        // 0x92493 selects bit 0 and the "unchanged" bit of each slot. The second argument is false
        // only when all seven unchanged bits are set and bit 0 is clear, that is when the masked
        // value equals 0x92492 (599186).
        if (composer.shouldExecute(changed3 & 1, (0x92493 & changed3) != 599186)) {
            String capturePreview = StringResources.getString(R.string.capture_detail, composer);
            // The positional nulls and falses fill dialog parameters this screen leaves unset. The
            // last four ints are flag words for that call, so keep them in step with its parameter
            // list.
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
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // Stores the caller's original changed, not changed3, so a rerun recomputes every slot
        // from the composer.
        if (scopeUpdate != null) scopeUpdate.block = new CaptureContentUpdate(uiState, filter, state, player, onPlay, onDelete, onClose, changed, 0);
    }

    /**
     * Screen entry point. It resolves a CaptureViewModel unless the caller already supplied one,
     * collects its filter and state flows, hooks the lifecycle and hands everything to
     * captureDetailDialog.
     */
    public static final void captureDetailScreen(String conversationId, String myPeerId, CaptureViewModel viewModel, Composer composer, int changed) {
        composer.startGroup(1479067607);
        // 0x80 is always set in the viewModel slot, so the skip test at the next line looks only
        // at conversationId and myPeerId.
        int changed2 = changed | (composer.changed(conversationId) ? 4 : 2) | (composer.changed(myPeerId) ? 32 : 16) | 0x80;
        CaptureViewModel captureViewModel;
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x93) != 146)) {
            composer.startDefaults();
            Object empty = Composer.Empty;
            // When the caller set bit 0 and the composer is not skipping, the defaults block is
            // skipped and the passed viewModel is used unchanged.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                captureViewModel = viewModel;
            } else {
                // The parameter factory is rebuilt when either id slot reads "changed" (4 or 32)
                // or nothing has been remembered yet. Otherwise the same factory goes to the
                // resolver.
                int keysChanged = ((changed2 & 0x70) == 32 ? 1 : 0) | ((changed2 & 0xe) == 4 ? 1 : 0);
                Object rememberedValue = composer.rememberedValue();
                if (keysChanged != 0 || rememberedValue == empty) {
                    rememberedValue = new CaptureParamsFactory(conversationId, myPeerId, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                NoArgCallback parameters = (NoArgCallback) rememberedValue;
                StoreOwner storeOwner = LocalStoreProvider.current(composer);
                // Without a store owner the view model cannot be scoped, so resolution fails here
                // instead of creating an unowned instance.
                if (storeOwner == null) {
                    Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = ViewModelExtrasFactory.from(storeOwner);
                DiScope scope = ScopeProvider.current(composer);
                captureViewModel = (CaptureViewModel) ViewModelResolver.resolve(ClassReference.fromClass(CaptureViewModel.class), storeOwner.getStore(), extras, scope, parameters);
            }
            composer.endDefaults();
            DiScope uiScope = ScopeProvider.current(composer);
            boolean dependencyChanged = composer.changed(null) | composer.changed(uiScope);
            Object existing = composer.rememberedValue();
            ConversationUiState conversationUiState = (ConversationUiState) (dependencyChanged || existing == empty
                    ? ObjectCreator.create(ConversationUiState.class, uiScope, null, null, composer)
                    : existing);
            StateFlowValue filterStateFlowValue = StateCollector.collect(captureViewModel.filterState, composer);
            StateFlowValue stateStateFlowValue = StateCollector.collect(captureViewModel.stateFlow, composer);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.lifecycleOwner);
            // The lifecycle callback is rebuilt when either the view model or the lifecycle owner
            // instance changes. Otherwise the remembered one is passed to observeLifecycle again.
            boolean observerChanged = composer.changedInstance(captureViewModel) | composer.changedInstance(lifecycleOwner);
            Object lifecycleObserver = composer.rememberedValue();
            if (observerChanged || lifecycleObserver == empty) {
                lifecycleObserver = new DisposableEffectLambda(lifecycleOwner, captureViewModel, 16);
                composer.updateRememberedValue(lifecycleObserver);
            }
            LifecycleEffects.observeLifecycle(lifecycleOwner, (Function1) lifecycleObserver, composer);
            ConversationFilter filter = (ConversationFilter) filterStateFlowValue.getValue();
            CaptureState state = (CaptureState) stateStateFlowValue.getValue();
            ExoPlayer player = captureViewModel.player;
            // The three callbacks are keyed only on the view model instance. CaptureActions 0, 1
            // and 2 become onPlay, onDelete and onClose, so renumbering them swaps those buttons.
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
        if (scopeUpdate != null) scopeUpdate.block = new CaptureScopeUpdate(conversationId, myPeerId, captureViewModel, changed, 6);
    }

    /**
     * One list row: a type icon (video or image), then a weighted title and subtitle column, then
     * a share icon.
     */
    public static final void captureItemRow(CaptureItem item, NoArgCallback onShare, Composer composer, int changed) {
        composer.startGroup(-1194371453);
        // Slot 1 is item (4/2) and slot 2 is onShare (32/16). 0x13 against 18 skips the body only
        // when both read unchanged and bit 0 is clear.
        int changed2 = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onShare) ? 32 : 16);
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x13) != 18)) {
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.b.c(base, 1.0F);
            CompositionLocalKey colorSchemeKey = LocalTextStyle.colorScheme;
            Modifier rowModifier = Paddings.paddingSymmetric(
                    CardModifiers.cardBackground(fillWidth, 1.0F, ((ColorScheme) composer.consume(colorSchemeKey)).surface, PrimitiveResources.dp(16.0F)),
                    15.0F, 12.0F);
            VerticalAlignment centerVertically = ComposeNodeKeys.centerVertically;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            // emit the row layout node
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalScope locals = composer.currentLocals();
            Modifier materialized = LayoutModifiers.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.X;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setCompositionLocals;
            ComposerUpdater.set(setLocals, composer, locals);
            // Long.hashCode folds the 64-bit key to 32 bits, for example 0x100000002L becomes 1 ^
            // 2 = 3.
            Integer integer = hashCode;
            NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            ComposerUpdater.set(setKeyHash, composer, integer);
            ComposerUpdater.commit(composer);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            Modifier iconModifier = Paddings.padding(
                    BackgroundModifiers.background(androidx.compose.foundation.layout.b.l(base, 40.0F), ((ColorScheme) composer.consume(colorSchemeKey)).primary, PrimitiveResources.dp(8.0F)),
                    9.0F);
            ImagePainter painter = PainterResources.painterResource(item.isVideo ? R.drawable.icn_video : R.drawable.icn_image, composer, 0);
            composer.consume(colorSchemeKey);
            IconComposables.icon(painter, null, iconModifier, ColorOps.unspecified, composer, 56, 0);
            Spacer.spacer(14.0F, composer, 6);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, ComposeNodeKeys.start, composer, 0);
            // emit the text column layout node
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalScope locals1 = composer.currentLocals();
            Modifier materialized1 = LayoutModifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocals, composer, locals1);
            ComposeIntrinsics.updateCompositeKeyHash(hashCode1, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized1);
            String title = item.title;
            CompositionLocalKey typeScaleKey = LocalTextStyle.textStyle;
            TextComposables.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeScaleKey)).titleStyle, composer, 0, 0, 131070);
            TextComposables.text(item.subtitle, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeScaleKey)).bodyStyle, composer, 0, 0, 131070);
            // Closes the text column node. The endReplaceGroup at the end of this branch closes
            // the row.
            composer.endReplaceGroup(true);
            // The share callback is rebuilt only when the onShare slot reads 32 ("changed") or
            // nothing has been remembered yet, so an unchanged onShare keeps the same click
            // target.
            int shareChanged = (changed2 & 0x70) == 32 ? 1 : 0;
            Object rememberedShare = composer.rememberedValue();
            if (shareChanged != 0 || rememberedShare == Composer.Empty) {
                rememberedShare = new ActionCallbackFactory(3, onShare);
                composer.updateRememberedValue(rememberedShare);
            }
            Modifier shareModifier = FlowPaddingWrapper.clickable(6, (NoArgCallback) rememberedShare, composer, base);
            IconComposables.icon(PainterResources.painterResource(R.drawable.icn_share, composer, 0), StringResources.getString(R.string.capture_share, composer), shareModifier, ((ColorScheme) composer.consume(colorSchemeKey)).primary, composer, 8,
                    0);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) scopeUpdate.block = new CaptureItemUpdate(item, onShare, changed, 9);
    }

    /**
     * Media card: a player for video items or a thumbnail otherwise, with a round expand button
     * pinned to the top end.
     */
    public static final void capturePreview(CaptureItem item, Player player, NoArgCallback onExpand, Composer composer, int changed) {
        composer.startGroup(2043889654);
        int changed2 = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(player) ? 32 : 16) | (composer.changedInstance(onExpand) ? 256 : 128);
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x93) != 146)) {
            BoxShape shape = PrimitiveResources.dp(16.0F);
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier modifier = LayoutUtilsKt.withBackgroundBrush(ScaleModifiers.scale(androidx.compose.foundation.layout.b.c(base, 1.0F), 1.1F), shape);
            CompositionLocalKey colorSchemeKey = LocalTextStyle.colorScheme;
            Modifier boxModifier = CardModifiers.cardBackground(modifier, 1.0F, ((ColorScheme) composer.consume(colorSchemeKey)).outline, shape);
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicies.measure(ComposeNodeKeys.topStart, false);
            // emit the preview box layout node
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalScope locals = composer.currentLocals();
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
            ComposerUpdater.commit(composer);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            // The two branches use distinct group keys, so changing isVideo replaces the player
            // subtree with the thumbnail subtree instead of reusing it.
            if (item.isVideo) {
                composer.startReplaceGroup(373085628);
                // (changed2 >> 3) & 0xe moves the player slot (bits 4–6) down to playerView's
                // first slot, so "changed" 32 becomes 4. 0x30 fills the modifier slot, so
                // playerView skips its own changed(modifier) check.
                playerView(player, BackgroundModifiers.background(androidx.compose.foundation.layout.b.c, ColorOps.black, RectangleShapes.rectangle), composer, changed2 >> 3 & 0xe | 0x30);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(373295219);
                FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                CaptureThumbnail.show(item.source, item.sourceKey, fillMaxSize, null, composer, 384);
                composer.endReplaceGroup(false);
            }
            BoxAlignment topEnd = ComposeNodeKeys.topEnd;
            Modifier expandBackground = BackgroundModifiers.background(androidx.compose.foundation.layout.b.l(Paddings.padding(AlignModifiers.instance.alignTo(base, topEnd), 12.0F), 36.0F),
                    ((ColorScheme) composer.consume(colorSchemeKey)).outline, PrimitiveResources.circle);
            // 0x380 is the onExpand slot, and 256 means it changed.
            int expandChanged = (changed2 & 0x380) == 256 ? 1 : 0;
            Object rememberedValue$iv = composer.rememberedValue();
            if (expandChanged != 0 || rememberedValue$iv == Composer.Empty) {
                rememberedValue$iv = new ActionCallbackFactory(1, onExpand);
                composer.updateRememberedValue(rememberedValue$iv);
            }
            Modifier modifier2 = FlowPaddingWrapper.clickable(0, (NoArgCallback) rememberedValue$iv, composer, expandBackground);
            BoxMeasurePolicy centerPolicy = BoxMeasurePolicies.measure(ComposeNodeKeys.center, false);
            // emit the expand button layout node
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalScope locals1 = composer.currentLocals();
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
            ImagePainter expandPainter = PainterResources.painterResource(R.drawable.icn_expand, composer, 0);
            String expandLabel = StringResources.getString(R.string.capture_expand, composer);
            composer.consume(colorSchemeKey);
            IconComposables.icon(expandPainter, expandLabel, null, ColorOps.unspecified, composer, 8, 4);
            // The first end closes the expand button node and the second closes the preview box.
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) scopeUpdate.block = new CaptureScopeUpdate(item, player, onExpand, changed, 5);
    }

    /**
     * Wraps the player in a PlayerSurface. The factory and update callbacks are rebuilt when the
     * player instance changes, and the reset callback is created once.
     */
    public static final void playerView(Player player, Modifier modifier, Composer composer, int changed) {
        int changed2;
        composer.startGroup(1336436021);
        // The player is compared only when the caller left its slot empty. A caller that already
        // knows it supplies 4 or 2 directly.
        if ((changed & 6) == 0) {
            changed2 = (composer.changedInstance(player) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(changed2 & 1, (changed2 & 19) != 18)) {
            boolean key1Changed = composer.changedInstance(player);
            Object rememberedValue$iv$iv = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (key1Changed || rememberedValue$iv$iv == empty) {
                rememberedValue$iv$iv = new PlayerViewCallbacks(0, player);
                composer.updateRememberedValue(rememberedValue$iv$iv);
            }
            Function1 factory = (Function1) rememberedValue$iv$iv;
            // The reset callback has no keys, so it is created on first composition and reused for
            // the life of this call site.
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
            // Forwards only the modifier slot (changed2 & 112) and adds the 3072 flags for the
            // remaining arguments.
            PlayerSurface.render(factory, modifier, resetFunction, (Function1) update, composer, changed2 & 112 | 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) scopeUpdate.block = new PlayerViewUpdate(player, modifier, changed, 0);
    }

    /**
     * Builds the 16-colour scheme from the six given colours, two raw tokens and seven blends over
     * the palette's onSurface, plus transparent. The constructor takes them positionally, so
     * tokenColor11 must sit between captureOverlay and onCaptureOverlay.
     */
    public static CaptureColorScheme captureColorScheme(long captureBackground, long onCaptureBackground, long captureOverlay, long onCaptureOverlay, long controlsFrame, long onControlsFrame, Composer composer) {
        long tokenColor11 = ColorTokens.fromToken(11, composer);
        long tokenColor39 = ColorTokens.fromToken(39, composer);
        // Forcing alpha to 1.0 makes the blend below return token 35 itself, whatever onSurface
        // is.
        long opaqueColor35 = ColorOps.withAlpha(ColorTokens.fromToken(35, composer), 1.0F);
        CompositionLocalKey paletteKey = ColorTokens.LocalPalette;
        long blended35 = ColorKt.compositeOver(opaqueColor35, ((Palette) composer.consume(paletteKey)).onSurface);
        // Alpha 0.12 over onSurface gives 0.12·token + 0.88·onSurface per channel, for example 1.0
        // over 0.0 gives 0.12. The 0.38 blends give 0.38/0.62 instead.
        long blended18Faint = ColorKt.compositeOver(ColorOps.withAlpha(ColorTokens.fromToken(18, composer), 0.12F), ((Palette) composer.consume(paletteKey)).onSurface);
        long transparent = ColorOps.transparent;
        long blended18Dim = ColorKt.compositeOver(ColorOps.withAlpha(ColorTokens.fromToken(18, composer), 0.38F), ((Palette) composer.consume(paletteKey)).onSurface);
        long blended18Dim2 = ColorKt.compositeOver(ColorOps.withAlpha(ColorTokens.fromToken(18, composer), 0.38F), ((Palette) composer.consume(paletteKey)).onSurface);
        long blended39Faint = ColorKt.compositeOver(ColorOps.withAlpha(ColorTokens.fromToken(39, composer), 0.12F), ((Palette) composer.consume(paletteKey)).onSurface);
        long blended18Faint2 = ColorKt.compositeOver(ColorOps.withAlpha(ColorTokens.fromToken(18, composer), 0.12F), ((Palette) composer.consume(paletteKey)).onSurface);
        long blended39Dim = ColorKt.compositeOver(ColorOps.withAlpha(ColorTokens.fromToken(39, composer), 0.38F), ((Palette) composer.consume(paletteKey)).onSurface);
        return new CaptureColorScheme(captureBackground, onCaptureBackground, captureOverlay, tokenColor11, onCaptureOverlay, controlsFrame, onControlsFrame, tokenColor39, blended35, blended18Faint, transparent, blended18Dim, blended18Dim2, blended39Faint, blended18Faint2, blended39Dim);
    }
}
