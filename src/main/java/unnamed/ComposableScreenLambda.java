/*
 * Renders one of eleven Jetpack Compose screen bodies or modifier builders from a single
 * three-argument function object. invoke switches on variant, then casts the four captured objects
 * and the three call arguments to the types that branch expects. Most branches share one shape:
 * fold the first argument's change state into the changed bitmask, let the composer skip when
 * nothing changed, and otherwise open a layout node, emit children and close it. Callbacks and
 * helper objects are cached in the composer's remembered slots and rebuilt only when their inputs
 * change. The default branch returns a Modifier instead of a unit value, and variant 8's body is
 * in renderOtpContent.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.media3.common.Player;

import com.vekoby.app.R;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable body shared by several screens; the variant selects which body is rendered.
public final class ComposableScreenLambda implements Function3 {
    /**
     * Chooses the branch of invoke. Values 0 to 9 each have a case, and 8 runs renderOtpContent.
     * Every other value falls to the default branch, which builds a pointer-input Modifier.
     */
    public final int variant;
    /**
     * The four captured objects have no fixed type, and each branch of invoke casts them to its
     * own types. Captures that do not match the variant therefore fail with a ClassCastException
     * only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor that stores the variant and the four captures without checking them. The
     * caller must order the captures as the chosen branch reads them. For example, variant 8
     * expects an OtpState, a code-change Function1, the next Function0 and the resend Function0.
     */
    public ComposableScreenLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Typed shortcut that always selects variant 4, the labeled-field branch, so its four
     * parameters line up with the casts made there.
     */
    public ComposableScreenLambda(BiAction labelProvider, FieldHost fieldHost, Function3 content, Action onClick) {
        this.variant = 4;
        this.first = labelProvider;
        this.second = fieldHost;
        this.third = content;
        this.fourth = onClick;
    }

    /**
     * Variant 8 body: a one-time-password column with logo, title, description, code field, next
     * button and a resend link gated by a countdown. The captures are the state, onCodeChange,
     * onNext and onResend; p1 is the size source, p2 the composer and p3 the changed bitmask.
     * Returns UnitResult.INSTANCE whether it rendered or skipped.
     */
    private final Object renderOtpContent(Object p1, Object p2, Object p3) {
        OtpState state = (OtpState) this.first;
        Function1 onCodeChange = (Function1) this.second;
        Function0 onNext = (Function0) this.third;
        Function0 onResend = (Function0) this.fourth;
        LayoutSizeSource layoutSizeSource = (LayoutSizeSource) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // Bits 1 and 2 (mask 6) record what the caller already knows about p1. When both are
        // clear, the composer compares p1 itself and stores 4 for changed or 2 for unchanged, so
        // the skip test below always sees a decided state.
        if ((changed & 6) == 0) {
            changed |= composer.changed(layoutSizeSource) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal 18: bit 16 set, bit 1 clear
        // and p1 marked unchanged (2). On first composition changed is 0, the compare yields 4,
        // and 4 & 0x13 = 4, which is not 18, so the body renders. A later call with 16 and an
        // unchanged p1 gives 18 and goes to skipRestartGroup.
        if (composer.canSkip(changed & 1, (changed & 0x13) != 18)) {
            // The column fills its space, is sized to the current window, is clamped to
            // RangeUtil.maxContentSize and is adjusted by the layout size source. The four padding
            // values 32, 0, 32 and 15 are applied last.
            Modifier paddingEach = PaddingModifiers.paddingEach(PaddingModifiers.applySize(RangeUtil.clampTo(
                    WindowSizing.fillWith(androidx.compose.foundation.layout.b.c, WindowSizing.currentSize(composer)),
                    RangeUtil.maxContentSize), layoutSizeSource), 32.0F, 0.0F, 32.0F, 15.0F, 2);
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, UiConstants.start, composer, 0);
            // The steps up to setting the modifier form the inline layout-node sequence. The
            // compound key hash, locals and materialized modifier are read first, then startView
            // opens the node. When applierStarted is set a new node is created, otherwise useView
            // reuses the current one. Policy, locals, key hash and modifier are pushed after that.
            // Everything emitted before the closing endGroup(true) becomes a child of this column.
            int hashCode = Long.hashCode(composer.compoundKey);
            CompositionLocalMap localMap = composer.getParent();
            Modifier materialized = LayoutModifiers.materialize(composer, paddingEach);
            UiNodes.companion.getClass();
            composer.startView();
            if (composer.applierStarted) {
                composer.createNode(LayoutNode.X);
            } else {
                composer.useView();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(UiConstants.setCompositionLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, keyHash);
            // applyPending runs between the key hash and the modifier, so the modifier is the last
            // property set on the node.
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // The weighted spacers share the leftover height, 0.4 around the logo and 0.1 and 1.0
            // further down, and each is paired with a fixed 16 gap. Changing one weight shifts how
            // free space is split between the top, the form and the bottom of the column.
            SpacerKt.weightSpacer(0.4F, composer, 54);
            SpacerKt.heightSpacer(16.0F, composer, 6);
            Modifier baseModifier = ModifierCompanion.INSTANCE;
            Modifier logoModifier = androidx.compose.foundation.layout.b.s(baseModifier, 3);
            ImageComposables.image(PainterResources.painterResource(R.drawable.logo_login, composer, 0), null, logoModifier,
                    null, null, 0.0F, null, composer, 440, 120);
            SpacerKt.weightSpacer(0.4F, composer, 54);
            SpacerKt.heightSpacer(16.0F, composer, 6);
            String title = StringResources.stringResource(R.string.one_time_password, composer);
            CompositionLocalKey typography = ThemeLocals.typography;
            TextComposables.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typography)).title, composer, 0, 0, 131070);
            SpacerKt.heightSpacer(12.0F, composer, 6);
            TextComposables.text(StringResources.stringResource(R.string.one_time_password_description, composer), null, 0L,
                    0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).body, composer, 0, 0,
                    131070);
            SpacerKt.heightSpacer(33.0F, composer, 6);
            // Every remembered lambda in this body follows one rule. rememberedValue reads the
            // next slot in call order, and a new instance is built and stored only when the slot
            // is EMPTY or the captured callback changed. Adding, removing or reordering any of
            // these reads shifts which slot each later read sees.
            String code = state.code;
            boolean codeChanged = composer.changed(onCodeChange);
            Object valueChange = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (codeChanged || valueChange == empty) {
                valueChange = new ValueChangeLambda(3, onCodeChange);
                composer.updateRememberedValue(valueChange);
            }
            Function1 onValueChange = (Function1) valueChange;
            // The field's done action also wraps onNext, so submitting from the keyboard and
            // pressing the next button reach the same callback. The two wrappers sit in separate
            // slots and are keyed separately.
            boolean nextChanged = composer.changed(onNext);
            Object doneValue = composer.rememberedValue();
            if (nextChanged || doneValue == empty) {
                doneValue = new CompletionLambda(4, onNext);
                composer.updateRememberedValue(doneValue);
            }
            // The code field shows state.code. Its edits and its done action both go through the
            // remembered wrappers, not directly to the captured callbacks.
            TextFieldComposables.textField(null, 0, code, onValueChange, (Function1) doneValue, composer, 0);
            SpacerKt.heightSpacer(20.0F, composer, 6);
            SpacerKt.weightSpacer(0.1F, composer, 54);
            Modifier nextModifier = androidx.compose.foundation.layout.b.c(baseModifier, 1.0F);
            String nextLabel = StringResources.stringResource(R.string.next, composer);
            boolean nextClickChanged = composer.changed(onNext);
            Object nextClick = composer.rememberedValue();
            if (nextClickChanged || nextClick == empty) {
                nextClick = new ClickLambda(20, onNext);
                composer.updateRememberedValue(nextClick);
            }
            Buttons.primaryButton(nextModifier, nextLabel, null, 0.0F, false, (Action) nextClick, composer, 6, 124);
            SpacerKt.heightSpacer(20.0F, composer, 6);
            SpacerKt.weightSpacer(0.1F, composer, 54);
            // The countdown timer is remembered without a key, so one instance lasts as long as
            // this composition keeps the slot. Recompositions read the same timer instead of
            // starting a new one.
            Object timerValue = composer.rememberedValue();
            if (timerValue == empty) {
                timerValue = new CountdownTimer(30);
                composer.updateRememberedValue(timerValue);
            }
            CountdownTimer timer = (CountdownTimer) timerValue;
            // The launched effect is keyed on the seconds value read at this composition, so each
            // new value is a new key. The effect object itself is created only once and always
            // captures the same timer.
            Integer secondsKey = timer.secondsLeft();
            Object effectValue = composer.rememberedValue();
            if (effectValue == empty) {
                effectValue = new CountdownEffect(timer, null, 29);
                composer.updateRememberedValue(effectValue);
            }
            Effects.launchedEffect((BiAction) effectValue, composer, secondsKey);
            // Once the slot holds an interaction source it is reused. On first composition
            // InteractionSources.remember supplies it instead.
            Object sourceValue = composer.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (sourceValue == empty
                    ? InteractionSources.remember(composer) : sourceValue);
            // The label is built inside its own group. When secondsLeft is positive the count is
            // appended in parentheses: at 12 the label is the resend text followed by " (12)". At
            // zero or below, only the resend text remains.
            composer.startGroup(1211240859);
            StringBuilder builder = new StringBuilder();
            builder.append(StringResources.stringResource(R.string.resend_code, composer));
            if (timer.secondsLeft() > 0) {
                builder.append(" (");
                builder.append(String.valueOf(timer.secondsLeft()));
                builder.append(")");
            }
            String resendLabel = builder.toString();
            composer.endGroup(false);
            Modifier resendModifier = androidx.compose.foundation.layout.b.c(baseModifier, 1.0F);
            // The link is enabled only once secondsLeft is zero or below, the same point at which
            // the count leaves the label. The click wrapper captures the timer as well as onResend
            // but is keyed only on onResend. The timer instance never changes after it is first
            // remembered.
            boolean resendEnabled = timer.secondsLeft() <= 0;
            boolean resendChanged = composer.changed(onResend);
            Object resendClick = composer.rememberedValue();
            if (resendChanged || resendClick == empty) {
                resendClick = new GuardedClickLambda(onResend, timer, 9);
                composer.updateRememberedValue(resendClick);
            }
            Modifier clickableResend = androidx.compose.foundation.b.b(resendModifier, interactionSource, null, resendEnabled,
                    null, (Action) resendClick, 24);
            TextStyle baseStyle;
            int mask;
            long color;
            // Both style branches start from the action typography. While the countdown runs, the
            // text gets the accent color at 0.4 alpha and one copy mask; once it ends, it keeps
            // color 0L with a different mask. Each branch opens its own group key and both share
            // the endGroup after copy, so the composer can tell which branch produced the slots.
            if (timer.secondsLeft() <= 0) {
                composer.startGroup(1211265999);
                baseStyle = ((Typography) composer.consume(typography)).action;
                mask = 16744447;
                color = 0L;
            } else {
                composer.startGroup(-1105392795);
                baseStyle = ((Typography) composer.consume(typography)).action;
                color = ColorUtils.withAlpha(((ColorScheme) composer.consume(ThemeLocals.colors)).accent, 0.4F);
                mask = 16744446;
            }
            TextStyle resendStyle = TextStyle.copy(baseStyle, color, 0L, null, null, 0L, 0L, null, mask);
            composer.endGroup(false);
            TextComposables.text(resendLabel, clickableResend, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, resendStyle, composer,
                    0, 0, 131068);
            SpacerKt.weightSpacer(1.0F, composer, 54);
            SpacerKt.heightSpacer(16.0F, composer, 6);
            // Closes the column node opened by startView. The group pairs for the label and the
            // style branches are already balanced at this point.
            composer.endGroup(true);
        } else {
            // Reached when canSkip returns false. The previous output is kept, nothing above runs,
            // and no remembered slot is read.
            composer.skipRestartGroup();
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int variant = this.variant;
        VerticalArrangement top = Arrangements.top;
        NodeConstructor nodeConstructor = LayoutNode.X;
        Modifier baseModifier = ModifierCompanion.INSTANCE;
        EmptyMarker empty = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    PrefetchScheduler existing = null;
                    PrefetchState prefetchState = (PrefetchState) first;
                    Modifier modifier = (Modifier) second;
                    LayoutMeasurer measurer = (LayoutMeasurer) third;
                    StateValue itemProviderState = (StateValue) fourth;
                    SavedStateHolder stateHolder = (SavedStateHolder) p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    // The content factory and the subcompose state are remembered without keys, so
                    // they keep the state holder and item-provider state seen on first
                    // composition. Later values of p1 or the fourth capture do not replace them
                    // here.
                    Object factoryValue = composer.rememberedValue();
                    if (factoryValue == empty) {
                        factoryValue = new ItemContentFactory(stateHolder, new StateReaderLambda(itemProviderState, 5));
                        composer.updateRememberedValue(factoryValue);
                    }
                    ItemContentFactory factory = (ItemContentFactory) factoryValue;
                    Object subcomposeValue = composer.rememberedValue();
                    if (subcomposeValue == empty) {
                        subcomposeValue = new SubcomposeState(new ReusePolicy(factory));
                        composer.updateRememberedValue(subcomposeValue);
                    }
                    SubcomposeState subcomposeState = (SubcomposeState) subcomposeValue;
                    // When a prefetch state is present, a scheduler is chosen and a disposable
                    // effect ties the state, factory, subcompose state and scheduler together.
                    // Without one, an empty group with its own key keeps the two slot layouts
                    // distinct.
                    if (prefetchState != null) {
                        composer.startGroup(1743490539);
                        composer.startGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchScheduler scheduler;
                        // When the device fingerprint is exactly "robolectric", a test scheduler
                        // is remembered instead of one bound to a View. A null fingerprint takes
                        // the View branch.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startGroup(1345548711);
                            Object schedulerValue = composer.rememberedValue();
                            if (schedulerValue == empty) {
                                schedulerValue = new TestPrefetchScheduler();
                                composer.updateRememberedValue(schedulerValue);
                            }
                            scheduler = (TestPrefetchScheduler) schedulerValue;
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1345729441);
                            // The scheduler is stored as a tag on the hosting View under
                            // R.id.compose_prefetch_scheduler. Any lazy layout composed in the
                            // same View that reaches this code finds the first scheduler and
                            // reuses it. The lookup reruns only when the View instance changes or
                            // the slot is empty.
                            View view = (View) composer.consume(AndroidLocals.view);
                            boolean viewChanged = composer.changed(view);
                            Object schedulerValue = composer.rememberedValue();
                            if (viewChanged || schedulerValue == empty) {
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (tag instanceof PrefetchScheduler) {
                                    existing = (PrefetchScheduler) tag;
                                }
                                if (existing == null) {
                                    schedulerValue = new ViewPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, schedulerValue);
                                } else {
                                    schedulerValue = existing;
                                }
                                composer.updateRememberedValue(schedulerValue);
                            }
                            scheduler = (PrefetchScheduler) schedulerValue;
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        // The effect lambda is rebuilt when any of the four keys changes.
                        // prefetchState is compared with changed, while the other three use
                        // changedInstance.
                        Object[] keys = {prefetchState, factory, subcomposeState, scheduler};
                        // Bitwise | rather than || makes every comparison run. Each call checks
                        // against its own slot, so short-circuiting would skip slots and misalign
                        // every later read.
                        boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(factory)
                                | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                        Object effectValue = composer.rememberedValue();
                        if (keysChanged || effectValue == empty) {
                            MultiCaptureLambda setup = new MultiCaptureLambda(prefetchState, factory, subcomposeState,
                                    scheduler, 4);
                            composer.updateRememberedValue(setup);
                            effectValue = setup;
                        }
                        Function1 effect = (Function1) effectValue;
                        // anyChanged starts from changedInt on the key count, which is 4, and then
                        // ORs in each key's changed result. A new DisposableEffectHandle wrapping
                        // the effect is stored when any key changed or the slot was empty.
                        Object[] keysCopy = Arrays.copyOf(keys, keys.length);
                        boolean anyChanged = composer.changedInt(keysCopy.length);
                        for (Object key : keysCopy) {
                            anyChanged |= composer.changed(key);
                        }
                        Object handleValue = composer.rememberedValue();
                        if (anyChanged || handleValue == empty) {
                            composer.updateRememberedValue(new DisposableEffectHandle(effect));
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1744076749);
                        composer.endGroup(false);
                    }
                    int marker = LazyLayoutDefaults.marker;
                    if (prefetchState != null) {
                        // The prefetch modifier element is appended after the caller's modifier,
                        // and only when a prefetch state exists.
                        Modifier withPrefetch = modifier.then(new PrefetchModifierElement(prefetchState));
                        if (withPrefetch != null) {
                            modifier = withPrefetch;
                        }
                    }
                    // The measure lambda is rebuilt when the factory or the measurer changes.
                    // SubcomposeLayouts.layout always receives the subcompose state that was
                    // remembered once.
                    boolean measureChanged = composer.changed(factory) | composer.changed(measurer);
                    Object measureValue = composer.rememberedValue();
                    if (measureChanged || measureValue == empty) {
                        measureValue = new MeasureLambda(factory, measurer, 27);
                        composer.updateRememberedValue(measureValue);
                    }
                    SubcomposeLayouts.layout(subcomposeState, modifier, (BiAction) measureValue, composer, 8);
                    return unit;
                }
            case 1:
                {
                    ListState listState = (ListState) first;
                    ItemsModel itemsModel = (ItemsModel) second;
                    Function1 primaryHandler = (Function1) third;
                    Function1 secondaryHandler = (Function1) fourth;
                    LayoutSizeSource layoutSizeSource = (LayoutSizeSource) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(layoutSizeSource) ? 4 : 2;
                    }
                    if (composer.canSkip(changed & 1, (changed & 0x13) != 18)) {
                        FillElement fillElement = androidx.compose.foundation.layout.b.c;
                        ((ColorScheme) composer.consume(ThemeLocals.colors)).getClass();
                        Modifier modifier = PaddingModifiers.paddingSides(PaddingModifiers.applySize(
                                Backgrounds.background(fillElement, ColorUtils.baseColor, Shapes.rectangle),
                                layoutSizeSource), 20.0F, 0.0F, 2);
                        // The item content goes through ComposableLambdas.remember under a fixed
                        // key, together with the items model and both handlers. The column is
                        // given the list state and the default padding, arrangement and behavior.
                        ComposableHolder content = ComposableLambdas.remember(1923658652,
                                new ListContentLambda(itemsModel, primaryHandler, secondaryHandler, 1), composer);
                        LazyLists.column(modifier, listState, null, ListDefaults.defaultPadding, null,
                                ListDefaults.defaultArrangement, null, null, ListDefaults.defaultBehavior, null, null, null,
                                null, null, null, content, composer, 199680, 100663302, 261076);
                    } else {
                        composer.skipRestartGroup();
                    }
                    return unit;
                }
            case 2:
                {
                    PlayerScreenState playerState = (PlayerScreenState) first;
                    Player player = (Player) second;
                    Action onPlayerAction = (Action) third;
                    Action onDetailsAction = (Action) fourth;
                    LayoutSizeSource layoutSizeSource = (LayoutSizeSource) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(layoutSizeSource) ? 4 : 2;
                    }
                    if (composer.canSkip(changed & 1, (changed & 0x13) != 18)) {
                        MediaInfo media = playerState.media;
                        // When there is no media, only an empty group is emitted under its own
                        // key. Switching between the empty and filled branches therefore replaces
                        // the slots instead of reusing them.
                        if (media == null) {
                            composer.startGroup(-1337084764);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1337084763);
                            Modifier modifier = PaddingModifiers.paddingSides(
                                    PaddingModifiers.applySize(androidx.compose.foundation.layout.b.c, layoutSizeSource),
                                    21.0F, 0.0F, 2);
                            ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(top, UiConstants.start,
                                    composer, 0);
                            int hashCode = Long.hashCode(composer.compoundKey);
                            CompositionLocalMap localMap = composer.getParent();
                            Modifier materialized = LayoutModifiers.materialize(composer, modifier);
                            UiNodes.companion.getClass();
                            composer.startView();
                            if (composer.applierStarted) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useView();
                            }
                            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, measurePolicy);
                            NodeUpdater.set(UiConstants.setCompositionLocalMap, composer, localMap);
                            Integer keyHash = hashCode;
                            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, keyHash);
                            NodeUpdater.applyPending(composer);
                            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
                            // The player view and the details sit in one padded column, separated
                            // by a 12 spacer, and both read the same media object.
                            PlayerSections.playerView(media, player, onPlayerAction, composer, 0);
                            SpacerKt.heightSpacer(12.0F, composer, 6);
                            PlayerSections.details(media, onDetailsAction, composer, 0);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipRestartGroup();
                    }
                    return unit;
                }
            case 3:
                {
                    Function0 onDataClick = (Function0) first;
                    SettingsInfo settingsInfo = (SettingsInfo) second;
                    Function0 onLogout = (Function0) third;
                    Function0 onDeleteAccount = (Function0) fourth;
                    LayoutSizeSource layoutSizeSource = (LayoutSizeSource) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(layoutSizeSource) ? 4 : 2;
                    }
                    if (composer.canSkip(changed & 1, (changed & 0x13) != 18)) {
                        Modifier paddingEach = PaddingModifiers.paddingEach(
                                PaddingModifiers.applySize(androidx.compose.foundation.layout.b.c, layoutSizeSource), 23.0F,
                                0.0F, 23.0F, 17.0F, 2);
                        ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(top,
                                UiConstants.centerHorizontally, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        CompositionLocalMap localMap = composer.getParent();
                        Modifier materialized = LayoutModifiers.materialize(composer, paddingEach);
                        UiNodes.companion.getClass();
                        composer.startView();
                        if (composer.applierStarted) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useView();
                        }
                        NodeUpdater.set(UiConstants.setMeasurePolicy, composer, measurePolicy);
                        NodeUpdater.set(UiConstants.setCompositionLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, keyHash);
                        NodeUpdater.applyPending(composer);
                        NodeUpdater.set(UiConstants.setModifier, composer, materialized);
                        Modifier descriptionModifier = androidx.compose.foundation.layout.b.c(baseModifier, 1.0F);
                        String description = StringResources.stringResource(R.string.configuration_description, composer);
                        CompositionLocalKey typography = ThemeLocals.typography;
                        TextComposables.text(description, descriptionModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(typography)).body, composer, 48, 0, 131068);
                        SpacerKt.heightSpacer(32.0F, composer, 6);
                        // Two painters are loaded, the data_on one first, and both go to iconRow
                        // along with the label and the remembered click wrapper.
                        Painter activeIcon = PainterResources.painterResource(R.drawable.icn_data_on, composer, 0);
                        Painter icon = PainterResources.painterResource(R.drawable.icn_data, composer, 0);
                        String dataLabel = StringResources.stringResource(R.string.your_data, composer);
                        boolean dataChanged = composer.changed(onDataClick);
                        Object dataClick = composer.rememberedValue();
                        if (dataChanged || dataClick == empty) {
                            dataClick = new ClickLambda(9, onDataClick);
                            composer.updateRememberedValue(dataClick);
                        }
                        SettingsRows.iconRow(activeIcon, icon, dataLabel, (Action) dataClick, composer, 72);
                        SpacerKt.heightSpacer(32.0F, composer, 6);
                        SettingsRows.infoSection(settingsInfo, composer, 0);
                        // The weight-1 spacer takes the remaining height, which pushes the logout
                        // button and the delete link to the bottom of the column.
                        SpacerKt.weightSpacer(1.0F, composer, 54);
                        Modifier logoutModifier = androidx.compose.foundation.layout.b.c(baseModifier, 1.0F);
                        String logoutLabel = StringResources.stringResource(R.string.logout, composer);
                        boolean logoutChanged = composer.changed(onLogout);
                        Object logoutClick = composer.rememberedValue();
                        if (logoutChanged || logoutClick == empty) {
                            logoutClick = new ClickLambda(6, onLogout);
                            composer.updateRememberedValue(logoutClick);
                        }
                        Buttons.primaryButton(logoutModifier, logoutLabel, null, 0.0F, false, (Action) logoutClick, composer,
                                6, 124);
                        SpacerKt.heightSpacer(17.0F, composer, 6);
                        // The delete link is plain text made clickable through
                        // ClickModifiers.clickable. Its remembered wrapper is keyed on
                        // onDeleteAccount.
                        boolean deleteChanged = composer.changed(onDeleteAccount);
                        Object deleteClick = composer.rememberedValue();
                        if (deleteChanged || deleteClick == empty) {
                            deleteClick = new ClickLambda(7, onDeleteAccount);
                            composer.updateRememberedValue(deleteClick);
                        }
                        Modifier deleteModifier = ClickModifiers.clickable(6, (Action) deleteClick, composer, baseModifier);
                        TextStyle actionStyle = ((Typography) composer.consume(typography)).action;
                        TextComposables.text(StringResources.stringResource(R.string.delete_account, composer), deleteModifier,
                                0L, 0L, 0L, null, 0L, 0, false, 0, 0, actionStyle, composer, 0, 0, 131068);
                        composer.endGroup(true);
                    } else {
                        composer.skipRestartGroup();
                    }
                    return unit;
                }
            case 4:
                {
                    BiAction labelProvider = (BiAction) first;
                    FieldHost fieldHost = (FieldHost) second;
                    Function3 content = (Function3) third;
                    Action onClick = (Action) fourth;
                    FieldContentScope scope = (FieldContentScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.canSkip(changed & 1, (changed & 0x13) != 18)) {
                        // The label is recomputed on every run that is not skipped, and a blank
                        // result is passed to Preconditions.fail. The field host is only
                        // null-checked.
                        String label = (String) labelProvider.invoke(composer, 0);
                        if (Strings.isBlank(label)) {
                            Preconditions.fail("Label must not be blank");
                        }
                        fieldHost.getClass();
                        Boolean enabled = Boolean.TRUE;
                        // Shifts the scope's change bits to a higher position for decorate.
                        // Shifting left by 9 and masking with 0x1c00 keeps only bits 10 to 12.
                        // With changed 4 (scope changed), 4 << 9 = 2048 = 0x800 lies inside the
                        // mask, so flags is 2048. The skip bit 16 becomes 8192 and is masked away.
                        Integer flags = changed << 9 & 0x1c00;
                        LabeledFieldDefaults.INSTANCE.decorate(label, enabled, scope, content, onClick, composer, flags);
                    } else {
                        composer.skipRestartGroup();
                    }
                    return unit;
                }
            case 5:
                {
                    NodeSetter modifierSetter = UiConstants.setModifier;
                    NodeSetter keyHashSetter = UiConstants.setCompositeKeyHash;
                    NodeSetter localMapSetter = UiConstants.setCompositionLocalMap;
                    NodeSetter policySetter = UiConstants.setMeasurePolicy;
                    DeviceDetails deviceDetails = (DeviceDetails) first;
                    Action onBack = (Action) second;
                    DevicesState devicesState = (DevicesState) third;
                    Action onDeviceAction = (Action) fourth;
                    LayoutSizeSource layoutSizeSource = (LayoutSizeSource) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    BoxAlignment topStart = UiConstants.topStart;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(layoutSizeSource) ? 4 : 2;
                    }
                    if (composer.canSkip(changed & 1, (changed & 0x13) != 18)) {
                        if (deviceDetails != null) {
                            composer.startGroup(-1884923317);
                            // The flags combine the fixed 0xc08 with the size source's change bits
                            // shifted up by three. Operator precedence makes this 0xc08 |
                            // ((changed << 3) & 0x70). Changed 4 gives 32, so the call receives
                            // 0xc28; changed 2 gives 16 and 0xc18. The actions lambda is
                            // remembered under a fixed key.
                            DeviceComponents.EraseDeviceSection(deviceDetails, layoutSizeSource, onBack,
                                    ComposableLambdas.remember(-883001250,
                                            new DeviceActionsLambda(deviceDetails, devicesState, onDeviceAction, 12), composer),
                                    composer, 0xc08 | changed << 3 & 0x70);
                            composer.endGroup(false);
                        } else if (!devicesState.loaded) {
                            composer.startGroup(-1884904782);
                            Modifier modifier = PaddingModifiers.applySize(androidx.compose.foundation.layout.b.c,
                                    layoutSizeSource);
                            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(topStart, false);
                            int hashCode = Long.hashCode(composer.compoundKey);
                            CompositionLocalMap localMap = composer.getParent();
                            Modifier materialized = LayoutModifiers.materialize(composer, modifier);
                            UiNodes.companion.getClass();
                            composer.startView();
                            if (composer.applierStarted) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useView();
                            }
                            NodeUpdater.set(policySetter, composer, measurePolicy);
                            NodeUpdater.set(localMapSetter, composer, localMap);
                            NodeUpdater.set(keyHashSetter, composer, hashCode);
                            NodeUpdater.applyPending(composer);
                            NodeUpdater.set(modifierSetter, composer, materialized);
                            ProgressIndicators.circular(null, ((ColorScheme) composer.consume(ThemeLocals.colors)).accent,
                                    0.0F, 0L, 0, 0.0F, composer, 0, 61);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1884895266);
                            Modifier modifier = PaddingModifiers.applySize(androidx.compose.foundation.layout.b.c,
                                    layoutSizeSource);
                            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(topStart, false);
                            int hashCode = Long.hashCode(composer.compoundKey);
                            CompositionLocalMap localMap = composer.getParent();
                            Modifier materialized = LayoutModifiers.materialize(composer, modifier);
                            UiNodes.companion.getClass();
                            composer.startView();
                            if (composer.applierStarted) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useView();
                            }
                            NodeUpdater.set(policySetter, composer, measurePolicy);
                            NodeUpdater.set(localMapSetter, composer, localMap);
                            NodeUpdater.set(keyHashSetter, composer, hashCode);
                            NodeUpdater.applyPending(composer);
                            NodeUpdater.set(modifierSetter, composer, materialized);
                            EmptyStates.emptyState(null, R.drawable.icn_devices,
                                    StringResources.stringResource(R.string.device_not_found, composer), null, composer, 0, 9);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipRestartGroup();
                    }
                    return unit;
                }
            case 6:
                {
                    Float fraction = null;
                    SheetProperties properties = (SheetProperties) first;
                    SheetConfig config = (SheetConfig) second;
                    SheetHandler handler = (SheetHandler) third;
                    Function3 content = (Function3) fourth;
                    ColumnScope columnScope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    Unit result;
                    if (composer.canSkip(changed & 1, (changed & 0x11) != 16)) {
                        Modifier fill = androidx.compose.foundation.layout.b.c(baseModifier, 1.0F);
                        // Only whether config.heightFraction is null matters here. A non-null
                        // fraction applies b.b with 1.0 to the full-width modifier; otherwise, or
                        // if that returns null, b.r is applied. The fraction's own value is not
                        // passed on. When it is null, the properties are null-checked instead.
                        Float heightFraction = config.heightFraction;
                        if (heightFraction == null) {
                            properties.getClass();
                        } else {
                            fraction = heightFraction;
                        }
                        Modifier sized;
                        if (fraction == null || (sized = androidx.compose.foundation.layout.b.b(fill, 1.0F)) == null) {
                            sized = androidx.compose.foundation.layout.b.r(fill);
                        }
                        Modifier padded = PaddingModifiers.applySize(sized, properties.contentPadding());
                        composer.startGroup(-1003410150);
                        composer.startGroup(212064437);
                        composer.endGroup(false);
                        // The anchor calculator captures the density seen on first composition and
                        // is never rebuilt, because its slot is filled only when empty. The
                        // controller, the visibility flag (starting false), the animator and a
                        // Unit-holding mutable value with the default equality policy are likewise
                        // created once and kept.
                        Density density = (Density) composer.consume(UiLocals.density);
                        Object calculatorValue = composer.rememberedValue();
                        if (calculatorValue == empty) {
                            calculatorValue = new AnchorCalculator(density);
                            composer.updateRememberedValue(calculatorValue);
                        }
                        AnchorCalculator calculator = (AnchorCalculator) calculatorValue;
                        Object controllerValue = composer.rememberedValue();
                        if (controllerValue == empty) {
                            controllerValue = new SheetController();
                            composer.updateRememberedValue(controllerValue);
                        }
                        SheetController controller = (SheetController) controllerValue;
                        Object visibleValue = composer.rememberedValue();
                        if (visibleValue == empty) {
                            visibleValue = States.mutable(Boolean.FALSE);
                            composer.updateRememberedValue(visibleValue);
                        }
                        StateValue visibleState = (StateValue) visibleValue;
                        Object animatorValue = composer.rememberedValue();
                        if (animatorValue == empty) {
                            animatorValue = new SheetAnimator(controller);
                            composer.updateRememberedValue(animatorValue);
                        }
                        SheetAnimator animator = (SheetAnimator) animatorValue;
                        Object stateValue = composer.rememberedValue();
                        if (stateValue == empty) {
                            EqualityPolicy policy = EqualityPolicy.DEFAULT;
                            MutableValue mutableValue = new MutableValue(result = unit, policy);
                            composer.updateRememberedValue(mutableValue);
                            stateValue = mutableValue;
                        } else {
                            result = unit;
                        }
                        StateValue sheetState = (StateValue) stateValue;
                        // The measure policy is keyed on the calculator instance plus the constant
                        // 257 through changedInt, which takes a slot of its own. The dismiss
                        // action is created only once, and the semantics lambda is keyed on the
                        // calculator.
                        boolean measureChanged = composer.changedInstance(calculator) | composer.changedInt(257);
                        Object measureValue = composer.rememberedValue();
                        if (measureChanged || measureValue == empty) {
                            measureValue = new SheetMeasureLambda(sheetState, calculator, animator, visibleState, 2);
                            composer.updateRememberedValue(measureValue);
                        }
                        MeasurePolicy measurePolicy = (MeasurePolicy) measureValue;
                        Object dismissValue = composer.rememberedValue();
                        if (dismissValue == empty) {
                            dismissValue = new SheetDismissLambda(visibleState, animator, 2);
                            composer.updateRememberedValue(dismissValue);
                        }
                        Action dismiss = (Action) dismissValue;
                        boolean semanticsChanged = composer.changedInstance(calculator);
                        Object semanticsValue = composer.rememberedValue();
                        if (semanticsChanged || semanticsValue == empty) {
                            semanticsValue = new SheetSemanticsLambda(calculator, 2);
                            composer.updateRememberedValue(semanticsValue);
                        }
                        // The sheet content holder is remembered under a fixed key and receives
                        // the sheet state, controller, dismiss action, config, properties, handler
                        // and caller content. The layout uses the padded modifier wrapped in
                        // semantics and the remembered measure policy.
                        Layouts.layout(Semantics.semantics(padded, false, (Function1) semanticsValue),
                                ComposableLambdas.remember(1200550679, new SheetContentLambda(sheetState, controller,
                                        dismiss, config, properties, handler, content, 2), composer),
                                measurePolicy, composer, 48);
                        composer.endGroup(false);
                    } else {
                        result = unit;
                        composer.skipRestartGroup();
                    }
                    // result is Unit on both paths. The assignment inside the remembered-state
                    // branch satisfies Java's definite-assignment rule for this return.
                    return result;
                }
            case 7:
                {
                    LoginState loginState = (LoginState) first;
                    Function1 onEmailChange = (Function1) second;
                    Action onNext = (Action) third;
                    Action onOauthLogin = (Action) fourth;
                    LayoutSizeSource layoutSizeSource = (LayoutSizeSource) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(layoutSizeSource) ? 4 : 2;
                    }
                    if (composer.canSkip(changed & 1, (changed & 0x13) != 18)) {
                        Modifier paddingEach = PaddingModifiers.paddingEach(PaddingModifiers.applySize(RangeUtil.clampTo(
                                WindowSizing.fillWith(androidx.compose.foundation.layout.b.c,
                                        WindowSizing.currentSize(composer)), RangeUtil.maxContentSize), layoutSizeSource),
                                32.0F, 0.0F, 32.0F, 15.0F, 2);
                        ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(top, UiConstants.start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        CompositionLocalMap localMap = composer.getParent();
                        Modifier materialized = LayoutModifiers.materialize(composer, paddingEach);
                        UiNodes.companion.getClass();
                        composer.startView();
                        if (composer.applierStarted) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useView();
                        }
                        NodeSetter policySetter = UiConstants.setMeasurePolicy;
                        NodeUpdater.set(policySetter, composer, measurePolicy);
                        NodeSetter localMapSetter = UiConstants.setCompositionLocalMap;
                        NodeUpdater.set(localMapSetter, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeSetter keyHashSetter = UiConstants.setCompositeKeyHash;
                        NodeUpdater.set(keyHashSetter, composer, keyHash);
                        NodeUpdater.applyPending(composer);
                        NodeSetter modifierSetter = UiConstants.setModifier;
                        NodeUpdater.set(modifierSetter, composer, materialized);
                        if (loginState.visible) {
                            composer.startGroup(-1693030691);
                            SpacerKt.weightSpacer(1.0F, composer, 54);
                            SpacerKt.heightSpacer(16.0F, composer, 6);
                            Modifier logoModifier = androidx.compose.foundation.layout.b.s(baseModifier, 3);
                            ImageComposables.image(PainterResources.painterResource(R.drawable.logo_login, composer, 0), null,
                                    logoModifier, null, null, 0.0F, null, composer, 440, 120);
                            SpacerKt.weightSpacer(1.0F, composer, 54);
                            SpacerKt.heightSpacer(16.0F, composer, 6);
                            String title = StringResources.stringResource(R.string.login, composer);
                            CompositionLocalKey typography = ThemeLocals.typography;
                            TextComposables.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                    ((Typography) composer.consume(typography)).title, composer, 0, 0, 131070);
                            SpacerKt.heightSpacer(12.0F, composer, 6);
                            TextComposables.text(StringResources.stringResource(R.string.login_description, composer), null,
                                    0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).body,
                                    composer, 0, 0, 131070);
                            SpacerKt.heightSpacer(20.0F, composer, 6);
                            Modifier emailModifier = androidx.compose.foundation.layout.b.c(baseModifier, 1.0F);
                            String emailLabel = StringResources.stringResource(R.string.email, composer);
                            String email = loginState.email;
                            Painter emailIcon = PainterResources.painterResource(R.drawable.icn_email, composer, 0);
                            TextFieldOptions defaultOptions = TextFieldOptions.DEFAULT;
                            TextFieldOptions options = TextFieldOptions.of(0, 6, 7, 113);
                            boolean emailChanged = composer.changed(onEmailChange);
                            Object emailChange = composer.rememberedValue();
                            if (emailChanged || emailChange == empty) {
                                emailChange = new ValueChangeLambda(2, onEmailChange);
                                composer.updateRememberedValue(emailChange);
                            }
                            // The field shows loginState.email and routes edits through a wrapper
                            // remembered on onEmailChange, with the email icon and the options
                            // built just above.
                            TextFieldComposables.labeledTextField(emailModifier, email, emailLabel, (Function1) emailChange,
                                    options, null, emailIcon, composer, 16777222, 352);
                            SpacerKt.weightSpacer(0.4F, composer, 54);
                            SpacerKt.heightSpacer(26.0F, composer, 6);
                            Modifier nextModifier = androidx.compose.foundation.layout.b.c(baseModifier, 1.0F);
                            String nextLabel = StringResources.stringResource(R.string.next, composer);
                            boolean nextChanged = composer.changed(onNext);
                            Object nextClick = composer.rememberedValue();
                            if (nextChanged || nextClick == empty) {
                                nextClick = new ClickLambda(16, onNext);
                                composer.updateRememberedValue(nextClick);
                            }
                            Buttons.primaryButton(nextModifier, nextLabel, null, 0.0F, false, (Action) nextClick, composer, 6,
                                    124);
                            // The OAuth block appears only when loginState.oauthAvailable is set.
                            // It opens a nested, horizontally centered column node, closed by its
                            // own endGroup(true) before the group's endGroup(false). The other
                            // branch emits an empty group under a separate key.
                            if (loginState.oauthAvailable) {
                                composer.startGroup(-1691313291);
                                SpacerKt.weightSpacer(0.5F, composer, 54);
                                SpacerKt.heightSpacer(16.0F, composer, 6);
                                Modifier oauthModifier = androidx.compose.foundation.layout.b.c(baseModifier, 1.0F);
                                ColumnMeasurePolicy oauthPolicy = ColumnLayouts.measurePolicy(top,
                                        UiConstants.centerHorizontally, composer, 48);
                                int oauthHashCode = Long.hashCode(composer.compoundKey);
                                CompositionLocalMap oauthLocalMap = composer.getParent();
                                Modifier oauthMaterialized = LayoutModifiers.materialize(composer, oauthModifier);
                                composer.startView();
                                if (composer.applierStarted) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useView();
                                }
                                NodeUpdater.set(policySetter, composer, oauthPolicy);
                                NodeUpdater.set(localMapSetter, composer, oauthLocalMap);
                                // The key hash is set through CompositionHelpers.setKeyHash here,
                                // instead of the set-and-applyPending pair used for the outer
                                // column.
                                CompositionHelpers.setKeyHash(oauthHashCode, composer, keyHashSetter, composer);
                                NodeUpdater.set(modifierSetter, composer, oauthMaterialized);
                                TextComposables.text(StringResources.stringResource(R.string.oauth_description, composer),
                                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                        ((Typography) composer.consume(typography)).body, composer, 0, 0, 131070);
                                SpacerKt.heightSpacer(12.0F, composer, 6);
                                RoundedShape shape = CornerShapes.rounded(90.0F);
                                CompositionLocalKey colors = ThemeLocals.colors;
                                StrokeSpec border = Borders.stroke(((ColorScheme) composer.consume(colors)).outline, 1.0F);
                                ButtonPalette palette = ButtonPalettes.defaults(composer);
                                ((ColorScheme) composer.consume(colors)).getClass();
                                // The outlined button calls onOauthLogin directly. It has a
                                // rounded shape of 90 and a border of width 1 in the outline
                                // color. The default palette is used with only its container color
                                // swapped for ColorUtils.containerColor.
                                OutlinedButtons.button(onOauthLogin, null, false, shape,
                                        palette.withColors(ColorUtils.containerColor, palette.content,
                                                palette.disabledContainer, palette.disabledContent),
                                        null, border, null, null, StaticContents.loginButton, composer, 805306368, 422);
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1689713226);
                                composer.endGroup(false);
                            }
                            // The closing weight spacer and 16 gap end the visible group. The
                            // weights 1.0, 1.0, 0.4, 0.5 and 1.0 in this column decide how free
                            // height is shared.
                            SpacerKt.weightSpacer(1.0F, composer, 54);
                            SpacerKt.heightSpacer(16.0F, composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1689623946);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipRestartGroup();
                    }
                    return unit;
                }
            case 8:
                // Variant 8 delegates to renderOtpContent, which returns UnitResult.INSTANCE
                // rather than the Unit returned by the other cases.
                return renderOtpContent(p1, p2, p3);
            case 9:
                {
                    Action action = (Action) first;
                    ItemsState itemsState = (ItemsState) second;
                    Function1 onSelect = (Function1) third;
                    SelectionModel selection = (SelectionModel) fourth;
                    LayoutSizeSource layoutSizeSource = (LayoutSizeSource) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(layoutSizeSource) ? 4 : 2;
                    }
                    if (composer.canSkip(changed & 1, (changed & 0x13) != 18)) {
                        Modifier modifier = PaddingModifiers.applySize(androidx.compose.foundation.layout.b.c,
                                layoutSizeSource);
                        PaddingValues contentPadding = PaddingModifiers.paddingValues(2);
                        VerticalAlignment centerVertically = UiConstants.centerVertically;
                        SpacedArrangement arrangement = new SpacedArrangement(9.0F, false,
                                new AlignmentLambda(3, centerVertically));
                        // The item-emitting lambda is rebuilt when any of the four captures
                        // changes. action and onSelect are compared with changed, the two state
                        // objects with changedInstance, and | keeps every comparison running.
                        boolean itemsChanged = composer.changed(action) | composer.changedInstance(itemsState)
                                | composer.changed(onSelect) | composer.changedInstance(selection);
                        Object itemsValue = composer.rememberedValue();
                        if (itemsChanged || itemsValue == empty) {
                            itemsValue = new MultiCaptureLambda(itemsState, selection, action, onSelect);
                            composer.updateRememberedValue(itemsValue);
                        }
                        LazyRows.row(modifier, null, contentPadding, false, arrangement, null, null, false, null,
                                (Function1) itemsValue, composer, 24960, 490);
                    } else {
                        composer.skipRestartGroup();
                    }
                    return unit;
                }
            default:
                {
                    InputSource inputSource = (InputSource) first;
                    TextSelectionState selectionState = (TextSelectionState) second;
                    TextValue textValue = (TextValue) third;
                    ClipboardHandler clipboardHandler = (ClipboardHandler) fourth;
                    Modifier modifier = (Modifier) p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    composer.startGroup(-84507373);
                    // The touch state is rebuilt whenever the boolean composition local changes,
                    // so it always carries the current flag.
                    boolean flag = (Boolean) composer.consume(UiLocals.booleanFlag);
                    boolean flagChanged = composer.changedBoolean(flag);
                    Object touchValue = composer.rememberedValue();
                    if (flagChanged || touchValue == empty) {
                        touchValue = new TouchState(flag);
                        composer.updateRememberedValue(touchValue);
                    }
                    TouchState touchState = (TouchState) touchValue;
                    // notKeyInput is 0 only for a KeyInputSource whose code is 16. Any other
                    // source, including one that is not a key input, gives 1.
                    int notKeyInput = inputSource instanceof KeyInputSource && ((KeyInputSource) inputSource).code == 16L
                            ? 0 : 1;
                    // Handling is attached only when all four conditions hold: the window is
                    // focused, the selection state has focus, the selection is collapsed, and
                    // notKeyInput is 1. With an expanded selection, for example, the method
                    // returns ModifierCompanion.INSTANCE, not the incoming modifier.
                    if (((WindowInfoImpl) (WindowInfo) composer.consume(UiLocals.windowInfo)).isWindowFocused()
                            && selectionState.hasFocus() && TextRange.isCollapsed(textValue.selection) && notKeyInput != 0) {
                        composer.startGroup(-707487962);
                        AnnotatedText text = textValue.text;
                        long selection = textValue.selection;
                        TextRange range = new TextRange(selection);
                        boolean touchChanged = composer.changedInstance(touchState);
                        Object effectValue = composer.rememberedValue();
                        if (touchChanged || effectValue == empty) {
                            effectValue = new SelectionEffect(touchState, null, 9);
                            composer.updateRememberedValue(effectValue);
                        }
                        // The launched effect is keyed on both the text and the selection range,
                        // and its effect object is remembered per touch state.
                        Effects.launchedEffectTwoKeys(text, range, (BiAction) effectValue, composer);
                        // The pointer handler captures all five inputs and is rebuilt when any of
                        // them changes. The result wraps the incoming modifier.
                        boolean handlerChanged = composer.changedInstance(touchState)
                                | composer.changedInstance(clipboardHandler) | composer.changed(textValue)
                                | composer.changedInstance(selectionState) | composer.changed(inputSource);
                        Object handlerValue = composer.rememberedValue();
                        if (handlerChanged || handlerValue == empty) {
                            handlerValue = new PointerHandlerLambda(touchState, clipboardHandler, textValue, selectionState,
                                    inputSource, 9);
                            composer.updateRememberedValue(handlerValue);
                        }
                        baseModifier = PointerInputs.pointerInput(modifier, (Function1) handlerValue);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-705473241);
                        composer.endGroup(false);
                    }
                    // Closes the outer group on both paths before returning whichever modifier was
                    // chosen.
                    composer.endGroup(false);
                    return baseModifier;
                }
        }
    }
}
