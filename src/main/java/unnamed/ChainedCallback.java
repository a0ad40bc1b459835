/*
 * A callback that first runs its host's stored callback, unless the host is marked released, and
 * then runs its own next callback. It returns Unit in every case. invoke and run take the same
 * path. The mode fixed at construction does not change the result, because both switch branches do
 * identical work.
 */
package unnamed;

import kotlin.Unit;

public final class ChainedCallback
implements NoArgCallback {
    public final int mode;
    public final CallbackHost host;
    public final NoArgCallback next;

    public ChainedCallback(CallbackHost layoutNodeWrapper, NoArgCallback function0, int n) {
        this.mode = n;
        this.host = layoutNodeWrapper;
        this.next = function0;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        switch (this.mode) {
            default: {
                Unit unit = Unit.INSTANCE;
                CallbackHost ewrapper = this.host;
                NoArgCallback function0;
                // A released host's callback is skipped, but next still runs, so the chain
                // continues after release.
                if (!ewrapper.released) {
                    if ((function0 = ewrapper.callback) != null) {
                        function0.run();
                    }
                }
                // Either callback may be null, and a null one is simply skipped.
                if ((function0 = this.next) != null) {
                    function0.run();
                }
                return (Object)unit;
            }
            case 0: {
                Unit unit = Unit.INSTANCE;
                CallbackHost ewrapper = this.host;
                NoArgCallback function0;
                if (!ewrapper.released) {
                    if ((function0 = ewrapper.callback) != null) {
                        function0.run();
                    }
                }
                if ((function0 = this.next) != null) {
                    function0.run();
                }
                return (Object)unit;
            }
        }
    }
}
