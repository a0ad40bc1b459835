/*
 * Runs one composition pass of a constraint layout inside a Compose composer. When the pass is not
 * skipped, it resets the shared ConstraintScope, creates references, places a bordered child, and
 * places a second child below a bottom barrier. It then fills a column through the captured
 * content builder. The barrier is written into the scope as an element tree of type, direction,
 * margin and contained ids, and each step folds a value into scope.helpersHashCode. Every lambda
 * handed to the layout is cached in the composer's remembered values and rebuilt only when one of
 * its keys changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeContentLambda3 extends LambdaBase implements SuspendFunction {
    public final MutableValue state;
    public final ConstraintScope layoutScope;
    public final NoArgCallback onDisposed;
    public final LayoutSpec layoutParams;
    public final ContentConfig config;
    public final MutableValue visibleState;
    public final Invoker6 contentSlot;
    public final Function3 contentBuilder;

    public ComposeContentLambda3(MutableValue state, ConstraintScope layoutScope, NoArgCallback onDisposed, LayoutSpec layoutParams, ContentConfig config,
                                 MutableValue visibleState, Invoker6 contentSlot, Function3 contentBuilder, ExtraArgument extraArgument, CoroutineScope coroutineScope) {
        // Arity 2 matches invoke(composer, changed flags).
        super(2);
        this.state = state;
        this.layoutScope = layoutScope;
        this.onDisposed = onDisposed;
        this.layoutParams = layoutParams;
        this.config = config;
        this.visibleState = visibleState;
        this.contentSlot = contentSlot;
        this.contentBuilder = contentBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // With the low two bits of changed equal to 2 and the composer skipping, the group is
        // skipped and nothing below runs, including the state write and the hash comparison.
        if ((changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        MutableValue stateValue = this.state;
        Unit unit = Unit.INSTANCE;
        // Written on every non-skipped pass, so state receives a write each time this body
        // actually runs.
        stateValue.setValue(unit);
        ConstraintScope scope = this.layoutScope;
        // Read before reset() so the final comparison sets this pass's helper hash against the
        // value left by the previous pass.
        int previousHash = scope.helpersHashCode;
        scope.reset();
        composer.startGroup(1797867712);
        ScopeRefs scopeRefs = scope.refs;
        // Created lazily and stored back on the scope so later passes reuse the same ScopeRefs.
        if (scopeRefs == null) {
            scopeRefs = new ScopeRefs(scope);
            scope.refs = scopeRefs;
        }
        ConstraintScope refScope = (ConstraintScope) scopeRefs.scope;

        // References come from the ScopeRefs' scope; ref1 keys the first block, ref2 and ref3 feed
        // the barrier, and ref4, ref5 and ref6 position the lower children.
        CoroutineScopeHolder ref1 = refScope.createRef();
        CoroutineScopeHolder ref2 = refScope.createRef();
        CoroutineScopeHolder ref3 = refScope.createRef();
        CoroutineScopeHolder ref4 = refScope.createRef();
        CoroutineScopeHolder ref5 = refScope.createRef();
        CoroutineScopeHolder ref6 = refScope.createRef();
        refScope.createRef();
        // Sentinel the composer returns for a slot that has never stored a value, which forces the
        // first build of each remembered block.
        Object empty = Composer.Empty;

        this.layoutParams.getClass();
        composer.startGroup(1797797774);
        composer.endGroup(false);
        int hashValue = 0;
        ModifierFactory modifierCompanion = ModifierFactory.EMPTY;

        Modifier2 fillMaxWidth = androidx.compose.foundation.layout.b.c(modifierCompanion, 1.0f);
        this.config.getClass();
        long color = ColorOps.BASE_COLOR;
        DefaultShape space = DefaultShape.INSTANCE;

        Modifier2 border = BorderModifiers.border(fillMaxWidth, color, space);

        boolean ref1Changed = composer.changed(ref1);
        // Uses | rather than || so both changed checks always run, keeping the composer's slot
        // reads in the same order on every pass.
        boolean invalid = ref1Changed | composer.changedInstance(this.config);
        Object remembered = composer.rememberedValue();

        // Rebuilt only when ref1 or config differs from the last pass or the slot is still empty;
        // otherwise the cached block is reused.
        if (invalid || remembered == empty) {
            remembered = new ConstrainBlock(ref1, this.config, 5);
            composer.updateRememberedValue(remembered);
        }
        Function1 drawBehind = (Function1) remembered;

        // Ties the bordered modifier to ref2 with the cached block and emits it as an empty layout
        // node.
        Modifier2 constrained = ConstraintScope.constrainAs(border, ref2, drawBehind);
        EmptyLayout.place(composer, constrained);

        composer.startGroup(1799107586);
        composer.endGroup(false);

        RefBase[] refs = {ref2, ref3};
        // Post-increment gives this barrier the current helperId and advances the counter, so
        // another helper in the same scope gets a distinct id.
        RefBase barrierRef = new HelperRef(scope.helperId++);

        // Collects the string ids of ref2 and ref3 as the barrier's contains list.
        ElementContainer barrierPf = new ElementArray(new char[0]);
        for (RefBase ref : refs) {
            String id = ref.getId().toString();
            Element transformedPf = StringElement.from(id);
            barrierPf.add(transformedPf);
        }

        ElementContainer barrierObject = scope.containerObject(barrierRef);

        Element barrierTypePf = new StringElement("barrier".toCharArray());
        // start and end mark the first and last character index of the text: "barrier" has seven
        // characters, so end is 6.
        barrierTypePf.start = 0L;
        barrierTypePf.setEnd(6L);
        barrierObject.put("type", barrierTypePf);

        Element barrierDirectionPf = new StringElement("bottom".toCharArray());
        barrierDirectionPf.start = 0L;
        // "bottom" has six characters, so end is 5.
        barrierDirectionPf.setEnd(5L);
        barrierObject.put("direction", barrierDirectionPf);

        Element barrierMarginPf = new NumberElement(0.0f);
        barrierObject.put("margin", barrierMarginPf);

        barrierObject.put("contains", barrierPf);

        int current = scope.helpersHashCode;
        // Each fold computes hash * 1009 plus a term, modulo 1000000007; here the term is 15, so a
        // hash of 0 becomes 15, and a following ref hash of 2 would give 15 * 1009 + 2 = 15137.
        int next = ((current * 1009) + 15) % 1000000007;
        scope.helpersHashCode = next;

        for (RefBase ref : refs) {
            hashValue = ref.hashCode();
            int before = scope.helpersHashCode;
            int after = ((before * 1009) + hashValue) % 1000000007;
            scope.helpersHashCode = after;
        }
        // Float.hashCode(0.0f) is 0, so this last fold only multiplies by 1009 before the modulo.
        hashValue = Float.hashCode(0.0f);
        int before = scope.helpersHashCode;
        int after = ((before * 1009) + hashValue) % 1000000007;
        scope.helpersHashCode = after;

        // Wraps the barrier's id and reference so ref4's cached block can point at the barrier;
        // its changed check decides whether that block is rebuilt.
        AnchorRef constraintView = new AnchorRef(barrierRef.id, 0, barrierRef);
        boolean anchorChanged = composer.changed(constraintView);
        boolean invalid2 = anchorChanged | composer.changedInstance(this.config);
        Object remembered2 = composer.rememberedValue();
        if (invalid2 || remembered2 == empty) {
            remembered2 = new ConstrainBlock(constraintView, this.config, 6);
            composer.updateRememberedValue(remembered2);
        }
        Function1 drawBehind2 = (Function1) remembered2;
        Modifier2 constrained2 = ConstraintScope.constrainAs(modifierCompanion, ref4, drawBehind2);
        EmptyLayout.place(composer, constrained2);

        // The layout direction's ordinal is one of the keys below, so switching direction rebuilds
        // the bottom block.
        LayoutDirectionValue localLayoutDirection = (LayoutDirectionValue) composer.consume(Locals.LAYOUT_DIRECTION);

        boolean ref4Changed = composer.changed(ref4);
        boolean configChanged = ref4Changed | composer.changedInstance(this.config);
        boolean reverseLayout = false;
        // The constant false still goes through changedBoolean, so this slot read happens on every
        // pass like the others.
        boolean flagChanged = composer.changedBoolean(false) | configChanged;

        boolean ref6Changed = composer.changed(ref6);
        boolean invalid3 = (flagChanged | ref6Changed) | composer.changedInt(localLayoutDirection.ordinal());
        Object remembered3 = composer.rememberedValue();
        if (invalid3 || remembered3 == empty) {
            // Captures ref4, config, the false flag, ref6 and the direction; a change in any of
            // them, seen through the keys above, yields a new block.
            remembered3 = new BottomConstraintBlock(ref4, this.config, false, ref6, localLayoutDirection);
            composer.updateRememberedValue(remembered3);
        }
        Function1 measureModifier = (Function1) remembered3;

        // ref5's cached block constrains the modifier that the column receives.
        Modifier2 sizeModifier = ConstraintScope.constrainAs(modifierCompanion, ref5, measureModifier);
        Modifier2 modifier = sizeModifier;

        MutableValue visible = this.visibleState;
        boolean visibleChanged = composer.changed(visible);
        boolean scrollFlag = false;
        Invoker6 slot = this.contentSlot;
        boolean slotChanged = composer.changed(slot) | visibleChanged;

        LayoutSpec spec = this.layoutParams;
        boolean specChanged = slotChanged | composer.changedInstance(spec);

        Function3 builder = this.contentBuilder;
        boolean builderChanged = composer.changed(builder) | specChanged;

        Object remembered4 = composer.rememberedValue();

        // Rebuilt when visibleState, contentSlot, layoutParams or contentBuilder differs from the
        // last pass, so the column content follows the current captures.
        if (builderChanged || remembered4 == empty) {
            remembered4 = new ContentBuilderBlock(visible, slot, spec, builder);
            composer.updateRememberedValue(remembered4);
        }
        Function1 content = (Function1) remembered4;

        ListLayouts.column(modifier, null, null, reverseLayout, null, null, null, scrollFlag, null, content, composer, 0, 510);

        // Opens and closes an empty group before the root group is closed.
        composer.startGroup(1804668708);

        composer.endGroup(false);

        // Closes the group opened right after scope.reset(); the three other start and end pairs
        // above are already balanced.
        composer.endGroup(false);

        // 如果辅助对象的指纹发生了变化，则调用回调
        if (scope.helpersHashCode != previousHash) {
            Effects.sideEffect(this.onDisposed, composer);
        }

        // Returns Unit on the full path, while the skip path returns UnitValue.INSTANCE.
        return unit;
    }
}
