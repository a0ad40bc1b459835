/*
 * Compose UI for a conversation list. ConversationsRoute obtains a ConversationsViewModel, reads
 * two of its observed values, remembers callbacks bound to it and hands everything to
 * ConversationsScreen, which puts a top bar and a list inside ScreenScaffold. ConversationItem
 * draws one entry with a title, an optional label, a delete icon and optional subtitle and preview
 * lines. Each composable packs per-argument change flags into a dirty int, swaps remembered
 * fallbacks in for omitted lambdas, skips its body when nothing changed and registers a restart
 * lambda that captures its arguments. The last four static helpers enter, restore and run code
 * under w56 snapshots with read observers.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.vekoby.app.R;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ConversationScreenKt {
    /**
     * The three trailing lambdas may be omitted through bits 0x10, 0x20 and 0x40 of defaults;
     * remembered fallbacks then take their place.
     */
    public static final void ConversationsScreen(ConversationUiState uiState, ConversationFilter filter,
            ConversationListState listState, ConversationActions actions, Function0 onTopBarAction, Function1 onConversationClick,
            Function1 onConversationDelete, rk2 composer, int changed, int defaults) {
        composer.Y(738955089);
        // Each argument has a flag slot. A change reported by h or f sets the upper flag (4 for
        // uiState, 32 for filter, then 256 and 2048); no change sets the lower one (2, 16, 128,
        // 1024). Bits the caller passed in changed are kept.
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.h(filter) ? 32 : 16)
                | (composer.f(listState) ? 256 : 128) | (composer.f(actions) ? 2048 : 1024);
        int actionDefault = defaults & 0x10;
        int dirtyWithAction;
        Function0 topBarAction;
        // An omitted lambda gets both flags of its slot (0x6000 here), so its lower flag is always
        // set and it never blocks a skip.
        if (actionDefault != 0) {
            dirtyWithAction = dirty | 0x6000;
            topBarAction = onTopBarAction;
        } else {
            topBarAction = onTopBarAction;
            dirtyWithAction = dirty | (composer.h(onTopBarAction) ? 16384 : 8192);
        }
        int clickDefault = defaults & 0x20;
        int dirtyWithClick;
        Function1 clickHandler;
        if (clickDefault != 0) {
            dirtyWithClick = dirtyWithAction | 0x30000;
            clickHandler = onConversationClick;
        } else {
            clickHandler = onConversationClick;
            dirtyWithClick = dirtyWithAction | (composer.h(onConversationClick) ? 131072 : 65536);
        }
        int deleteDefault = defaults & 0x40;
        int dirtyAll;
        Function1 deleteHandler;
        if (deleteDefault != 0) {
            dirtyAll = dirtyWithClick | 0x180000;
            deleteHandler = onConversationDelete;
        } else {
            deleteHandler = onConversationDelete;
            dirtyAll = dirtyWithClick | (composer.h(onConversationDelete) ? 1048576 : 524288);
        }
        // The mask keeps bit 0 and the lower flag of each of the seven slots. 599186 (0x92492)
        // means every lower flag is set and bit 0 is clear, and only then is the second argument
        // false. Example: a new uiState adds 4 instead of 2, the masked value differs and the body
        // runs; otherwise Q skips it.
        if (composer.N(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            // K returns the value remembered at this position, and yy0.a marks an empty slot. Only
            // an empty slot gets a fallback, built and stored with g0, so the same instance is
            // reused on later passes.
            wx8 empty = yy0.a;
            if (actionDefault != 0) {
                Object remembered = composer.K();
                if (remembered == empty) {
                    remembered = new NoOpAction(1);
                    composer.g0(remembered);
                }
                topBarAction = (bj2) remembered;
            }
            if (clickDefault != 0) {
                Object remembered = composer.K();
                if (remembered == empty) {
                    remembered = new DefaultCallbacks(13);
                    composer.g0(remembered);
                }
                clickHandler = (Function1) remembered;
            }
            if (deleteDefault != 0) {
                Object remembered = composer.K();
                if (remembered == empty) {
                    remembered = new DefaultCallbacks(13);
                    composer.g0(remembered);
                }
                deleteHandler = (Function1) remembered;
            }
            // The title comes from the brain_conversations string. go7.c wraps the top bar and
            // list bodies under fixed keys, and the list receives the resolved click and delete
            // handlers.
            ScreenScaffoldKt.ScreenScaffold(uiState, filter, jn8.c(R.string.brain_conversations, composer), null, null,
                    null, null, false, false, null,
                    go7.c(-1861070522, new ConversationsTopBarContent(0, topBarAction), composer), null, null, false,
                    null, null, false, null, 0, null,
                    go7.c(799247970,
                            new ConversationListContent(actions, listState, clickHandler, deleteHandler, 1), composer),
                    composer, dirtyAll & 0xe | 0x48 | dirtyAll & 0x70, 196608, 196608, 33521656);
        } else {
            // Skipped pass: the lambdas keep the values that were passed in.
            composer.Q();
        }
        // When r yields a scope, its d field gets a ScaffoldLambda. It holds the arguments, the
        // resolved handlers and the original changed and defaults, so the screen can run again
        // alone with the same inputs.
        t85 scope = composer.r();
        if (scope != null) {
            scope.d = new ScaffoldLambda(uiState, filter, listState, actions, topBarAction, clickHandler,
                    deleteHandler, changed, defaults);
        }
    }

    /**
     * Draws one conversation. Bits 4 and 8 of defaults mark onClick and onDelete as omitted.
     */
    public static final void ConversationItem(ConversationItemData conversation, boolean selected, Function1 onClick,
            Function1 onDelete, rk2 composer, int changed, int defaults) {
        String label = conversation.label;
        composer.Y(1527006102);
        int dirty;
        // Flags are computed only for slots the caller left at zero. Bit 8 of changed picks h over
        // f for the conversation, and selected is compared with g.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(conversation) : composer.h(conversation)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        int clickDefault = defaults & 4;
        if (clickDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        int deleteDefault = defaults & 8;
        Function1 deleteHandler;
        if (deleteDefault != 0) {
            dirty |= 0xc00;
            deleteHandler = onDelete;
        } else if ((changed & 0xc00) == 0) {
            deleteHandler = onDelete;
            dirty |= composer.h(onDelete) ? 2048 : 1024;
        } else {
            deleteHandler = onDelete;
        }
        Function1 clickHandler;
        Function1 resolvedDeleteHandler;
        // The same skip rule over four slots: 1170 (0x492) means every lower flag is set and bit 0
        // is clear.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            wx8 empty = yy0.a;
            if (clickDefault != 0) {
                Object remembered = composer.K();
                if (remembered == empty) {
                    remembered = new DefaultCallbacks(13);
                    composer.g0(remembered);
                }
                clickHandler = (Function1) remembered;
            } else {
                clickHandler = onClick;
            }
            if (deleteDefault != 0) {
                Object remembered = composer.K();
                if (remembered == empty) {
                    remembered = new DefaultCallbacks(13);
                    composer.g0(remembered);
                }
                deleteHandler = (Function1) remembered;
            }
            // Status 2 gives factor 0.4 to jg8.a, and any other status gives 1.0.
            int archived = conversation.status == 2 ? 1 : 0;
            t24 modifier = t24.g;
            w24 alphaModifier = jg8.a(androidx.compose.foundation.layout.b.g(
                    androidx.compose.foundation.layout.b.c(modifier, 1.0F), 120.0F, 0.0F, 2),
                    archived != 0 ? 0.4F : 1.0F);
            long cardColor;
            // Selected items use theme color k and others use f. Each branch opens a group under
            // its own key, and p(false) closes it, so the composer can tell which branch ran.
            if (selected) {
                composer.W(-1425934342);
                cardColor = hp8.b(composer).k;
            } else {
                composer.W(-1425933599);
                cardColor = hp8.b(composer).f;
            }
            composer.p(false);
            w24 styledModifier = ml8.a(alphaModifier, 1.0F, cardColor, qj5.b(16.0F));
            int conversationBits = dirty & 0xe;
            // The click listener is rebuilt when onClick's slot says changed ((dirty & 0x380) ==
            // 256), when the conversation's slot holds 4, when h is true while bit 8 of changed is
            // set, or when the slot is empty. Example: changed 0 and h(onClick) true add 256, so a
            // new ConversationItemAction is stored. A defaulted onClick gives 0x180 and does not
            // force a rebuild.
            int clickChanged = ((dirty & 0x380) == 256 ? 1 : 0)
                    | (conversationBits != 4 && ((dirty & 8) == 0 || !composer.h(conversation)) ? 0 : 1);
            Object clickListener = composer.K();
            if (clickChanged != 0 || clickListener == empty) {
                clickListener = new ConversationItemAction(clickHandler, conversation, 0);
                composer.g0(clickListener);
            }
            w24 clickableModifier = cy7.j(androidx.compose.foundation.b.c(styledModifier, false, null, null,
                    (bj2) clickListener, 15), 14.0F, 12.0F, 12.0F, 16.0F);
            // Column node. Its policy, the locals from l, a key from the composer's T and the
            // modifier are computed first. Then a0 starts the node, and S decides between creating
            // one from LayoutNode.X via k and reusing the current one via j0.
            ku0 columnPolicy = iu0.a(jq.c, t92.t, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            pu4 columnLocals = composer.l();
            w24 columnModifier = up8.f(composer, clickableModifier);
            composer.a0();
            boolean inserting = composer.S;
            wt2 nodeFactory = LayoutNode.X;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            // These setters run after the node is created or reused. Each nr8.d applies one value
            // through its rx0 setter, and nr8.c runs between the key and the modifier.
            rx0 setPolicy = t92.z;
            nr8.d(setPolicy, composer, columnPolicy);
            rx0 setLocals = t92.y;
            nr8.d(setLocals, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            rx0 setKey = t92.A;
            nr8.d(setKey, composer, columnKeyValue);
            nr8.c(composer);
            rx0 setModifier = t92.x;
            nr8.d(setModifier, composer, columnModifier);
            k30 centerVertically = t92.q;
            // Row inside the column, aligned by t92.q and built with the same steps and setters.
            ak5 rowPolicy = zj5.a(jq.a, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            pu4 rowLocals = composer.l();
            w24 rowModifier = up8.f(composer, modifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            nr8.d(setPolicy, composer, rowPolicy);
            nr8.d(setLocals, composer, rowLocals);
            uz0.n(rowKey, composer, setKey, composer);
            nr8.d(setModifier, composer, rowModifier);
            // The title takes the ye3(1.0F, true) modifier with 8.0F padding and is drawn with
            // text style e.
            w24 titleModifier = cy7.k(new ye3(1.0F, true), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            lk6.b(conversation.title, titleModifier, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, hp8.c(composer).e,
                    composer, 0, 24960, 110588);
            // The label is drawn only when non-empty, on a wt0.b(k, 0.2F) background with
            // qj5.b(5.0F), after an 8.0F spacer. An empty label still opens and closes its own
            // group.
            if (label.length() > 0) {
                composer.W(-138759227);
                um8.a(8.0F, composer, 6);
                lk6.b(label, cy7.h(zb4.b(modifier, wt0.b(hp8.b(composer).k, 0.2F), qj5.b(5.0F)), 6.0F, 4.0F), 0L,
                        0L, 0L, null, 0L, 0, false, 0, 0,
                        bl6.a(hp8.c(composer).u, 0L, fp8.f(9), eg2.m, null, 0L, 0L, null, 16777209), composer, 0, 0,
                        131068);
                composer.p(false);
            } else {
                composer.W(-138316206);
                composer.p(false);
            }
            um8.a(8.0F, composer, 6);
            w24 iconSizeModifier = androidx.compose.foundation.layout.b.l(modifier, 20.0F);
            // The delete listener follows the same rebuild rule, with onDelete's slot masked by
            // 0x1c00 and 2048 as its changed flag. When nothing forces a rebuild, the remembered
            // listener is kept.
            int deleteChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            int deleteInvalid = (conversationBits != 4 && ((dirty & 8) == 0 || !composer.h(conversation)) ? 0 : 1)
                    | deleteChanged;
            Object deleteListener = composer.K();
            if (deleteInvalid == 0 && deleteListener != empty) {
                resolvedDeleteHandler = deleteHandler;
            } else {
                deleteListener = new ConversationItemAction(resolvedDeleteHandler = deleteHandler, conversation, 1);
                composer.g0(deleteListener);
            }
            // fq7.a attaches the delete listener to the 20.0F icon modifier. The icon uses
            // icn_delete with the brain_delete_conversation description.
            w24 iconModifier = fq7.a(6, (bj2) deleteListener, composer, iconSizeModifier);
            px2.b(iy7.a(R.drawable.icn_delete, composer, 0), jn8.c(R.string.brain_delete_conversation, composer),
                    iconModifier, wt0.j, composer, 3080, 0);
            // p(true) closes the row node. The column node is closed by the p(true) at the end of
            // the body.
            composer.p(true);
            String subtitle = conversation.subtitle;
            // Subtitle and preview are each drawn only when non-null, after a 10.0F spacer. Within
            // each pair the two group keys differ by one, so the null and non-null shapes stay
            // apart.
            if (subtitle == null) {
                composer.W(-2054226895);
                composer.p(false);
            } else {
                composer.W(-2054226894);
                um8.d(10.0F, composer, 6);
                lk6.b(subtitle, null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, hp8.c(composer).b, composer, 0, 24960,
                        110590);
                composer.p(false);
            }
            String preview = conversation.preview;
            if (preview == null) {
                composer.W(-2053973842);
                composer.p(false);
            } else {
                composer.W(-2053973841);
                um8.d(10.0F, composer, 6);
                lk6.b(preview, null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0,
                        bl6.a(hp8.c(composer).b, 0L, 0L, eg2.n, null, 0L, 0L, null, 16777211), composer, 0, 24960,
                        110590);
                composer.p(false);
            }
            composer.p(true);
        } else {
            // Skipped pass: the handlers stay as passed, so the restart lambda captures them.
            composer.Q();
            clickHandler = onClick;
            resolvedDeleteHandler = deleteHandler;
        }
        // The restart lambda calls this again with the resolved handlers and the original changed
        // and defaults.
        t85 scope = composer.r();
        if (scope != null) {
            scope.d = new ConversationItemRestart(conversation, selected, clickHandler, resolvedDeleteHandler, changed,
                    defaults);
        }
    }

    /**
     * Resolves a ConversationsViewModel unless the caller's flags allow reusing the passed one,
     * then feeds its data and callbacks to ConversationsScreen.
     */
    public static final void ConversationsRoute(ConversationsViewModel viewModel, rk2 composer, int changed) {
        composer.Y(1642907267);
        // Bit 2 is always added, so (dirty & 3) != 2 is true only when bit 0 of changed is set.
        int dirty = changed | 2;
        ConversationsViewModel resolvedViewModel;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            // S and q bracket the default-argument phase. When bit 0 of changed is set and x() is
            // false, the passed viewModel is kept; otherwise one is looked up from the
            // ViewModelStoreOwner.
            composer.S();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                resolvedViewModel = viewModel;
            } else {
                n87 owner = sp3.a(composer);
                // Without an owner, w70.p gets the message and the method returns early, so no
                // restart lambda is registered on that pass.
                if (owner == null) {
                    w70.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ua1 extras = er8.a(owner);
                jq5 viewModelScope = hc3.a(composer);
                // fv8.a receives the ConversationsViewModel class, the owner's f() value, the
                // extras from er8.a and the scope from hc3.a.
                resolvedViewModel = (ConversationsViewModel) fv8.a(od5.a(ConversationsViewModel.class), owner.f(),
                        extras, viewModelScope, null);
            }
            composer.q();
            jq5 scope = hc3.a(composer);
            // ba3.d builds the ConversationUiState object once, and it is rebuilt only when the
            // hc3.a scope reports a change.
            boolean scopeChanged = composer.f(null) | composer.f(scope);
            Object remembered = composer.K();
            wx8 empty = yy0.a;
            if (scopeChanged || remembered == empty) {
                remembered = ba3.d(ConversationUiState.class, scope, null, null, composer);
                composer.g0(remembered);
            }
            ConversationUiState uiState = (ConversationUiState) remembered;
            // Both view-model values are read through yt8.a on every pass. The uiState value is
            // passed on as the filter, and the listState value as the list state.
            x96 uiStateValue = yt8.a(resolvedViewModel.uiState, composer);
            x96 listStateValue = yt8.a(resolvedViewModel.listState, composer);
            ConversationFilter filter = (ConversationFilter) uiStateValue.getValue();
            ConversationListState listState = (ConversationListState) listStateValue.getValue();
            ConversationActions actions = resolvedViewModel.actionBar;
            // Each of the three callbacks is remembered and rebuilt only when h reports a
            // different view model, so ConversationsScreen receives stable instances.
            boolean actionChanged = composer.h(resolvedViewModel);
            Object actionListener = composer.K();
            if (actionChanged || actionListener == empty) {
                actionListener = new ViewModelActions(8, resolvedViewModel);
                composer.g0(actionListener);
            }
            bj2 topBarAction = (bj2) actionListener;
            boolean clickChanged = composer.h(resolvedViewModel);
            Object clickListener = composer.K();
            if (clickChanged || clickListener == empty) {
                clickListener = new ConversationsCallbacks(resolvedViewModel, 0);
                composer.g0(clickListener);
            }
            Function1 clickHandler = (Function1) clickListener;
            boolean deleteChanged = composer.h(resolvedViewModel);
            Object deleteListener = composer.K();
            if (deleteChanged || deleteListener == empty) {
                deleteListener = new ConversationsCallbacks(resolvedViewModel, 1);
                composer.g0(deleteListener);
            }
            // defaults is 0, so ConversationsScreen uses all three callbacks as given.
            ConversationsScreen(uiState, filter, listState, actions, topBarAction, clickHandler,
                    (Function1) deleteListener, composer, 72, 0);
        } else {
            composer.Q();
            resolvedViewModel = viewModel;
        }
        // The restart lambda captures the resolved view model, so a later run reuses it.
        t85 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new RouteRestart(resolvedViewModel, changed, 7);
        }
    }

    /**
     * Returns the w56 currently held by c66.b.
     */
    public static w56 d() {
        return (w56) c66.b.b();
    }

    /**
     * Prepares a snapshot for a read. A vu6 whose t equals jp8.b(), or a wu6 whose i does, is
     * reused with its observer field (r or h) cleared. Any other input gets a new snapshot from
     * c66.e, entered with j().
     */
    public static w56 e(w56 snapshot) {
        if (snapshot instanceof vu6) {
            vu6 mutableSnapshot = (vu6) snapshot;
            if (mutableSnapshot.t == jp8.b()) {
                mutableSnapshot.r = null;
                return snapshot;
            }
        }
        if (snapshot instanceof wu6) {
            wu6 readOnlySnapshot = (wu6) snapshot;
            if (readOnlySnapshot.i == jp8.b()) {
                readOnlySnapshot.h = null;
                return snapshot;
            }
        }
        w56 created = c66.e(snapshot, null, false);
        created.j();
        return created;
    }

    /**
     * Runs block with readObserver active and returns its result.
     */
    public static Object f(xn1 readObserver, bj2 block) {
        w56 current = (w56) c66.b.b();
        if (current instanceof vu6) {
            vu6 mutableSnapshot = (vu6) current;
            // Fast path: the current vu6 whose t matches jp8.b() gets a read observer that c66.i
            // combines from readObserver and the old one. The finally block puts r and s back even
            // when block throws.
            if (mutableSnapshot.t == jp8.b()) {
                Function1 previousRead = mutableSnapshot.r;
                Function1 previousWrite = mutableSnapshot.s;
                try {
                    ((vu6) current).r = c66.i(readObserver, previousRead, true);
                    ((vu6) current).s = previousWrite;
                    return block.b();
                } finally {
                    mutableSnapshot.r = previousRead;
                    mutableSnapshot.s = previousWrite;
                }
            }
        }
        w56 snapshot;
        // Otherwise u(readObserver) makes a child of the current snapshot. When there is no
        // current snapshot, or it is an f74, a new vu6 is created around it instead.
        if (current != null && !(current instanceof f74)) {
            snapshot = current.u(readObserver);
        } else {
            snapshot = new vu6(current instanceof f74 ? (f74) current : null, readObserver, null, true, false);
        }
        Object result;
        try {
            // j enters the snapshot and returns the previous one. q restores that previous
            // snapshot before c is called on the new one, and both steps run even when block
            // throws.
            w56 previous = snapshot.j();
            try {
                result = block.b();
            } finally {
                w56.q(previous);
            }
        } finally {
            snapshot.c();
        }
        return result;
    }

    /**
     * When both arguments are the same object, its observer field gets readObserver back; a type
     * other than vu6 or wu6 is passed to ls1.h. When they differ, w56.q receives snapshot and c is
     * called on previous.
     */
    public static void g(w56 snapshot, w56 previous, Function1 readObserver) {
        if (snapshot == previous) {
            if (snapshot instanceof vu6) {
                ((vu6) snapshot).r = readObserver;
                return;
            }
            if (snapshot instanceof wu6) {
                ((wu6) snapshot).h = readObserver;
                return;
            }
            ls1.h("Non-transparent snapshot was reused: ", snapshot);
            return;
        }
        w56.q(snapshot);
        previous.c();
    }
}
