/*
 * Implements a single-argument function whose behaviour is chosen by an integer id fixed at
 * construction, so one class can serve as many small callbacks. Branches include string helpers, a
 * builder that fills a target with groups derived from device name rules, blocks that add type
 * bindings and a keyed registration to a definition scope, format-builder steps that append
 * separators and handlers, and a walk through Context wrappers to find an Activity. Ids 26 and 27
 * chain, because 26 attaches a new instance with id 27. Several branches only cast their argument
 * and return Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

// Holds several single-argument lambdas; the id selects which body runs.
public final class DispatchFunction implements Function1 {
    /**
     * Selects the switch branch in invoke; ids 0–28 have their own branches and any other id falls
     * to the default.
     */
    public final int id;

    public DispatchFunction(int i) {
        this.id = i;
    }

    /**
     * The int argument and the marker are ignored, so instances made this way always run the id 14
     * branch.
     */
    public DispatchFunction(int i, LambdaMarker marker) {
        this.id = 14;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        // Values shared by several branches: the empty defaults, the model root used as the last
        // part of registration keys, Unit for branches with no result, and obj2 as the null
        // result.
        Defaults emptyList = Defaults.EMPTY;
        ModelRoot modelRoot = ModelStore.ROOT;
        boolean z = true;
        Object obj2 = null;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Gathers every name from each device rule, wraps each name in a NameMatchRule, runs
            // that rule against a fresh ValueHolder, and turns the resulting prefix into a
            // GroupDescriptor; the new list replaces targetHolder.groups.
            case 0:
                TargetHolder targetHolder = (TargetHolder) obj;
                ArrayList configurers = new ArrayList<>();
                Iterable rules = DeviceConstants.RULES;
                ArrayList names = new ArrayList<>();
                for (DeviceMatchRule deviceMatchRule : (Iterable<DeviceMatchRule>) rules) {
                    ListUtils.addAll(names, deviceMatchRule.names);
                }
                for (String name : (ArrayList<String>) names) {
                    configurers.add(new NameMatchRule(name, 11));
                }
                ArrayList groups = new ArrayList<>();
                for (Function1 configurer : (ArrayList<Function1>) configurers) {
                    ValueHolder valueHolder = new ValueHolder();
                    // The configurer leaves its result in valueHolder.value, and a holder left at
                    // null contributes no prefix.
                    configurer.invoke(valueHolder);
                    ValueList valueList = Collections3.newValueList();
                    Prefix prefix = (Prefix) valueHolder.value;
                    if (prefix != null) {
                        valueList.add(prefix);
                    }
                    valueList.addAll(new ArrayList(Collections3.sizeOrDefault(emptyList, 10)));
                    valueList.addAll(emptyList);
                    valueList.addAll(emptyList);
                    ValueList builtList = Collections3.build(valueList);
                    // An empty built list becomes null, so no group descriptor is added for that
                    // name.
                    if (builtList.isEmpty()) {
                        builtList = null;
                    }
                    if (builtList != null) {
                        if (builtList.isEmpty()) {
                            Errors.require("Failed requirement.");
                            return obj2;
                        }
                    } else {
                        builtList = null;
                    }
                    GroupDescriptor groupDescriptor;
                    if (builtList != null) {
                        groupDescriptor = new GroupDescriptor(builtList);
                    } else {
                        groupDescriptor = null;
                    }
                    if (groupDescriptor != null) {
                        groups.add(groupDescriptor);
                    }
                }
                targetHolder.groups = groups;
                obj2 = unit;
                return obj2;
            case 1:
                // For example, "  hi " becomes "hi".
                return StringsKt.trim((String) obj).toString();
            case 2:
                // True only when the cached state's name has at least one character.
                if (((String) ((CachedWakeWordState) obj).name).length() <= 0) {
                    z = false;
                }
                return z;
            case 3:
                ValueBox valueBox = (ValueBox) obj;
                return valueBox.value;
            case 4:
                MemoHost memoHost = (MemoHost) obj;
                Memo memo = memoHost.memo;
                // The memo is created on first use and cached on the host, so later calls reuse
                // the same instance.
                if (memo == null) {
                    memo = new Memo(0, memoHost);
                    memoHost.memo = memo;
                }
                return (String) memo.get(1);
            case 5:
                String path = (String) obj;
                // Returns the text after the last slash, or the whole string when there is no
                // slash; "a/b/c.txt" gives "c.txt".
                return StringsKt.substringAfterLast(path, '/', path);
            case 6:
                LayoutNode markSubtreeNeedsRemeasure = (LayoutNode) obj;
                markSubtreeNeedsRemeasure.I = true;
                return unit;
            case 7:
                AlignedDrawable alignedDrawable = (AlignedDrawable) obj;
                return unit;
            case 8:
                List dimensions = (List) obj;
                // Expects at least two numbers, converted through Number.intValue into the two
                // components; a shorter list throws IndexOutOfBoundsException.
                return new Dimension(((Number) dimensions.get(0)).intValue(), ((Number) dimensions.get(1)).intValue());
            // Ids 9, 10 and 11 ignore their argument and return the empty defaults, a boxed -1 and
            // null respectively.
            case 9:
                return emptyList;
            case 10:
                return -1;
            case 11:
                return null;
            case 12:
                AlignedDrawable alignedDrawable2 = (AlignedDrawable) obj;
                return unit;
            case 13:
                List offsetParts = (List) obj;
                // Same two-element conversion as id 8, producing an Offset2.
                return new Offset2(((Number) offsetParts.get(0)).intValue(), ((Number) offsetParts.get(1)).intValue());
            case 14:
                ProviderRegistry providerRegistry = (ProviderRegistry) obj;
                return unit;
            case 15:
                async inflate = (async) obj;
                return unit;
            case 16:
                List values = (List) obj;
                return unit;
            case 17:
                TransientValue internal = (TransientValue) obj;
                return unit;
            case 18:
                Definable useRouterAction = (Definable) obj;
                // Adds a DirectiveHost binding, binds it to the Matcher type and registers it
                // under a key made of the type name, an empty qualifier and the model root, then
                // adds SessionsList and IosHost bindings.
                Factory requestFactory = new Factory(11, (byte) 0);
                TypedBinding module = new TypedBinding(ClassReferences.of(DirectiveHost.class), null, requestFactory, 2);
                ChannelBinding binding = new ChannelBinding(module);
                useRouterAction.addBinding(binding);
                // bind and register both use the same binding object that was just added.
                ClassReference matcherClass = ClassReferences.of(Matcher.class);
                module.bind(matcherClass);
                // key format: "<type name>:<qualifier>:<scope>"
                useRouterAction.register(new StringBuilder(NameUtil.nameOf(matcherClass)).append(':').append("").append(':').append(modelRoot).toString(), binding);
                Factory1 sessionsFactory = new Factory1(16);
                TypedBinding module2 = new TypedBinding(ClassReferences.of(SessionsList.class), null, sessionsFactory, 2);
                useRouterAction.addBinding(new ChannelBinding(module2));
                Factory tokenFactory = new Factory(12, (byte) 0);
                TypedBinding module3 = new TypedBinding(ClassReferences.of(IosHost.class), null, tokenFactory, 2);
                useRouterAction.addBinding(new ChannelBinding(module3));
                return unit;
            case 19:
                sync txnModule = (sync) obj;
                return unit;
            case 20:
                // Returns the next link only when it is itself an Entry, and null otherwise.
                Link next = ((Entry) obj).next;
                if (next instanceof Entry) {
                    obj2 = next;
                }
                return obj2;
            case 21:
                Entry stackTraceElement = (Entry) obj;
                // For example, key "a" with value 1 gives "a=1"; a null key or value prints as
                // "null".
                return stackTraceElement.key + "=" + stackTraceElement.value;
            case 22:
                CompositionLocals ambientList = (CompositionLocals) obj;
                // Returns null if a context that is not a ContextWrapper is reached first;
                // Activity extends ContextWrapper, so each step checks for it before unwrapping.
                LocalKey contextKey = Accessors.CONTEXT;
                // unwrap the context chain until an Activity is found
                for (Context context = (Context) LocalLookup.read(ambientList, contextKey); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                    if (context instanceof Activity) {
                        obj2 = context;
                        break;
                    }
                }
                return (Activity) obj2;
            case 23:
                // Ids 23 and 24 append a literal lowercase or uppercase t to the format being
                // built.
                Symbols.appendChar((CharTarget) obj, 't');
                return unit;
            case 24:
                Symbols.appendChar((CharTarget) obj, 'T');
                return unit;
            case 25:
                FormatBuilder formatBuilder = (FormatBuilder) obj;
                Registry defaultRegistry = Registries.DEFAULT;
                return unit;
            case 26:
                FormatBuilder formatBuilder2 = (FormatBuilder) obj;
                // Appends ':' and a handler wrapping FieldBinding(2), then hands a new id 27
                // instance to Symbols.attach; that instance appends '.' and a fraction handler
                // when it is invoked.
                Symbols.appendChar(formatBuilder2, ':');
                ((HandlerHost) formatBuilder2).addHandler(new Binding(new FieldBinding(2)));
                Symbols.attach(formatBuilder2, new DispatchFunction(27));
                return unit;
            case 27:
                FormatBuilder formatBuilder3 = (FormatBuilder) obj;
                Symbols.appendChar(formatBuilder3, '.');
                ((HandlerHost) formatBuilder3).addHandler(new Binding(new FractionBinding()));
                return unit;
            case 28:
                Definable useRouterAction2 = (Definable) obj;
                // Follows the id 18 pattern for RecordPageHost, then adds RecordPageModel and
                // SessionModel bindings and a Propagator binding built with last argument 1 and
                // wrapped as an InstanceBinding.
                Factory requestFactory2 = new Factory(15, (byte) 0);
                TypedBinding module4 = new TypedBinding(ClassReferences.of(RecordPageHost.class), null, requestFactory2, 2);
                ChannelBinding binding2 = new ChannelBinding(module4);
                useRouterAction2.addBinding(binding2);
                ClassReference matcherClass2 = ClassReferences.of(Matcher.class);
                module4.bind(matcherClass2);
                useRouterAction2.register(new StringBuilder(NameUtil.nameOf(matcherClass2)).append(':').append("").append(':').append(modelRoot).toString(), binding2);
                Factory1 recordFactory = new Factory1(17);
                TypedBinding module5 = new TypedBinding(ClassReferences.of(RecordPageModel.class), null, recordFactory, 2);
                useRouterAction2.addBinding(new ChannelBinding(module5));
                Factory sessionFactory = new Factory(16, (byte) 0);
                TypedBinding module6 = new TypedBinding(ClassReferences.of(SessionModel.class), null, sessionFactory, 2);
                useRouterAction2.addBinding(new ChannelBinding(module6));
                Factory propagatorFactory = new Factory(17, (byte) 0);
                TypedBinding module7 = new TypedBinding(ClassReferences.of(Propagator.class), null, propagatorFactory, 1);
                useRouterAction2.addBinding(new InstanceBinding(module7));
                return unit;
            default:
                // Any id without a branch casts its argument to String, so a non-String throws
                // ClassCastException, and then returns Unit.
                String it = (String) obj;
                return unit;
        }
    }
}
