/*
 * Builds the Compose UI that shows AI token consumption in the user section. ConsumptionRoute
 * reads a remembered ConversationUiState and the view model's filter and consumption states,
 * builds four callbacks, and passes them to UserSection. UserSection hands the user title and a
 * content block to ScreenScaffold. ConsumptionCard draws a bordered row with an icon and either
 * ConsumptionDetails or an unavailable message; ConsumptionDetails lays out token counts, a
 * percent, a progress bar and an optional renew date. Each composable folds its arguments into a
 * changed bitmask, skips its body when nothing changed, and registers a restart block at the end.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.vekoby.app.R;

import java.text.Format;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * All members are static, so the class only holds these composables and the float-packing helper.
 */
public abstract class AiConsumptionKt {
    /**
     * Lays out a column whose first child is a row: the formatted token counts take the spare
     * width, next to the percent label. A progress bar follows, then the renew line when a renew
     * date parses. The caller passes its own changed bits in i. consumptionData must be non-null,
     * because its fields are read without a check.
     */
    public static final void ConsumptionDetails(ConsumptionData consumptionData, ModifierChain modifierChain, UiComposer composer, int i) {
        composer.startRestartGroup(-1088178633);
        // Each argument gets its own three-bit slot, where 4 marks it changed and 2 unchanged. The
        // data uses the low slot and the modifier uses 32 or 16. When neither changed, changed is
        // 2 | 16 = 18, plus whatever the caller set in i.
        int changed = i | (composer.changed(consumptionData) ? 4 : 2) | (composer.changed(modifierChain) ? 32 : 16);
        // Mask 0x13 keeps the force bit and both unchanged bits. When the masked value equals 18,
        // both arguments match the previous pass, so the body is skipped unless bit 1 forces it to
        // run.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Object rememberedValue = composer.rememberedValue();
            SentinelValue empty = ComposerSentinels.empty;
            // The integer formatter is created on the first composition only, since the remembered
            // slot holds the sentinel just that once; later passes reuse it.
            if (rememberedValue == empty) {
                rememberedValue = NumberFormat.getIntegerInstance();
                composer.updateRememberedValue(rememberedValue);
            }
            Format numberFormat = (NumberFormat) rememberedValue;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, ComposeNodeKeys.startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalScope currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ModifierChain modifierChain2 = LayoutModifiers.applyModifiers(composer, modifierChain);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeUiNodeFactory composeUiNodeFactory = LayoutNode.X;
            // On first composition a new layout node is created. On later passes the existing node
            // at this position is reused and only the properties below are set on it.
            if (inserting) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerUpdater.set(setLocalMap, composer, currentCompositionLocalScope);
            Integer valueOf = Integer.valueOf(hashCode);
            NodeSetter setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            ComposerUpdater.set(setCompositeKeyHash, composer, valueOf);
            ComposerUpdater.finish(composer);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, modifierChain2);
            ModifierFactory modifierFactory = ModifierFactory.companion;
            ModifierChain c = androidx.compose.foundation.layout.b.c(modifierFactory, 1.0F);
            VerticalAlignment rowAlignment = ComposeNodeKeys.rowAlignment;
            // Second node: the row inside the column, built with the same create-or-reuse steps
            // and the same setters as the column.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, rowAlignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalScope currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            ModifierChain rowModifier = LayoutModifiers.applyModifiers(composer, c);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocalMap, composer, currentCompositionLocalScope2);
            CompositionHelpers.setKeyHash(hashCode2, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, rowModifier);
            WeightModifier weight = new WeightModifier(1.0F, true);
            // Both counts go through the remembered formatter before substitution. For example,
            // usedTokens 12345 and tokenLimit 50000 become "12,345" and "50,000" under an English
            // default locale.
            String tokens = StringResources.stringResourceWithArgs(R.string.ai_consumption_tokens,
                    new Object[]{numberFormat.format(Integer.valueOf(consumptionData.usedTokens)), numberFormat.format(Integer.valueOf(consumptionData.tokenLimit))}, composer);
            ThemeLocal typography = ThemeLocals.typography;
            TextComposables.text(tokens, weight, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typography)).body, composer, 0, 0, 131068);
            Spacers.horizontalSpace(8.0F, composer, 6);
            // The percent value goes into the string resource as it is, without the number
            // formatter, and uses the label style rather than body.
            TextComposables.text(StringResources.stringResourceWithArgs(R.string.ai_consumption_percent, new Object[]{consumptionData.percent}, composer), null, 0L, 0L, 0L, null, 0L, 0, false,
                    0, 0, ((AppTypography) composer.consume(typography)).label, composer, 0, 0, 131070);
            // Closes the row node. The spacer, progress bar and renew text that follow belong to
            // the column.
            composer.end(true);
            Spacers.verticalSpace(8.0F, composer, 6);
            ModifierChain c2 = androidx.compose.foundation.layout.b.c(modifierFactory, 1.0F);
            ThemeLocal colors = ThemeLocals.colors;
            long j = ((AppColors) composer.consume(colors)).accent;
            long track = ((AppColors) composer.consume(colors)).accentTrack;
            // True when the caller flagged the data argument as changed (slot value 4); this
            // forces the progress callback below to be rebuilt.
            boolean dataChanged = (changed & 0xe) == 4;
            Object rememberedValue5 = composer.rememberedValue();
            // The callback captures consumptionData, so it is recreated whenever the data changes;
            // otherwise the one from the previous pass is reused.
            if (dataChanged || rememberedValue5 == empty) {
                rememberedValue5 = new ClickLambda(15, consumptionData);
                composer.updateRememberedValue(rememberedValue5);
            }
            NoArgCallback callback = (NoArgCallback) rememberedValue5;
            Object rememberedValue7 = composer.rememberedValue();
            // Built from a constant and nothing from the arguments, so it is created once and
            // never replaced.
            if (rememberedValue7 == empty) {
                rememberedValue7 = new NoopFunction(21);
                composer.updateRememberedValue(rememberedValue7);
            }
            // The progress bar receives the theme's accent and accentTrack colors, read from the
            // colors local at this point.
            ProgressComposables.linearProgress(callback, c2, j, track, 1, 0.0F, (Function1) rememberedValue7, composer, 1572912, 32);
            String str = consumptionData.renewDate;
            String formattedDate = null;
            // A null renewDate skips parsing and leaves formattedDate null, so no renew line is
            // drawn.
            if (str != null) {
                Object result;
                try {
                    // The stored text must match yyyy-MM-dd HH:mm:ss exactly. It is then
                    // reformatted with the device locale's medium date style and short time style.
                    result = LocalDateTime.parse(str, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                            .format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT));
                } catch (Throwable e) {
                    // Any parse or format failure, such as a value missing its seconds, is caught
                    // and wrapped as a failure instead of escaping the composable.
                    result = new kotlin.Result.Failure(e);
                }
                // Only a successful result is used as the formatted string; a failure leaves
                // formattedDate null.
                if (!(result instanceof kotlin.Result.Failure)) {
                    formattedDate = (String) result;
                }
            }
            if (formattedDate == null) {
                // Each branch opens a group with its own key, so the composer can match the
                // previous layout when the renew line appears or disappears. The empty branch
                // still opens and closes a group to keep the structure balanced.
                composer.startReplaceableGroup(1501758898);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1501758899);
                Spacers.verticalSpace(6.0F, composer, 6);
                TextComposables.text(StringResources.stringResourceWithArgs(R.string.ai_consumption_renew, new Object[]{formattedDate}, composer), null, 0L, 0L, 0L, null, 0L, 0, false,
                        0, 0, ((AppTypography) composer.consume(ThemeLocals.typography)).caption, composer, 0, 0, 131070);
                composer.end(false);
            }
            // Closes the outer column node opened at the start of the body.
            composer.end(true);
        } else {
            // Nothing changed and nothing forces a run, so the composer keeps the content emitted
            // for this group last time.
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, the block stored here keeps the same data, modifier
        // and i, so this group can be rerun on its own later.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ConsumptionDetailsUpdate(consumptionData, modifierChain, i, 11);
        }
    }

    /**
     * Draws the upper-cased section title, then a bordered row with the brain icon and either the
     * consumption details or an unavailable message. Only the data argument is tracked in the
     * changed bits.
     */
    public static final void ConsumptionCard(ConsumptionData consumptionData, UiComposer composer, int i) {
        composer.startRestartGroup(-669721764);
        // The single argument is 4 if the data changed and 2 if not. The check below skips the
        // body when bits 0 and 1 read exactly 2.
        int changed = i | (composer.changed(consumptionData) ? 4 : 2);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierFactory modifierFactory = ModifierFactory.companion;
            ModifierChain fillWidth = androidx.compose.foundation.layout.b.c(modifierFactory, 1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, ComposeNodeKeys.startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalScope currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ModifierChain modifierChain = LayoutModifiers.applyModifiers(composer, fillWidth);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeUiNodeFactory composeUiNodeFactory = LayoutNode.X;
            if (inserting) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerUpdater.set(setLocalMap, composer, currentCompositionLocalScope);
            Integer valueOf = Integer.valueOf(hashCode);
            NodeSetter setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            ComposerUpdater.set(setCompositeKeyHash, composer, valueOf);
            ComposerUpdater.finish(composer);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, modifierChain);
            ModifierChain c = androidx.compose.foundation.layout.b.c(modifierFactory, 1.0F);
            // Upper-casing with Locale.ROOT keeps the title's case mapping independent of the
            // device language.
            String title = StringResources.stringResource(R.string.ai_consumption, composer).toUpperCase(Locale.ROOT);
            ThemeLocal typography = ThemeLocals.typography;
            TextComposables.text(title, c, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typography)).sectionTitle, composer, 48, 0, 131068);
            Spacers.verticalSpace(15.0F, composer, 6);
            ModifierChain c2 = androidx.compose.foundation.layout.b.c(modifierFactory, 1.0F);
            ThemeLocal colors = ThemeLocals.colors;
            // The card row gets a 1-unit border in the outline color with a 16-unit rounded shape,
            // then padding of 15, 15, 20 and 15 units.
            ModifierChain cardModifier = PaddingModifiers.padding(CardModifiers.border(c2, 1.0F, ((AppColors) composer.consume(colors)).outline, CornerShapes.rounded(16.0F)), 15.0F, 15.0F, 20.0F, 15.0F);
            VerticalAlignment rowAlignment = ComposeNodeKeys.rowAlignment;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, rowAlignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalScope currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            ModifierChain modifierChain2 = LayoutModifiers.applyModifiers(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocalMap, composer, currentCompositionLocalScope2);
            CompositionHelpers.setKeyHash(hashCode2, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, modifierChain2);
            // Icon box: a 52-unit modifier with a surfaceVariant background in an 8-unit rounded
            // shape, then 14 units of padding on every side.
            ModifierChain g = PaddingModifiers.paddingAll(BorderModifiers.background(androidx.compose.foundation.layout.b.l(modifierFactory, 52.0F), ((AppColors) composer.consume(colors)).surfaceVariant, CornerShapes.rounded(8.0F)),
                    14.0F);
            IconComposables.icon(PainterResources.painterResource(R.drawable.icn_brain_bottombar_selected, composer, 0), null, g, ColorOps.unspecified, composer, 3128, 0);
            Spacers.horizontalSpace(14.0F, composer, 6);
            // Details are shown only for non-null data with a positive token limit. Null data, or
            // a limit of 0 or below, falls through to the unavailable text, so ConsumptionDetails
            // never receives null.
            if (consumptionData != null && consumptionData.tokenLimit > 0) {
                composer.startReplaceableGroup(-1029117729);
                // Only the data slot bits (changed & 0xe) are forwarded. The modifier slot is left
                // at 0, so ConsumptionDetails asks the composer itself whether the new weight
                // modifier changed.
                ConsumptionDetails(consumptionData, new WeightModifier(1.0F, true), composer, changed & 0xe);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1029350663);
                WeightModifier weight = new WeightModifier(1.0F, true);
                TextComposables.text(StringResources.stringResource(R.string.ai_consumption_unavailable, composer), weight, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) composer.consume(typography)).caption, composer, 0, 0, 131068);
                composer.end(false);
            }
            // The first end closes the bordered row and the second closes the outer column, the
            // reverse of the order they were opened in.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the same data and i, so this card can be recomposed on its
            // own.
            endRestartGroup.block = new ConversationRecomposeLambda(consumptionData, i, 12);
        }
    }

    /**
     * Passes the user title and a remembered content block to ScreenScaffold. The content block
     * carries callback2, the consumption data, callback3 and callback4.
     */
    public static final void UserSection(ConversationUiState conversationUiState, ConversationFilter conversationFilter, ConsumptionData consumptionData, Function0 callback, Function0 callback2, Function0 callback3, Function0 callback4, Composer composer, int i) {
        composer.startRestartGroup(-889044117);
        // Six arguments are compared, each in its own three-bit slot. The changed/unchanged values
        // are 4/2, 32/16, 256/128, 16384/8192, 131072/65536 and 1048576/524288.
        int changed = i | (composer.changedInstance(conversationUiState) ? 4 : 2) | (composer.changedInstance(conversationFilter) ? 32 : 16)
                | (composer.changed(consumptionData) ? 256 : 128) | (composer.changedInstance(callback2) ? 16384 : 8192)
                | (composer.changedInstance(callback3) ? 131072 : 65536) | (composer.changedInstance(callback4) ? 1048576 : 524288);
        // 598162 is the sum of the six unchanged values 2, 16, 128, 8192, 65536 and 524288, and
        // the mask 0x92093 adds the force bit. The body is therefore skipped only when all six
        // compared arguments are unchanged and nothing forces a run.
        if (composer.shouldExecute(changed & 1, (0x92093 & changed) != 598162)) {
            // The flags forward the first two slots (changed & 0xe and changed & 0x70), so
            // ScreenScaffold learns whether the state and filter changed; these are combined with
            // the constant 0x30000048.
            ScreenScaffoldKt.ScreenScaffold(conversationUiState, conversationFilter, StringResources.stringResource(R.string.user, composer), null, null, null, null, true, false, null, null, null, null, false,
                    null, null, false, null, 0, null, LoadStateKt.rememberState(-1925439430, new UserSectionContent(callback2, consumptionData, callback3, callback4, 3), composer), composer,
                    changed & 0xe | 0x30000048 | changed & 0x70, 0, 196608, 33553912);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UserSectionUpdate(conversationUiState, conversationFilter, consumptionData, callback, callback2, callback3, callback4, i);
        }
    }

    /**
     * Draws a pressable bordered row: an icon that swaps while pressed, the label taking the spare
     * width, and a chevron at the end. The tracker remembered here goes both to
     * collectIsPressedAsState and into the row's modifier, so both work from the same presses.
     */
    public static final void OptionRow(Painter vectorSource, Painter vectorSource2, String str, Function0 callback, Composer composer, int i) {
        composer.startRestartGroup(-512389104);
        // Four slots, as changed/unchanged: 4/2 for the first painter, 32/16 for the second,
        // 256/128 for the text and 2048/1024 for the callback.
        int changed = i | (composer.changedInstance(vectorSource) ? 4 : 2) | (composer.changedInstance(vectorSource2) ? 32 : 16)
                | (composer.changed(str) ? 256 : 128) | (composer.changedInstance(callback) ? 2048 : 1024);
        // 1170 = 2 + 16 + 128 + 1024, the all-unchanged pattern; adding the force bit gives the
        // mask 0x493.
        if (composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            Object rememberedValue = composer.rememberedValue();
            SentinelValue empty = ComposerSentinels.empty;
            // The remembered tracker is reused when present; on the first pass a new one is
            // created from the composer.
            InteractionTracker interactionSource = (InteractionTracker) (rememberedValue == empty ? InteractionTrackers.create(composer) : rememberedValue);
            ValueState pressed = InteractionStates.collectIsPressedAsState(interactionSource, composer, 6);
            ModifierFactory modifierFactory = ModifierFactory.companion;
            ModifierChain c = androidx.compose.foundation.layout.b.c(modifierFactory, 1.0F);
            long borderColor;
            // While pressed, the border uses the outline color at 0.5 alpha; otherwise it uses the
            // plain outline color. Both branches open a group with their own key and share the
            // single end that follows.
            if ((Boolean) pressed.getValue()) {
                composer.startReplaceableGroup(1515323746);
                borderColor = ColorOps.withAlpha(AppTheme.colors(composer).outline, 0.5F);
            } else {
                composer.startReplaceableGroup(1515324923);
                borderColor = AppTheme.colors(composer).outline;
            }
            composer.end(false);
            Modifier m = ClipModifiers.clip(CardModifiers.border(c, 1.0F, borderColor, CornerShapes.rounded(16.0F)), CornerShapes.rounded(16.0F));
            // True when the callback slot (bits 0x1c00) reads 2048, meaning the caller passed a
            // new callback. In that case the click wrapper is rebuilt around it.
            boolean z = (changed & 0x1c00) == 2048;
            Object rememberedValue3 = composer.rememberedValue();
            if (z || rememberedValue3 == empty) {
                rememberedValue3 = new OptionRowClickLambda(8, callback);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The clipped, bordered modifier receives the remembered click wrapper and the same
            // tracker, then the same 15, 15, 20, 15 padding as the consumption card.
            ModifierChain g = PaddingModifiers.padding(androidx.compose.foundation.b.c(m, false, null, interactionSource, (NoArgCallback) rememberedValue3, 7), 15.0F, 15.0F, 20.0F, 15.0F);
            VerticalAlignment rowAlignment = ComposeNodeKeys.rowAlignment;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, rowAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalScope currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ModifierChain modifierChain = LayoutModifiers.applyModifiers(composer, g);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.X);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(ComposeNodeKeys.setLocalMap, composer, currentCompositionLocalScope);
            ComposerUpdater.set(ComposeNodeKeys.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
            ComposerUpdater.finish(composer);
            ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, modifierChain);
            ModifierChain g2 = PaddingModifiers.paddingAll(BorderModifiers.background(androidx.compose.foundation.layout.b.l(modifierFactory, 52.0F), AppTheme.colors(composer).surfaceVariant, CornerShapes.rounded(8.0F)), 14.0F);
            // The pressed icon is shown while the row is being pressed.
            Painter icon = ((Boolean) pressed.getValue()).booleanValue() ? vectorSource : vectorSource2;
            long j = ColorOps.unspecified;
            IconComposables.icon(icon, null, g2, j, composer, 3128, 0);
            Spacers.horizontalSpace(14.0F, composer, 6);
            // Shifting by 6 moves the text slot (256/128) down to the first slot (4/2), so the
            // text composable sees whether str changed; for example, 256 >> 6 = 4.
            TextComposables.text(str, new WeightModifier(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).body, composer, changed >> 6 & 0xe, 0,
                    131068);
            // The chevron gets no modifier and the unspecified color, like the leading icon.
            IconComposables.icon(PainterResources.painterResource(R.drawable.icn_chevron_next, composer, 0), null, null, j, composer, 3128, 4);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new OptionRowUpdate(i, 3, vectorSource, vectorSource2, str, callback);
        }
    }

    /**
     * Wires the view model into UserSection. It remembers a ConversationUiState for the current
     * owner, reads the filter and consumption states, and builds four callbacks, each rebuilt only
     * when what it captures changes.
     */
    public static final void ConsumptionRoute(ConsumptionViewModel consumptionViewModel, UiComposer composer, int i) {
        composer.startRestartGroup(-549750653);
        int i2 = (composer.changedInstance(consumptionViewModel) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ViewModelOwner owner = HiltHelper.currentOwner(composer);
            // Both results are ORed, so either one reporting a change recreates the state object
            // below.
            boolean ownerChanged = composer.changed(null) | composer.changed(owner);
            Object rememberedValue = composer.rememberedValue();
            SentinelValue empty = ComposerSentinels.empty;
            if (ownerChanged || rememberedValue == empty) {
                // Obtains a ConversationUiState for the owner; the remembered result is reused
                // until the owner changes.
                rememberedValue = ObjectCreator.create(ConversationUiState.class, owner, null, null, composer);
                composer.updateRememberedValue(rememberedValue);
            }
            ConversationUiState conversationUiState = (ConversationUiState) rememberedValue;
            // Both view model streams are read as state values, and their current values are taken
            // and passed down each time this body runs.
            ValueState collectAsState = StateCollector.collectAsState(consumptionViewModel.filter, composer);
            ValueState collectAsState2 = StateCollector.collectAsState(consumptionViewModel.consumption, composer);
            ConversationFilter conversationFilter = (ConversationFilter) collectAsState.getValue();
            ConsumptionData consumptionData = (ConsumptionData) collectAsState2.getValue();
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // Built from a constant and nothing from the arguments, so it is created once and
                // kept for every later pass.
                rememberedValue3 = new EmptyCallback(6);
                composer.updateRememberedValue(rememberedValue3);
            }
            NoArgCallback callback = (NoArgCallback) rememberedValue3;
            // Rebuilt when the remembered ConversationUiState instance changes, because the
            // callback captures it.
            boolean changedInstance = composer.changedInstance(conversationUiState);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance || rememberedValue5 == empty) {
                rememberedValue5 = new ConversationStateCallback(conversationUiState, 5);
                composer.updateRememberedValue(rememberedValue5);
            }
            NoArgCallback callback2 = (NoArgCallback) rememberedValue5;
            int viewModelBits = i2 & 0xe;
            // A slot value of 4 means the caller already marked the view model changed; otherwise
            // the composer compares the instance itself.
            boolean viewModelChanged = viewModelBits == 4 || composer.changedInstance(consumptionViewModel);
            Object rememberedValue7 = composer.rememberedValue();
            if (viewModelChanged || rememberedValue7 == empty) {
                // Kind 0 here and kind 1 below both capture the view model; they reach UserSection
                // as callback3 and callback4.
                rememberedValue7 = new RouteCallback(consumptionViewModel, 0);
                composer.updateRememberedValue(rememberedValue7);
            }
            NoArgCallback callback3 = (NoArgCallback) rememberedValue7;
            boolean viewModelChanged2 = viewModelBits == 4 || composer.changedInstance(consumptionViewModel);
            Object rememberedValue9 = composer.rememberedValue();
            if (viewModelChanged2 || rememberedValue9 == empty) {
                rememberedValue9 = new RouteCallback(consumptionViewModel, 1);
                composer.updateRememberedValue(rememberedValue9);
            }
            UserSection(conversationUiState, conversationFilter, consumptionData, callback, callback2, callback3, (NoArgCallback) rememberedValue9, composer, 3144);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the view model and i, so the route can be recomposed on its
            // own.
            endRestartGroup.block = new ConversationRecomposeLambda(consumptionViewModel, i, 13);
        }
    }

    // Packs two floats into one long, the first one in the high 32 bits.
    public static final long packFloats(float f, float f2) {
        long floatToRawIntBits = Float.floatToRawIntBits(f);
        // Masking f2's bits with 0xffffffffL stops sign extension. For f = 1.0f (0x3F800000) and
        // f2 = -2.0f (0xC0000000) the result is 0x3F800000C0000000; without the mask, the high
        // half would become all ones.
        long packed = Float.floatToRawIntBits(f2) & 0xffffffffL | floatToRawIntBits << 32;
        int origin = FloatConstants.origin;
        return packed;
    }
}
