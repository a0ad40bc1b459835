// Stand-in for Firebase A/B Testing's registrar: the component factory that makes the A/B testing component.
package com.google.firebase.abt.component;

import unnamed.xm5;

public final class AbtRegistrar {
    /** The A/B testing component, over the container it reads its dependencies from. */
    public static final class AbtComponent {
        public final xm5 container;

        AbtComponent(xm5 container) {
            this.container = container;
        }
    }

    public static Object a(xm5 container) {
        return new AbtComponent(container);
    }
}
