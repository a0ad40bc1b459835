/*
 * Holds two prebuilt mx0 content lambdas and a composable function that keeps an s14 host across
 * recompositions. The host is built around the current View, density, layout direction and a
 * remembered UUID, and is rebuilt only when the view or density changes. It gets a disposer
 * registered through ps7.b and receives parameter updates through an h24 updater registered with
 * ps7.e. At the end the function records a te1 holding its arguments on the composer's scope.
 */
package unnamed;

import android.view.View;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

public abstract class eq7 {
    public static final mx0 a;
    public static final mx0 b;

    static {
        // Each lambda wraps a qx0 with its own id and fixed key and is built once when the class
        // loads.
        qx0 firstContent = new qx0(15);
        a = new mx0(1967261411, firstContent, false);
        qx0 secondContent = new qx0(16);
        b = new mx0(-1734217214, secondContent, false);
    }

    /**
     * Remembers a host view for the content, disposes it when it leaves the composition
     * and pushes the current parameters to it on every change.
     */
    public static final void a(bj2 atom, long subscriptionId, g24 action, xj divider, ComposableHolder interaction, Composer composer, int changed) {
        composer.Y(766784632);
        int dirty;
        // Each parameter owns a bit pair in changed. When the caller left that pair zero, the
        // value is checked with the composer, and dirty gets the upper bit of the pair if the
        // check returns true (for example 4 for atom) and the lower bit otherwise (2).
        if ((changed & 6) == 0) {
            dirty = (composer.h(atom) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(subscriptionId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(action) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 of changed chooses which composer check is used for the divider.
            dirty |= ((changed & 0x1000) == 0 ? composer.f(divider) : composer.h(divider)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(interaction) ? 16384 : 8192;
        }
        // When composer.N returns false the body is skipped and composer.Q() runs instead.
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            View view = (View) composer.j(ae.f);
            jn1 density = (jn1) composer.j(tz0.h);
            qd3 layoutDirection = (qd3) composer.j(tz0.n);
            pk2 state = pp8.b(composer);
            h74 currentContent = em8.c(interaction, composer);
            Object[] inputs = new Object[0];
            Object rememberedFactory = composer.K();
            wx8 empty = yy0.a;
            // Each cached value is rebuilt only when the stored one equals the yy0.a marker or its
            // inputs changed, and the new value is stored with composer.g0.
            if (rememberedFactory == empty) {
                rememberedFactory = new yo3(11);
                composer.g0(rememberedFactory);
            }
            UUID viewId = (UUID) xe8.c(inputs, (bj2) rememberedFactory, composer, 48);
            Object rememberedScope = composer.K();
            if (rememberedScope == empty) {
                rememberedScope = ps7.f(composer);
                composer.g0(rememberedScope);
            }
            f81 coroutineScope = (f81) rememberedScope;
            boolean localsChanged = composer.f(view) | composer.f(density);
            Object rememberedHost = composer.K();
            qd3 hostDirection;
            // A change in layout direction alone keeps the old host; the current direction still
            // reaches it through the updater below.
            if (!localsChanged && rememberedHost != empty) {
                hostDirection = layoutDirection;
            } else {
                s14 newHost = new s14(atom, action, subscriptionId, view, hostDirection = layoutDirection, density, viewId, divider, coroutineScope);
                rememberedHost = newHost;
                oe1 contentLambda = new oe1(currentContent, 1);
                mx0 hostContent = new mx0(-1051373467, contentLambda, true);
                p14 layout = newHost.o;
                // Before d() is called and the host is stored, the new host's layout receives the
                // parent state and a content lambda wrapping currentContent.
                layout.setParentCompositionContext(state);
                layout.q.setValue(hostContent);
                layout.r = true;
                layout.d();
                composer.g0(rememberedHost);
            }
            s14 host = (s14) rememberedHost;
            boolean hostChanged = composer.h(host);
            Object disposer = composer.K();
            if (hostChanged || disposer == empty) {
                disposer = new kw3(3, host);
                composer.g0(disposer);
            }
            ps7.b(host, (Function1) disposer, composer);
            // The updater is rebuilt when the host changes, when the dirty bits mark atom, action
            // or subscriptionId as changed, or when the direction ordinal differs; divider and
            // interaction do not trigger it.
            boolean updateNeeded = composer.h(host) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | composer.d(hostDirection.ordinal());
            Object updater = composer.K();
            if (updateNeeded || updater == empty) {
                updater = new h24(host, atom, action, subscriptionId, hostDirection);
                composer.g0(updater);
            }
            ps7.e((bj2) updater, composer);
        } else {
            composer.Q();
        }
        t85 scope = composer.r();
        if (scope != null) {
            // te1 receives the original changed value, not dirty.
            scope.d = new te1(atom, subscriptionId, action, divider, interaction, changed);
        }
    }
}
