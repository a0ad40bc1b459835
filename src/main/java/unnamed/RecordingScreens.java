package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;

import com.vekoby.app.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composables and helpers, so nothing here needs an instance. Each composable
 * takes the Composer and a changed bitmask as its trailing arguments. Callers use the changed bits
 * to say which parameters they already know to be unchanged; a zero slot means the callee must
 * compare that parameter itself.
 */
public abstract class RecordingScreens {

    /**
     * Renders the player card for uiState: an optional transcript timeline, then a row with the
     * play/pause button, a weighted column holding the time labels and ProgressBar, and a speed
     * label, then one chip per PlaybackRate. The callbacks are only stored in click handlers or
     * passed down; none is invoked while composing. In changed, parameter i uses three bits
     * starting at bit 1 + 3i, and bit 0 forces the body to run.
     */
    public static final void PlayerControls(PlayerUiState uiState, Callback onPlayPause, Callback onSpeedClick,
            Function1 onSeek, Callback onSeekEnd, Function1 onRateSelected, Composer composer, int changed) {
        // record may be null; segments then stays null and the timeline branch below is not taken.
        RecordModel record = uiState.record;
        // The group key must stay constant for this call site. The matching endRestartGroup at the
        // bottom closes the group on both the execute path and the skip path.
        composer.startRestartGroup(1623257272);
        // Each parameter adds its "unchanged" value or twice that value when the runtime reports a
        // change: uiState 2 or 4, onPlayPause 16 or 32, and so on up to onRateSelected 65536 or
        // 131072. Bit 3 of changed switches uiState from an equality check to an identity check.
        // The callbacks are always compared by identity.
        int dirty = changed | (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2)
                | (composer.changedInstance(onPlayPause) ? 32 : 16) | (composer.changedInstance(onSpeedClick) ? 256 : 128)
                | (composer.changedInstance(onSeek) ? 2048 : 1024) | (composer.changedInstance(onSeekEnd) ? 16384 : 8192)
                | (composer.changedInstance(onRateSelected) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of each of the six slots. With all six parameters
        // unchanged, the sum is 2+16+128+1024+8192+65536 = 74898, so the comparison is false and
        // the previous output can be reused through skipToGroupEnd. Any changed slot breaks the
        // equality and the body runs.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ModifierFactory companion = ModifierFactory.companion;
            ModifierChain fillWidth = androidx.compose.foundation.layout.b.c(companion, 1.0F);
            HorizontalAlignment start = ComposeNodeKeys.start;
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            // The composite key hash identifies this position in the composition; it is written
            // into the node below through setHash.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            // Composed modifiers are resolved against the current composition before being set on
            // the node.
            ModifierChain materialized = LayoutModifiers.materializeModifier(composer, fillWidth);
            NodeSupport.INSTANCE.getClass();
            // Opens a layout node. On first composition (inserting) a node is created from the
            // factory; on later passes the existing node at this position is reused. The setters
            // below push measure policy, locals, key hash and modifier into it, and it stays open
            // until its matching endGroup(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeUiNodeFactory nodeFactory = LayoutNode.X;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setPolicy = ComposeNodeKeys.setPolicy;
            ComposerUpdater.set(setPolicy, composer, columnPolicy);
            ComposeKey setLocals = ComposeNodeKeys.setLocals;
            ComposerUpdater.set(setLocals, composer, locals);
            Integer hashValue = keyHash;
            ComposeKey setHash = ComposeNodeKeys.setHash;
            ComposerUpdater.set(setHash, composer, hashValue);
            ComposerUpdater.init(composer);
            ComposeKey setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            // Inner column for the timeline and control row. borderedModifier gets defaults bit 1,
            // so its radius becomes 16 regardless of the 0 passed, and paddingHV then adds 12 in
            // each direction.
            ModifierChain timelineModifier = PaddingModifiers.paddingHV(
                    borderedModifier(androidx.compose.foundation.layout.b.c(companion, 1.0F), 0.0F, composer, 1), 12.0F, 12.0F);
            ColumnMeasurePolicy timelineColumnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int timelineKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals timelineLocals = composer.currentCompositionLocalMap();
            ModifierChain timelineMaterialized = LayoutModifiers.materializeModifier(composer, timelineModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, timelineColumnPolicy);
            ComposerUpdater.set(setLocals, composer, timelineLocals);
            NodeHelpers.setCompositeKeyHash(timelineKeyHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, timelineMaterialized);
            List missingSegments = null;
            Collection segments;
            if (record != null) {
                segments = record.transcriptionSegments;
            } else {
                segments = null;
            }
            // The timeline appears only when a record exists and its segment list is non-empty.
            // The 12-unit spacer sits inside the same group, so it disappears along with the
            // timeline.
            if (segments != null && !segments.isEmpty()) {
                // The shown and empty branches use different replace-group keys, so the runtime
                // can tell the two variants apart when segments appear or vanish. The empty branch
                // still opens and closes a group to keep the slot layout aligned.
                composer.startReplaceGroup(839321906);
                TranscriptionTimeline.render(record != null ? record.transcriptionSegments : missingSegments, uiState.duration, null,
                        composer, 0);
                Spacers.height(12.0F, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(839541014);
                composer.endGroup(false);
            }
            ModifierChain controlsModifier = androidx.compose.foundation.layout.b.c(companion, 1.0F);
            VerticalAlignment centerVertically = ComposeNodeKeys.centerVertically;
            HorizontalArrangement startArrangement = Arrangements.start;
            // The control row centers its children vertically, so the 54-unit button, the
            // time/progress column and the speed label line up on one axis.
            RowMeasurePolicy controlsRowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
            int controlsKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals controlsLocals = composer.currentCompositionLocalMap();
            ModifierChain controlsMaterialized = LayoutModifiers.materializeModifier(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, controlsRowPolicy);
            ComposerUpdater.set(setLocals, composer, controlsLocals);
            NodeHelpers.setCompositeKeyHash(controlsKeyHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, controlsMaterialized);
            // The interaction tracker is remembered at this position. The pressed-state collector
            // and the clickable therefore observe the same instance across recompositions.
            Object rememberedInteractions = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            InteractionTracker interactions = (InteractionTracker) (rememberedInteractions == empty
                    ? Interactions.newTracker(composer) : rememberedInteractions);
            StateValue pressed = InteractionStates.collectIsPressed(interactions, composer, 6);
            ModifierChain buttonSize = androidx.compose.foundation.layout.b.l(companion, 54.0F);
            long buttonColor;
            // While the button is pressed, its background is the primary color at half alpha;
            // otherwise it is full primary. Each branch has its own replace-group key because it
            // reads the theme in a different group.
            if ((Boolean) pressed.getValue()) {
                composer.startReplaceGroup(-1007838662);
                AppTheme.colorScheme(composer).getClass();
                buttonColor = ColorOps.withAlpha(ColorOps.PRIMARY, 0.5F);
            } else {
                composer.startReplaceGroup(-1007837491);
                AppTheme.colorScheme(composer).getClass();
                buttonColor = ColorOps.PRIMARY;
            }
            composer.endGroup(false);
            Shape circle = Shapes.FULL;
            ModifierChain buttonModifier = PaddingModifiers.padding(
                    ClipModifiers.clip(BackgroundModifiers.background(buttonSize, buttonColor, circle), circle), 18.0F);
            // (dirty & 0x70) == 32 holds only when onPlayPause was reported changed. The adapter
            // is then rebuilt so a click reaches the current callback instead of one remembered
            // from an earlier pass.
            int playPauseChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object playPauseClick = composer.rememberedValue();
            if (playPauseChanged != 0 || playPauseClick == empty) {
                playPauseClick = new ClickAdapter(25, onPlayPause);
                composer.updateRememberedValue(playPauseClick);
            }
            ModifierChain clickableButton = androidx.compose.foundation.b.c(buttonModifier, false, null, interactions,
                    (Callback) playPauseClick, 7);
            // The icon choice depends only on uiState.playing: pause while playing, play
            // otherwise.
            IconPainter playIcon = PainterResources.painterResource(
                    uiState.playing ? R.drawable.icn_pause : R.drawable.icn_play, composer, 0);
            AppTheme.colorScheme(composer).getClass();
            IconComposables.icon(playIcon, null, clickableButton, ColorOps.HIGHLIGHT, composer, 56, 0);
            Spacers.width(14.0F, composer, 6);
            // This weighted column takes the width left between the play button and the speed
            // label, and holds the time labels above the progress bar.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy progressColumnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int progressKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals progressLocals = composer.currentCompositionLocalMap();
            ModifierChain progressMaterialized = LayoutModifiers.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, progressColumnPolicy);
            ComposerUpdater.set(setLocals, composer, progressLocals);
            NodeHelpers.setCompositeKeyHash(progressKeyHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, progressMaterialized);
            ModifierChain timesModifier = androidx.compose.foundation.layout.b.c(companion, 1.0F);
            VerticalAlignment topAlignment = ComposeNodeKeys.top;
            RowMeasurePolicy timesRowPolicy = RowLayout.measurePolicy(startArrangement, topAlignment, composer, 0);
            int timesKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals timesLocals = composer.currentCompositionLocalMap();
            ModifierChain timesMaterialized = LayoutModifiers.materializeModifier(composer, timesModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, timesRowPolicy);
            ComposerUpdater.set(setLocals, composer, timesLocals);
            NodeHelpers.setCompositeKeyHash(timesKeyHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, timesMaterialized);
            // Position is on the left and duration on the right, pushed apart by the flexible
            // spacer. Both are formatted with TimeFormat.formatDuration from the same longs that
            // are handed to ProgressBar.
            TextComposables.text(TimeFormat.formatDuration(uiState.position), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(composer).body, composer, 0, 0, 131070);
            Spacers.flexible(54, composer);
            TextComposables.text(TimeFormat.formatDuration(uiState.duration), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(composer).body, composer, 0, 0, 131070);
            // Closes the time-label row. The endGroup(true) calls after ProgressBar then close the
            // weighted column and, after the speed label, the control row; they must stay in
            // reverse order of the node openings.
            composer.endGroup(true);
            Spacers.height(6.0F, composer, 6);
            // Shifting dirty right by 3 moves onSeek's slot (bits 10-12) to ProgressBar's third
            // slot (bits 7-9) and onSeekEnd's slot (bits 13-15) to its fourth (bits 10-12); 0x1f80
            // keeps exactly those six bits. Example: a changed onSeek contributes 2048, which
            // becomes 256, the value ProgressBar treats as changed. The position and duration
            // slots stay zero, so ProgressBar compares those itself.
            ProgressBar(uiState.position, uiState.duration, onSeek, onSeekEnd, composer, dirty >> 3 & 0x1f80);
            composer.endGroup(true);
            Spacers.width(14.0F, composer, 6);
            ModifierChain speedModifier = borderedModifier(androidx.compose.foundation.layout.b.q(companion, 0.0F, 2), 6.0F,
                    composer, 0);
            // (dirty & 0x380) == 256 holds only when onSpeedClick was reported changed; otherwise
            // the remembered adapter is reused.
            int speedClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object speedClick = composer.rememberedValue();
            if (speedClickChanged != 0 || speedClick == empty) {
                speedClick = new ClickAdapter(26, onSpeedClick);
                composer.updateRememberedValue(speedClick);
            }
            ModifierChain speedLabelModifier = PaddingModifiers.paddingHV(
                    ClickModifiers.clickableWrapper(0, (Callback) speedClick, composer, speedModifier), 6.0F, 5.0F);
            // speed % 1.0F is zero only for whole values. For 1.25 the remainder is 0.25, so the
            // fraction is kept and the label reads "1.25x".
            float speed = uiState.speed;
            // Whole speeds are shown without a fraction, e.g. "2x" instead of "2.0x"
            TextComposables.text(
                    KotlinHelpers.concat(speed % 1.0F == 0.0F ? String.valueOf((int) speed) : String.valueOf(speed), "x"),
                    speedLabelModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TextStyleBuilder.copy(AppTheme.typography(composer).body, 0L, 0L, null, null, 0L, 0L, null, 16744447),
                    composer, 0, 0, 131068);
            // These close the control row and then the bordered inner column, matching the order
            // in which they were opened.
            composer.endGroup(true);
            composer.endGroup(true);
            Spacers.height(13.0F, composer, 6);
            // Rate selector outline: defaults 0 keeps the passed radius of 10, and the row is
            // padded by 4.
            ModifierChain ratesModifier = PaddingModifiers.padding(
                    borderedModifier(androidx.compose.foundation.layout.b.c(companion, 1.0F), 10.0F, composer, 0), 4.0F);
            RowMeasurePolicy ratesRowPolicy = RowLayout.measurePolicy(startArrangement, topAlignment, composer, 0);
            int ratesKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals ratesLocals = composer.currentCompositionLocalMap();
            ModifierChain ratesMaterialized = LayoutModifiers.materializeModifier(composer, ratesModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, ratesRowPolicy);
            ComposerUpdater.set(setLocals, composer, ratesLocals);
            NodeHelpers.setCompositeKeyHash(ratesKeyHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, ratesMaterialized);
            // Chips are emitted positionally, in PlaybackRate.ENTRIES order, inside one replace
            // group. Each chip's remembered click handler belongs to its loop position.
            composer.startReplaceGroup(-227855603);
            EntryIterator rates = new EntryIterator(0, PlaybackRate.ENTRIES);
            while (rates.hasNext()) {
                PlaybackRate rate = (PlaybackRate) rates.next();
                int selected;
                // At most one chip matches uiState.rate because the entries are distinct. If the
                // rate is null or not among the entries, no chip is highlighted.
                if (uiState.rate == rate) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                ModifierChain chipShape = ClipModifiers.clip(new WeightModifier(1.0F, true), Shapes.rounded(7.0F));
                // The handler is rebuilt when onRateSelected changed (bits 16-18 equal 131072) or
                // when the ordinal at this loop position differs from the last pass. The
                // non-short-circuit | makes composer.changed run on every iteration, so its slot
                // is always consumed and later slots keep their positions.
                boolean rateChanged = (dirty & 0x70000) == 131072 | composer.changed(rate.ordinal());
                Object rateClick = composer.rememberedValue();
                if (rateChanged || rateClick == empty) {
                    // Captures onRateSelected together with this chip's rate, so each chip's click
                    // is tied to its own entry.
                    rateClick = new BoundCallback(onRateSelected, rate, 14);
                    composer.updateRememberedValue(rateClick);
                }
                ModifierChain chipClickable = androidx.compose.foundation.b.c(chipShape, false, null, null,
                        (Callback) rateClick, 15);
                long chipColor;
                // A selected chip gets the primary background and highlight-colored text. An
                // unselected chip gets the muted background and primary-colored text, set by the
                // second branch below.
                if (selected != 0) {
                    composer.startReplaceGroup(1956169573);
                    AppTheme.colorScheme(composer).getClass();
                    chipColor = ColorOps.PRIMARY;
                } else {
                    composer.startReplaceGroup(1956170347);
                    AppTheme.colorScheme(composer).getClass();
                    chipColor = ColorOps.MUTED;
                }
                composer.endGroup(false);
                ModifierChain chipModifier = PaddingModifiers.paddingHVDefaults(
                        BackgroundModifiers.background(chipClickable, chipColor, Shapes.rounded(7.0F)), 0.0F, 9.0F, 1);
                // The chip label comes from the rate's string resource, so the displayed text
                // follows the app's locale rather than the enum name.
                String label = StringResources.stringResource(rate.labelRes, composer);
                TextStyleBuilder titleStyle = AppTheme.typography(composer).title;
                long labelColor;
                if (selected != 0) {
                    composer.startReplaceGroup(1956181989);
                    AppTheme.colorScheme(composer).getClass();
                    labelColor = ColorOps.HIGHLIGHT;
                } else {
                    composer.startReplaceGroup(1956182757);
                    AppTheme.colorScheme(composer).getClass();
                    labelColor = ColorOps.PRIMARY;
                }
                composer.endGroup(false);
                TextComposables.text(label, chipModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        TextStyleBuilder.copy(titleStyle, labelColor, 0L, null, null, 0L, 0L, null, 16744446), composer, 0,
                        0, 131068);
            }
            // These close the chip replace group, the rates row and the outer column, in reverse
            // order of opening.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Reached only when shouldExecute declines; the whole group's previous output is kept
            // unchanged.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this composition read state that can
        // invalidate it. The block stored there re-invokes PlayerControls with the same arguments
        // and changed flags, so a later invalidation recomposes just this function.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PlayerControlsRestart(uiState, onPlayPause, onSpeedClick, onSeek, onSeekEnd,
                    onRateSelected, changed);
        }
    }

    /**
     * Shows a pending recording. A bordered row holds the pending label and, when durationMs is
     * positive, its formatted duration; below it come 100 units of space and an empty-state
     * illustration with the local-pending message. modifier applies to the outer column. pending
     * must be non-null because its fields are read without a check.
     */
    public static final void LocalPendingBanner(PendingInfo pending, ModifierChain modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-670236822);
        // There are two slots, pending (2 or 4) and modifier (16 or 32). With both unchanged,
        // dirty & 0x13 equals 2+16 = 18 and the body may be skipped.
        int dirty = changed | (composer.changed(pending) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, ComposeNodeKeys.start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = LayoutModifiers.materializeModifier(composer, modifier);
            NodeSupport.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeUiNodeFactory nodeFactory = LayoutNode.X;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setPolicy = ComposeNodeKeys.setPolicy;
            ComposerUpdater.set(setPolicy, composer, columnPolicy);
            ComposeKey setLocals = ComposeNodeKeys.setLocals;
            ComposerUpdater.set(setLocals, composer, locals);
            Integer hashValue = keyHash;
            ComposeKey setHash = ComposeNodeKeys.setHash;
            ComposerUpdater.set(setHash, composer, hashValue);
            ComposerUpdater.init(composer);
            ComposeKey setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            ModifierFactory companion = ModifierFactory.companion;
            // The row is outlined with the default radius 16 (defaults bit 1) and padded by 16.
            ModifierChain rowModifier = PaddingModifiers.padding(
                    borderedModifier(androidx.compose.foundation.layout.b.c(companion, 1.0F), 0.0F, composer, 1), 16.0F);
            VerticalAlignment centerVertically = ComposeNodeKeys.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals rowLocals = composer.currentCompositionLocalMap();
            ModifierChain rowMaterialized = LayoutModifiers.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocals, composer, rowLocals);
            NodeHelpers.setCompositeKeyHash(rowKeyHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, rowMaterialized);
            int labelRes = pending.labelRes;
            long durationMs = pending.durationMs;
            String label = StringResources.stringResource(labelRes, composer);
            ThemeLocal typographyLocal = ThemeLocals.typography;
            TextComposables.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.consume(typographyLocal)).body, composer, 0, 0, 131070);
            Spacers.flexible(54, composer);
            // A zero or negative duration leaves the right side of the row empty instead of
            // printing a zero time. The empty branch still opens its own group key.
            if (durationMs > 0L) {
                composer.startReplaceGroup(-1633013063);
                TextComposables.text(TimeFormat.formatDuration(durationMs), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) composer.consume(typographyLocal)).body, composer, 0, 0, 131070);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1632854498);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            Spacers.height(100.0F, composer, 6);
            EmptyStates.emptyState(androidx.compose.foundation.layout.b.c(companion, 1.0F), R.drawable.empty_transcription,
                    StringResources.stringResource(R.string.recording_local_pending, composer), null, composer, 6, 8);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-invokes the banner with the same pending value and modifier.
            restartScope.block = new TwoArgRestart(pending, modifier, changed, 7);
        }
    }

    /**
     * Chooses the screen title and delegates layout to ScreenScaffold. The scaffold gets a top-bar
     * lambda built from uiState and back, and a body lambda that receives uiState plus every
     * playback and rename callback. onBack is optional: bit 0x200 of defaults marks it as omitted,
     * and a remembered DefaultCallback is used instead.
     */
    public static final void RecordingScreenContent(ScreenHost host, ScreenState screenState, PlayerUiState uiState,
            Callback onPlayPause, Callback onSpeedClick, Function1 onSeek, Callback onSeekEnd, Function1 onRateSelected,
            Function1 onRename, Callback onBack, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-968966134);
        int dirty;
        // A slot is computed here only when the caller left it at zero. A nonzero slot means the
        // caller already knew that parameter's state, and its bits are copied from changed
        // unchanged.
        if ((changed & 6) == 0) {
            // For host, screenState and uiState, the top bit of each slot (8, 0x40, 0x200) selects
            // an identity comparison instead of equality.
            dirty = (((changed & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(screenState) : composer.changedInstance(screenState)) ? 32
                    : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPlayPause) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSpeedClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSeek) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onSeekEnd) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onRateSelected) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onRename) ? 67108864 : 33554432;
        }
        int backDefault = defaults & 0x200;
        Callback back;
        // When onBack is defaulted, its slot is set to 0x30000000, which includes the unchanged
        // bit. A defaulted callback therefore never forces the body to run.
        if (backDefault != 0) {
            dirty |= 0x30000000;
            back = onBack;
        } else if ((0x30000000 & changed) == 0) {
            back = onBack;
            dirty |= composer.changedInstance(onBack) ? 536870912 : 268435456;
        } else {
            back = onBack;
        }
        // 0x12492493 is bit 0 plus the low bit of all ten slots. Ten unchanged parameters sum to
        // 306783378 (0x12492492), the only masked value that lets the body be skipped.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            if (backDefault != 0) {
                Object rememberedBack = composer.rememberedValue();
                if (rememberedBack == ComposerConstants.EMPTY) {
                    rememberedBack = new DefaultCallback(11);
                    composer.updateRememberedValue(rememberedBack);
                }
                back = (Callback) rememberedBack;
            }
            RecordModel record = uiState.record;
            ZonedDateTime createdAt;
            String title;
            // Title precedence is the record's formatted recordedAt, then the pending item's name,
            // then an empty string. Example: with no record and a pending item named "Interview",
            // the title is "Interview". A record whose recordedAt is null also falls through to
            // the pending branch.
            if (record != null && (createdAt = record.recordedAt) != null) {
                title = TimeFormat.formatDate(createdAt, false);
            } else {
                PendingInfo pending = uiState.pending;
                if (pending != null) {
                    title = pending.name;
                } else {
                    title = null;
                }
                if (title == null) {
                    title = "";
                }
            }
            // ScreenScaffold receives the host and screenState slots copied from dirty (bits 1-6)
            // plus 0x48, which sets their identity-comparison bits. Both content lambdas are
            // created through composableLambda with fixed keys, so their instances stay stable
            // across passes.
            ScreenScaffold.show(host, screenState, title, null, null, null, null, false, false, null,
                    ComposableLambdas.composableLambda(319808511, new TopBarContent(uiState, back, 11), composer), null,
                    null, false, null, null, false, null, 0, null,
                    ComposableLambdas.composableLambda(-1470105317, new PlayerScreenBody(uiState, onPlayPause, onSpeedClick,
                            onSeek, onSeekEnd, onRateSelected, onRename), composer),
                    composer, dirty & 0xe | 0x48 | dirty & 0x70, 196608, 196608, 33521656);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RecordingScreenRestart(host, screenState, uiState, onPlayPause, onSpeedClick, onSeek,
                    onSeekEnd, onRateSelected, onRename, back, changed, defaults);
        }
    }

    /**
     * Entry composable for one recording. It resolves RecordingViewModel for recordId and
     * recordTitle, wires the model's state and actions, and renders RecordingScreenContent. The
     * viewModel argument is used only when the defaults protocol says the caller supplied it;
     * otherwise the model is looked up through the ViewModelStoreOwner in scope, the current DI
     * scope and remembered parameters.
     */
    public static final void ViewModelScreen(String recordId, String recordTitle, RecordingViewModel viewModel,
            Composer composer, int changed) {
        composer.startRestartGroup(-189423209);
        // 0x80 pins the viewModel slot at its unchanged value, so only recordId and recordTitle (2
        // or 4, 16 or 32) decide skipping. With both unchanged, dirty & 0x93 equals 2+16+128 =
        // 146.
        int dirty = changed | (composer.changed(recordId) ? 4 : 2) | (composer.changed(recordTitle) ? 32 : 16) | 0x80;
        RecordingViewModel resolvedViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Default-argument evaluation is bracketed by startDefaults and endDefaults. When bit
            // 0 of changed is set and the defaults are still valid, that block is skipped and the
            // passed viewModel is used as is.
            composer.startDefaults();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                // The parameters object is rebuilt when recordId (slot value 4) or recordTitle
                // (32) changed, so a different record produces new parameters for the resolver.
                int argsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object rememberedArgs = composer.rememberedValue();
                if (argsChanged != 0 || rememberedArgs == empty) {
                    rememberedArgs = new ScreenArgs(recordId, recordTitle, 1);
                    composer.updateRememberedValue(rememberedArgs);
                }
                Function0 parameters = (Function0) rememberedArgs;
                StoreOwner owner = StoreOwnerLocal.current(composer);
                // Without a ViewModelStoreOwner in the composition there is no store to resolve
                // from. The function reports an illegal-state error and returns without closing
                // its restart group.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = ViewModelExtrasFactory.defaultExtras(owner);
                DiScope ownerScope = DiScopes.current(composer);
                // Resolution receives the class reference, the owner's store, its default extras,
                // the current DI scope and the remembered parameters.
                resolvedViewModel = (RecordingViewModel) ViewModelResolver.resolve(ClassRefs.of(RecordingViewModel.class),
                        owner.getStore(), extras, ownerScope, parameters);
            }
            composer.endDefaults();
            DiScope diScope = DiScopes.current(composer);
            // The host component is injected from the DI scope and remembered; it is recreated
            // only when those keys change.
            boolean hostChanged = composer.changed(null) | composer.changed(diScope);
            Object rememberedHost = composer.rememberedValue();
            if (hostChanged || rememberedHost == empty) {
                rememberedHost = KotlinHelpers.injectComponent(ScreenHost.class, diScope, null, null, composer);
                composer.updateRememberedValue(rememberedHost);
            }
            ScreenHost host = (ScreenHost) rememberedHost;
            // Both flows are collected into state objects. Reading their values further down
            // subscribes this composition, so new screen or player state triggers recomposition.
            StateValue screenStateValue = StateCollector.collect(resolvedViewModel.screenState, composer);
            StateValue uiStateValue = StateCollector.collect(resolvedViewModel.uiState, composer);
            LifecycleOwner lifecycle = (LifecycleOwner) composer.consume(LifecycleLocals.owner);
            // The observer is rebuilt when either the view model or the lifecycle owner instance
            // changes. The disposable effect is keyed on the lifecycle, so it is disposed and
            // re-run when the owner changes.
            boolean observerChanged = composer.changedInstance(resolvedViewModel) | composer.changedInstance(lifecycle);
            Object observer = composer.rememberedValue();
            if (observerChanged || observer == empty) {
                observer = new LifecycleObserverEffect(lifecycle, resolvedViewModel, 28);
                composer.updateRememberedValue(observer);
            }
            Effects.disposable(lifecycle, (Function1) observer, composer);
            ScreenState screenState = (ScreenState) screenStateValue.getValue();
            PlayerUiState uiState = (PlayerUiState) uiStateValue.getValue();
            // Each of the seven callbacks is remembered in its own slot and rebuilt only when the
            // view model instance changes. RecordingScreenContent therefore sees identical
            // instances across passes and can skip. The slots are positional, so these
            // rememberedValue calls must keep this order.
            boolean playPauseChanged = composer.changedInstance(resolvedViewModel);
            Object playPauseValue = composer.rememberedValue();
            if (playPauseChanged || playPauseValue == empty) {
                playPauseValue = new ViewModelCallback(resolvedViewModel, 0);
                composer.updateRememberedValue(playPauseValue);
            }
            Callback onPlayPause = (Callback) playPauseValue;
            boolean speedClickChanged = composer.changedInstance(resolvedViewModel);
            Object speedClickValue = composer.rememberedValue();
            if (speedClickChanged || speedClickValue == empty) {
                speedClickValue = new ViewModelCallback(resolvedViewModel, 1);
                composer.updateRememberedValue(speedClickValue);
            }
            Callback onSpeedClick = (Callback) speedClickValue;
            boolean seekChanged = composer.changedInstance(resolvedViewModel);
            Object seekValue = composer.rememberedValue();
            if (seekChanged || seekValue == empty) {
                seekValue = new SpeakerEditLambda(resolvedViewModel, 0);
                composer.updateRememberedValue(seekValue);
            }
            Function1 onSeek = (Function1) seekValue;
            boolean seekEndChanged = composer.changedInstance(resolvedViewModel);
            Object seekEndValue = composer.rememberedValue();
            if (seekEndChanged || seekEndValue == empty) {
                seekEndValue = new ViewModelCallback(resolvedViewModel, 2);
                composer.updateRememberedValue(seekEndValue);
            }
            Callback onSeekEnd = (Callback) seekEndValue;
            boolean rateChanged = composer.changedInstance(resolvedViewModel);
            Object rateValue = composer.rememberedValue();
            if (rateChanged || rateValue == empty) {
                rateValue = new SpeakerEditLambda(resolvedViewModel, 1);
                composer.updateRememberedValue(rateValue);
            }
            Function1 onRateSelected = (Function1) rateValue;
            boolean renameChanged = composer.changedInstance(resolvedViewModel);
            Object renameValue = composer.rememberedValue();
            if (renameChanged || renameValue == empty) {
                renameValue = new SpeakerEditLambda(resolvedViewModel, 2);
                composer.updateRememberedValue(renameValue);
            }
            Function1 onRename = (Function1) renameValue;
            boolean backChanged = composer.changedInstance(resolvedViewModel);
            Object backValue = composer.rememberedValue();
            if (backChanged || backValue == empty) {
                backValue = new ViewModelCallback(resolvedViewModel, 3);
                composer.updateRememberedValue(backValue);
            }
            // 0x48 sets the identity-comparison bits for host and screenState, and
            // PlayerUiState.STABILITY shifted by six lands in the uiState slot's range. Every
            // callback slot is left at zero so the callee checks them, and defaults 0 says onBack
            // is supplied.
            RecordingScreenContent(host, screenState, uiState, onPlayPause, onSpeedClick, onSeek, onSeekEnd,
                    onRateSelected, onRename, (Callback) backValue, composer, PlayerUiState.STABILITY << 6 | 0x48, 0);
        } else {
            // When the body is skipped, the passed viewModel is what the restart block captures.
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the resolved model along with the same id, title and
            // changed flags.
            restartScope.block = new ViewModelScreenRestart(recordId, recordTitle, resolvedViewModel, changed, 22);
        }
    }

    /**
     * Draws a seek bar: an outline-colored track at 30% alpha, with a primary-colored fill whose
     * width is the position/duration fraction. Two pointer-input handlers, both built from
     * onSeekEnd, duration and onSeek, are stacked on the outer box. The bar only reports seeks
     * through the callbacks; it never changes position itself.
     */
    public static final void ProgressBar(long position, long duration, Function1 onSeek, Callback onSeekEnd,
            Composer composer, int changed) {
        composer.startRestartGroup(2025240087);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(position) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(duration) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSeek) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSeekEnd) ? 2048 : 1024;
        }
        // Four slots; all unchanged they sum to 2+16+128+1024 = 1170. Adding bit 0 gives the 0x493
        // mask used for the check.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // progress stays 0 when duration is zero or negative, which avoids a division by zero.
            // Otherwise it is clamped to [0,1]. Example: position 15000 of 60000 gives 0.25;
            // position 70000 of 60000 clamps to 1.
            float progress = 0.0F;
            if (duration > 0L) {
                progress = RangeUtils.coerceIn((float) position / duration, 0.0F, 1.0F);
            }
            ModifierFactory companion = ModifierFactory.companion;
            ModifierChain barModifier = androidx.compose.foundation.layout.b.e(
                    androidx.compose.foundation.layout.b.c(companion, 1.0F), 24.0F);
            // Both handlers are keyed on duration, so their input handling restarts when the
            // duration changes and the new value is used for seeking.
            Long tapKey = duration;
            int durationFlags = dirty & 0x70;
            int seekFlags = dirty & 0x380;
            int seekEndFlags = dirty & 0x1c00;
            // A handler is rebuilt when duration (slot value 32), onSeek (256) or onSeekEnd (2048)
            // changed. Position is not a key, so ongoing playback does not rebuild or restart the
            // handlers.
            int tapKeysChanged = (durationFlags == 32 ? 1 : 0) | (seekFlags == 256 ? 1 : 0)
                    | (seekEndFlags == 2048 ? 1 : 0);
            Object tapHandler = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (tapKeysChanged != 0 || tapHandler == empty) {
                tapHandler = new SeekHandler(onSeekEnd, duration, onSeek, 0);
                composer.updateRememberedValue(tapHandler);
            }
            ModifierChain tapModifier = PointerHandlers.pointerInput(barModifier, tapKey,
                    (PointerInputEventHandler) tapHandler);
            Long dragKey = duration;
            int dragKeysChanged = (durationFlags == 32 ? 1 : 0) | (seekFlags == 256 ? 1 : 0)
                    | (seekEndFlags == 2048 ? 1 : 0);
            Object dragHandler = composer.rememberedValue();
            // The second remembered slot is built from the same three values as the first and
            // differs only in SeekHandler's final argument; it uses the same rebuild keys.
            if (dragKeysChanged != 0 || dragHandler == empty) {
                SeekHandler handler = new SeekHandler(onSeekEnd, duration, onSeek, 1);
                composer.updateRememberedValue(handler);
                dragHandler = handler;
            }
            ModifierChain dragModifier = PointerHandlers.pointerInput(tapModifier, dragKey,
                    (PointerInputEventHandler) dragHandler);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(ComposeNodeKeys.topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = LayoutModifiers.materializeModifier(composer, dragModifier);
            NodeSupport.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.X);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.setPolicy, composer, boxPolicy);
            ComposerUpdater.set(ComposeNodeKeys.setLocals, composer, locals);
            Integer hashValue = keyHash;
            ComposerUpdater.set(ComposeNodeKeys.setHash, composer, hashValue);
            ComposerUpdater.init(composer);
            ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, materialized);
            ModifierChain trackModifier = androidx.compose.foundation.layout.b.e(
                    androidx.compose.foundation.layout.b.c(companion, 1.0F), 8.0F);
            ThemeLocal colorsLocal = ThemeLocals.colors;
            // The track spans the full width. The fill box drawn after it is built with progress
            // in place of 1.0, so it covers the matching share of the track in primary color.
            long trackColor = ColorOps.withAlpha(((AppColors) composer.consume(colorsLocal)).outline, 0.3F);
            Shape circle = Shapes.FULL;
            BoxLayout.box(BackgroundModifiers.background(trackModifier, trackColor, circle), composer, 0);
            ModifierChain progressModifier = androidx.compose.foundation.layout.b.e(
                    androidx.compose.foundation.layout.b.c(companion, progress), 8.0F);
            ((AppColors) composer.consume(colorsLocal)).getClass();
            BoxLayout.box(BackgroundModifiers.background(progressModifier, ColorOps.PRIMARY, circle), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ProgressBarRestart(position, duration, onSeek, onSeekEnd, changed);
        }
    }

    /**
     * Converts a touch offset along a bar of the given width into a position and passes it to
     * onSeek. Nothing is reported when duration or width is not positive. The fraction is clamped
     * to [0,1], so touches before the bar seek to 0 and touches past its end seek to duration.
     * Example: duration 60000, width 300, offset 150 gives 0.5 and seeks to 30000; offset -20
     * seeks to 0.
     */
    public static final void seekToFraction(long duration, Function1 onSeek, float offset, int width) {
        if (duration > 0L && width > 0) {
            onSeek.invoke((long) (RangeUtils.coerceIn(offset / width, 0.0F, 1.0F) * duration));
        }
    }

    /**
     * Draws a speaker avatar: a primary-colored square with corner radius 10 and the speaker's
     * initials centered in highlight-colored, emphasized label text. speaker may be null.
     */
    public static final void NameLabel(Speaker speaker, Composer composer, int changed) {
        composer.startRestartGroup(1143738073);
        int dirty = changed | (composer.changed(speaker) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierChain avatarSize = androidx.compose.foundation.layout.b.l(ModifierFactory.companion, 40.0F);
            ThemeLocal colorsLocal = ThemeLocals.colors;
            ((AppColors) composer.consume(colorsLocal)).getClass();
            ModifierChain avatarModifier = BackgroundModifiers.background(avatarSize, ColorOps.PRIMARY,
                    Shapes.rounded(10.0F));
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(ComposeNodeKeys.center, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = LayoutModifiers.materializeModifier(composer, avatarModifier);
            NodeSupport.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.X);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.setPolicy, composer, boxPolicy);
            ComposerUpdater.set(ComposeNodeKeys.setLocals, composer, locals);
            Integer hashValue = keyHash;
            ComposerUpdater.set(ComposeNodeKeys.setHash, composer, hashValue);
            ComposerUpdater.init(composer);
            ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, materialized);
            // Falls back to "?" when the speaker has no usable initials
            String initials;
            if (speaker != null) {
                initials = speaker.initials;
                if (initials != null) {
                    // Blank initials such as "  " are first set to null and then replaced with "?"
                    // by the check that follows.
                    if (Strings.isBlank(initials)) {
                        initials = null;
                    }
                    if (initials == null) {
                        initials = "?";
                    }
                } else {
                    initials = "?";
                }
            } else {
                initials = "?";
            }
            TextStyleBuilder labelStyle = ((AppTypography) composer.consume(ThemeLocals.typography)).label;
            ((AppColors) composer.consume(colorsLocal)).getClass();
            TextComposables.text(initials, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TextStyleBuilder.copy(labelStyle, ColorOps.HIGHLIGHT, 0L, FontWeights.emphasis, null, 0L, 0L, null,
                            16744442),
                    composer, 0, 0, 131070);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new OneArgRestart(speaker, changed, 17);
        }
    }

    /**
     * Bordered row with the speaker avatar, the speaker name filling the remaining width, and an
     * edit icon whose click is bound to speaker and onRename. speaker.name is read directly, so
     * speaker must be non-null here even though NameLabel accepts null.
     */
    public static final void EditableNameRow(Speaker speaker, Function1 onRename, Composer composer, int changed) {
        composer.startRestartGroup(1806998374);
        int dirty = changed | (composer.changed(speaker) ? 4 : 2) | (composer.changedInstance(onRename) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierFactory companion = ModifierFactory.companion;
            ModifierChain rowModifier = PaddingModifiers.padding(
                    borderedModifier(androidx.compose.foundation.layout.b.c(companion, 1.0F), 0.0F, composer, 1), 12.0F);
            VerticalAlignment centerVertically = ComposeNodeKeys.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = LayoutModifiers.materializeModifier(composer, rowModifier);
            NodeSupport.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.X);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.setPolicy, composer, rowPolicy);
            ComposerUpdater.set(ComposeNodeKeys.setLocals, composer, locals);
            Integer hashValue = keyHash;
            ComposerUpdater.set(ComposeNodeKeys.setHash, composer, hashValue);
            ComposerUpdater.init(composer);
            ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, materialized);
            // speaker's own slot is passed straight to NameLabel, so it can skip without comparing
            // the speaker again.
            int speakerFlags = dirty & 0xe;
            NameLabel(speaker, composer, speakerFlags);
            Spacers.width(10.0F, composer, 6);
            WeightModifier weight = new WeightModifier(1.0F, true);
            TextComposables.text(speaker.name, weight, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.consume(ThemeLocals.typography)).body, composer, 0, 0, 131068);
            // The callback is rebuilt when speaker (slot value 4) or onRename (32) changed,
            // keeping it bound to the current pair.
            int renameChanged = (speakerFlags != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object renameClick = composer.rememberedValue();
            if (renameChanged != 0 || renameClick == ComposerConstants.EMPTY) {
                renameClick = new BoundCallback(onRename, speaker, 13);
                composer.updateRememberedValue(renameClick);
            }
            ModifierChain editModifier = ClickModifiers.clickableWrapper(6, (Callback) renameClick, composer, companion);
            IconPainter editIcon = PainterResources.painterResource(R.drawable.icn_edit_name, composer, 0);
            ((AppColors) composer.consume(ThemeLocals.colors)).getClass();
            IconComposables.icon(editIcon, null, editModifier, ColorOps.PRIMARY, composer, 56, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TwoArgRestart(speaker, onRename, changed, 6);
        }
    }

    /**
     * Renders up to three bordered sections from record: the summary text under the tl_dr heading
     * when summary is non-null, then a checked list of action items, then a checked list of
     * decisions. Each list appears only when it is non-null and non-empty. The fields are read
     * before the restart group opens, so record must be non-null.
     */
    public static final void SummarySection(RecordModel record, Composer composer, int changed) {
        ComposeKey setModifier = ComposeNodeKeys.setModifier;
        ComposeKey setHash = ComposeNodeKeys.setHash;
        ComposeKey setLocals = ComposeNodeKeys.setLocals;
        ComposeKey setPolicy = ComposeNodeKeys.setPolicy;
        VerticalAlignment centerVertically = ComposeNodeKeys.centerVertically;
        HorizontalAlignment start = ComposeNodeKeys.start;
        String tldr = record.summary;
        List decisions = record.decisions;
        List actionItems = record.actions;
        composer.startRestartGroup(-250996112);
        // There is only one slot, and record is compared by identity. A new RecordModel object
        // recomposes the section even when its fields are equal.
        int dirty = changed | (composer.changedInstance(record) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            ModifierFactory companion = ModifierFactory.companion;
            ModifierChain materialized = LayoutModifiers.materializeModifier(composer, companion);
            NodeSupport.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeUiNodeFactory nodeFactory = LayoutNode.X;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocals, composer, locals);
            NodeHelpers.setCompositeKeyHash(keyHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized);
            if (tldr != null) {
                composer.startReplaceGroup(-166760089);
                ModifierChain sectionModifier = PaddingModifiers.paddingHV(
                        borderedModifier(androidx.compose.foundation.layout.b.c(companion, 1.0F), 0.0F, composer, 1), 19.0F,
                        12.0F);
                ColumnMeasurePolicy sectionPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                int sectionKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocals sectionLocals = composer.currentCompositionLocalMap();
                ModifierChain sectionMaterialized = LayoutModifiers.materializeModifier(composer, sectionModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setPolicy, composer, sectionPolicy);
                ComposerUpdater.set(setLocals, composer, sectionLocals);
                NodeHelpers.setCompositeKeyHash(sectionKeyHash, composer, setHash, composer);
                ComposerUpdater.set(setModifier, composer, sectionMaterialized);
                String heading = StringResources.stringResource(R.string.tl_dr, composer);
                ThemeLocal typographyLocal = ThemeLocals.typography;
                TextComposables.text(heading, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) composer.consume(typographyLocal)).heading, composer, 0, 0, 131070);
                Spacers.height(6.0F, composer, 6);
                TextComposables.text(tldr, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) composer.consume(typographyLocal)).body, composer, 0, 0, 131070);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-166217124);
                composer.endGroup(false);
            }
            HorizontalArrangement startArrangement = Arrangements.start;
            // The 11-unit spacer above the action items is emitted even when there is no summary
            // section, so the list then starts with a gap.
            if (actionItems != null && !actionItems.isEmpty()) {
                composer.startReplaceGroup(-166124992);
                Spacers.height(11.0F, composer, 6);
                ModifierChain sectionModifier = PaddingModifiers.paddingHV(
                        borderedModifier(androidx.compose.foundation.layout.b.c(companion, 1.0F), 0.0F, composer, 1), 19.0F,
                        12.0F);
                ColumnMeasurePolicy sectionPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                int sectionKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocals sectionLocals = composer.currentCompositionLocalMap();
                ModifierChain sectionMaterialized = LayoutModifiers.materializeModifier(composer, sectionModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setPolicy, composer, sectionPolicy);
                ComposerUpdater.set(setLocals, composer, sectionLocals);
                NodeHelpers.setCompositeKeyHash(sectionKeyHash, composer, setHash, composer);
                ComposerUpdater.set(setModifier, composer, sectionMaterialized);
                TextComposables.text(StringResources.stringResource(R.string.action_items_title, composer), null, 0L, 0L,
                        0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(ThemeLocals.typography)).heading,
                        composer, 0, 0, 131070);
                Spacers.height(12.0F, composer, 6);
                composer.startReplaceGroup(105577685);
                Iterator iterator = actionItems.iterator();
                // The index runs beside the iterator only to decide spacing. If it wraps negative
                // after Integer.MAX_VALUE items, CollectionUtils reports an index overflow.
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Elements are cast to String, so a list holding any other type fails at this
                    // cast.
                    String item = (String) next;
                    ModifierChain itemModifier = androidx.compose.foundation.layout.b.c(companion, 1.0F);
                    RowMeasurePolicy itemPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
                    int itemKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocals itemLocals = composer.currentCompositionLocalMap();
                    ModifierChain itemMaterialized = LayoutModifiers.materializeModifier(composer, itemModifier);
                    NodeSupport.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setPolicy, composer, itemPolicy);
                    ComposerUpdater.set(setLocals, composer, itemLocals);
                    NodeHelpers.setCompositeKeyHash(itemKeyHash, composer, setHash, composer);
                    ComposerUpdater.set(setModifier, composer, itemMaterialized);
                    IconComposables.icon(PainterResources.painterResource(R.drawable.icn_check_on, composer, 0), null, null,
                            ((AppColors) composer.consume(ThemeLocals.colors)).accent, composer, 56, 4);
                    Spacers.width(10.0F, composer, 6);
                    TextComposables.text(item, new WeightModifier(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            ((AppTypography) composer.consume(ThemeLocals.typography)).body, composer, 0, 0, 131068);
                    composer.endGroup(true);
                    // Spacing only between items, not after the last one
                    if (index < actionItems.size() - 1) {
                        // Example: three items get spacers after indices 0 and 1 only. The spacer
                        // branch and the empty branch use distinct group keys so the runtime
                        // tracks which one was emitted.
                        composer.startReplaceGroup(860855338);
                        Spacers.height(10.0F, composer, 6);
                    } else {
                        composer.startReplaceGroup(916731885);
                    }
                    composer.endGroup(false);
                    index = nextIndex;
                }
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-164744996);
                composer.endGroup(false);
            }
            // The decisions section mirrors the action items but uses a 12-unit spacer above it
            // and a 10-unit gap under its heading.
            if (decisions != null && !decisions.isEmpty()) {
                composer.startReplaceGroup(-164650942);
                Spacers.height(12.0F, composer, 6);
                ModifierChain sectionModifier = PaddingModifiers.paddingHV(
                        borderedModifier(androidx.compose.foundation.layout.b.c(companion, 1.0F), 0.0F, composer, 1), 19.0F,
                        12.0F);
                ColumnMeasurePolicy sectionPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                int sectionKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocals sectionLocals = composer.currentCompositionLocalMap();
                ModifierChain sectionMaterialized = LayoutModifiers.materializeModifier(composer, sectionModifier);
                NodeSupport.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setPolicy, composer, sectionPolicy);
                ComposerUpdater.set(setLocals, composer, sectionLocals);
                NodeHelpers.setCompositeKeyHash(sectionKeyHash, composer, setHash, composer);
                ComposerUpdater.set(setModifier, composer, sectionMaterialized);
                TextComposables.text(StringResources.stringResource(R.string.decisions_title, composer), null, 0L, 0L, 0L,
                        null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(ThemeLocals.typography)).heading,
                        composer, 0, 0, 131070);
                Spacers.height(10.0F, composer, 6);
                composer.startReplaceGroup(-1551429579);
                Iterator iterator = decisions.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    String decision = (String) next;
                    ModifierChain itemModifier = androidx.compose.foundation.layout.b.c(companion, 1.0F);
                    RowMeasurePolicy itemPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
                    int itemKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocals itemLocals = composer.currentCompositionLocalMap();
                    ModifierChain itemMaterialized = LayoutModifiers.materializeModifier(composer, itemModifier);
                    NodeSupport.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setPolicy, composer, itemPolicy);
                    ComposerUpdater.set(setLocals, composer, itemLocals);
                    NodeHelpers.setCompositeKeyHash(itemKeyHash, composer, setHash, composer);
                    ComposerUpdater.set(setModifier, composer, itemMaterialized);
                    IconComposables.icon(PainterResources.painterResource(R.drawable.icn_check_on, composer, 0), null, null,
                            ((AppColors) composer.consume(ThemeLocals.colors)).accent, composer, 56, 4);
                    Spacers.width(10.0F, composer, 6);
                    TextComposables.text(decision, new WeightModifier(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            ((AppTypography) composer.consume(ThemeLocals.typography)).body, composer, 0, 0, 131068);
                    composer.endGroup(true);
                    // Spacing only between items, not after the last one
                    if (index < decisions.size() - 1) {
                        composer.startReplaceGroup(-23880469);
                        Spacers.height(10.0F, composer, 6);
                    } else {
                        composer.startReplaceGroup(-740274356);
                    }
                    composer.endGroup(false);
                    index = nextIndex;
                }
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-163272868);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new OneArgRestart(record, changed, 15);
        }
    }

    /**
     * Transcript entry: the speaker avatar, a 7-unit gap, then a weighted rounded bubble in the
     * theme bubble color holding the text and its formatted duration. Null text is shown as an
     * empty string. NameLabel receives changed flags 0, so it compares the speaker itself.
     */
    public static final void ItemCard(ItemModel item, Composer composer, int changed) {
        composer.startRestartGroup(-1525324886);
        int dirty = changed | (composer.changed(item) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierFactory companion = ModifierFactory.companion;
            ModifierChain rowModifier = androidx.compose.foundation.layout.b.c(companion, 1.0F);
            VerticalAlignment topAlignment = ComposeNodeKeys.top;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, topAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = LayoutModifiers.materializeModifier(composer, rowModifier);
            NodeSupport.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeUiNodeFactory nodeFactory = LayoutNode.X;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setPolicy = ComposeNodeKeys.setPolicy;
            ComposerUpdater.set(setPolicy, composer, rowPolicy);
            ComposeKey setLocals = ComposeNodeKeys.setLocals;
            ComposerUpdater.set(setLocals, composer, locals);
            Integer hashValue = keyHash;
            ComposeKey setHash = ComposeNodeKeys.setHash;
            ComposerUpdater.set(setHash, composer, hashValue);
            ComposerUpdater.init(composer);
            ComposeKey setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            NameLabel(item.speaker, composer, 0);
            Spacers.width(7.0F, composer, 6);
            // Background and rounded shape are applied before the padding. The bubble color
            // therefore fills the padded area around the text, with radius 22.
            ModifierChain bubbleModifier = PaddingModifiers.paddingFourSides(
                    BackgroundModifiers.background(new WeightModifier(1.0F, true),
                            ((AppColors) composer.consume(ThemeLocals.colors)).bubble, Shapes.rounded(22.0F)),
                    15.0F, 12.0F, 30.0F, 8.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, ComposeNodeKeys.start,
                    composer, 0);
            int bubbleKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals bubbleLocals = composer.currentCompositionLocalMap();
            ModifierChain bubbleMaterialized = LayoutModifiers.materializeModifier(composer, bubbleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocals, composer, bubbleLocals);
            NodeHelpers.setCompositeKeyHash(bubbleKeyHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, bubbleMaterialized);
            String text = item.text;
            String displayText = text == null ? "" : text;
            ThemeLocal typographyLocal = ThemeLocals.typography;
            TextComposables.text(displayText, companion, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.consume(typographyLocal)).body, composer, 48, 0, 131068);
            Spacers.height(8.0F, composer, 6);
            // durationMs is cast to long because formatDuration takes a long, matching the
            // position and duration labels above.
            TextComposables.text(TimeFormat.formatDuration((long) item.durationMs), companion, 0L, 0L, 0L, null, 0L, 0,
                    false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).body, composer, 48, 0, 131068);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new OneArgRestart(item, changed, 16);
        }
    }

    /**
     * Adds a 1-unit border in the theme outline color with rounded corners. Bit 0 of defaults
     * means the radius was omitted, and 16 is used instead. Example: (m, 0, c, 1) gets radius 16,
     * while (m, 6, c, 0) keeps 6. It reads the outline color from the composition, so it must be
     * called while composing.
     */
    public static final ModifierChain borderedModifier(ModifierChain modifier, float radius, Composer composer,
            int defaults) {
        float cornerRadius = (defaults & 1) != 0 ? 16.0F : radius;
        return BorderModifiers.border(modifier, 1.0F, ((AppColors) composer.consume(ThemeLocals.colors)).outline,
                Shapes.rounded(cornerRadius));
    }

    /**
     * Deletes everything below path in fileStore, depth first, but leaves path itself in place. A
     * missing path counts as already empty and returns quietly. A failure on one child does not
     * stop the others; the first IOException is thrown once every child has been tried.
     */
    public static final void deleteRecursively(FileStore fileStore, FilePath path) {
        try {
            List children;
            try {
                if (false) {
                    throw (FileNotFoundException) null;
                }
                // A FileNotFoundException while listing means there is nothing to delete, so the
                // method returns without error. Other IOExceptions from listing propagate to the
                // caller.
                children = fileStore.list(path);
            } catch (FileNotFoundException missing) {
                return;
            }
            // Deletes every child and rethrows the first failure afterwards
            IOException firstError = null;
            for (FilePath child : (List<FilePath>) children) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Directories are emptied before they are deleted. If emptying throws, the
                    // delete of that child is not attempted, and the error can become firstError.
                    if (fileStore.stat(child).isDirectory) {
                        deleteRecursively(fileStore, child);
                    }
                    fileStore.delete(child);
                } catch (IOException error) {
                    if (firstError == null) {
                        firstError = error;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        } catch (Throwable thrown) {
            // Any exception, checked or not, is rethrown unchanged through sneakyThrow. Callers
            // can receive the IOException even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws thrown as is. The cast to the type variable T is erased at runtime, so a checked
     * exception passes without being declared or wrapped. The RuntimeException return type only
     * lets callers write throw sneakyThrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
