/*
 * Holds five captured objects and, when invoked with a composer and an Integer, passes them on,
 * cast to the types one of seven rendering calls expects. arity picks the call, and each
 * constructor fixes both the arity and which slot holds which argument, so a slot's meaning
 * depends on the constructor used. Cases 2 and 3 build their content inline, caching objects
 * through the composer, and they do nothing but call Q when its N check fails. The other cases
 * hand everything to one function along with a fixed ComposerKeys.key value. Every branch returns
 * s07.a.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements qj2 {
    /**
     * Values 0, 1, 4 and 5 come only from the generic constructor; any value outside 0 to 5, such
     * as the 6 set below, reaches the default branch.
     */
    public final int arity;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Generic constructor: arity comes from the last int, and the slots take the objects in
     * argument order, with the Function3 landing in fifth.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Function3 suspendTriFunction, int i, int i2) {
        this.arity = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = suspendTriFunction;
    }

    /**
     * Sets arity 3; the holder goes to fifth while the renderer and callback take third and
     * fourth, matching the casts in case 3.
     */
    public ComposeContentLambda(Modifier2 modifier, ListState listState, ComposableHolder composableHolder, ContentRenderer contentRenderer, NoArgCallback noArgCallback) {
        this.arity = 3;
        this.first = modifier;
        this.second = listState;
        this.fifth = composableHolder;
        this.third = contentRenderer;
        this.fourth = noArgCallback;
    }

    public ComposeContentLambda(Owner owner, DialogNavigator dialogNavigator, SheetInfo sheetInfo, PopupState popupState, DialogContent screenContent) {
        this.arity = 2;
        this.first = owner;
        this.second = dialogNavigator;
        this.third = sheetInfo;
        this.fourth = popupState;
        this.fifth = screenContent;
    }

    /**
     * Sets arity 6, which the default branch handles; the modifier takes first and the UI state
     * moves to second.
     */
    public ComposeContentLambda(ConversationUiState conversationUiState, ConversationFilter conversationFilter, TranslatorState translatorState, Modifier2 modifier, TranslatorCallbacks translatorCallbacks, int i) {
        this.arity = 6;
        this.second = conversationUiState;
        this.third = conversationFilter;
        this.fourth = translatorState;
        this.first = modifier;
        this.fifth = translatorCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0:
                // The five slots go in order to ComposableRenderer.render, followed by the
                // composer and ComposerKeys.key(196609).
                rk2 settings = (rk2) obj;
                ((Integer) obj2).intValue();
                ComposableRenderer.render(
                    (Modifier) this.first,
                    (BrushValue) this.second,
                    (InputState) this.third,
                    (OutputState) this.fourth,
                    (ComposableHolder) this.fifth,
                    settings,
                    ComposerKeys.key(196609)
                );
                return s07.a;
            case 1:
                // Here first is the receiver, and the other four slots become the arguments of
                // renderLabel.
                rk2 settings2 = (rk2) obj;
                ((Integer) obj2).intValue();
                ((ComposeRenderer) this.first).renderLabel(
                    (DialogSpec) this.second,
                    (DialogStyle) this.third,
                    (ComposableHolder) this.fourth,
                    (Function3) this.fifth,
                    settings2,
                    ComposerKeys.key(196673)
                );
                return s07.a;
            case 2:
                rk2 composer = (rk2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The gate passes the low bits of the Integer to N: for 3 the arguments are 1 and
                // true, and for 2 they are 0 and false. When N reports false, only composer.Q is
                // called.
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    // The non-short-circuit | runs both h checks even when the first one reports
                    // true.
                    boolean changed = composer.h((Owner) this.first) | composer.h((DialogNavigator) this.second);
                    Object nextSlot = composer.K();
                    // The object from composer.K is reused unless an h check reported true or it
                    // is ComposerSentinels.EMPTY. Only then is a new DialogEntryEffect built from
                    // fourth, first and second and handed to g0.
                    if (changed || nextSlot == ComposerSentinels.EMPTY) {
                        nextSlot = new DialogEntryEffect((PopupState) this.fourth, (Owner) this.first, (DialogNavigator) this.second, 11);
                        composer.g0(nextSlot);
                    }
                    DialogStarter.start((Owner) this.first, (Function1) nextSlot, composer);
                    // The sheet content wraps the DialogContent from fifth; it is launched after
                    // DialogStarter has received the cached effect.
                    SheetLauncher.launch(
                        (Owner) this.first,
                        (BaseSheetInfo) this.third,
                        ComposableFactory.create(
                            -497631156,
                            new ContentWrapper((DialogContent) this.fifth, (Owner) this.first, 22),
                            composer
                        ),
                        composer,
                        384
                    );
                } else {
                    composer.Q();
                }
                return s07.a;
            case 3:
                rk2 settings3 = (rk2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Unlike case 2, the KeyedHolder is rebuilt only when composer.K yields
                // ComposerSentinels.EMPTY, because no h check is made on second.
                if (settings3.N(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Object nextSlot2 = settings3.K();
                    if (nextSlot2 == ComposerSentinels.EMPTY) {
                        nextSlot2 = new KeyedHolder((ListState) this.second, 4);
                        settings3.g0(nextSlot2);
                    }
                    Modifier modifier = ModifierUtils.then((Modifier) this.first, (Function1) nextSlot2);
                    MeasurePolicy composition = BoxKt.rememberBoxMeasurePolicy(ComposeNodeKeys.topStart, true);
                    int hashCode = Long.hashCode(settings3.T);
                    CompositionLocals compositionLocals = settings3.l();
                    Modifier2 materializedModifier = LayoutModifiers.materialize(settings3, modifier);
                    SurfaceSettings.defaults.getClass();
                    settings3.a0();
                    if (settings3.S) {
                        settings3.k(LayoutNode.X);
                    } else {
                        settings3.j0();
                    }
                    // The policy, the locals and the hash are set before endUpdate, and the
                    // materialized modifier is set only after it.
                    ComposerUpdater.set(ComposeNodeKeys.COMPOSITION, settings3, composition);
                    ComposerUpdater.set(ComposeNodeKeys.LOCAL_MAP, settings3, compositionLocals);
                    ComposerUpdater.set(ComposeNodeKeys.HASH, settings3, Integer.valueOf(hashCode));
                    ComposerUpdater.endUpdate(settings3);
                    ComposerUpdater.set(ComposeNodeKeys.MODIFIER, settings3, materializedModifier);
                    ((ComposableHolder) this.fifth).invoke(settings3, 0);
                    ((ContentRenderer) this.third).render((NoArgCallback) this.fourth, settings3, 6);
                    // Comes after both content calls: the holder ran with 0, and then the renderer
                    // received the callback from fourth and 6.
                    settings3.p(true);
                } else {
                    settings3.Q();
                }
                return s07.a;
            case 4:
                rk2 composer2 = (rk2) obj;
                ((Integer) obj2).intValue();
                StyleHelper.apply(
                    (StyleCopier) this.first,
                    (String) this.second,
                    (String) this.third,
                    (Map) this.fourth,
                    (NoArgCallback) this.fifth,
                    composer2,
                    ComposerKeys.key(1)
                );
                return s07.a;
            case 5:
                rk2 composer3 = (rk2) obj;
                ((Integer) obj2).intValue();
                // Reachable only through the generic constructor, whose slots must then hold these
                // five types in this order.
                ConversationScreen.show(
                    (ConversationUiState) this.first,
                    (ConversationFilter) this.second,
                    (ConversationSettings) this.third,
                    (Function1) this.fourth,
                    (NoArgCallback) this.fifth,
                    composer3,
                    ComposerKeys.key(73)
                );
                return s07.a;
            default:
                rk2 composer4 = (rk2) obj;
                ((Integer) obj2).intValue();
                // Reads the six-argument constructor's layout: the UI state from second and the
                // modifier from first.
                TranslatorScreenKt.TranslatorScaffold(
                    (ConversationUiState) this.second,
                    (ConversationFilter) this.third,
                    (TranslatorState) this.fourth,
                    (Modifier) this.first,
                    (TranslatorCallbacks) this.fifth,
                    composer4,
                    ComposerKeys.key(73)
                );
                return s07.a;
        }
    }
}
