/*
 * m61 callback on a finished yz8 task. The constructor fixes g: 0 for the one-argument form and 1
 * for the form taking a bz.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.util.concurrent.ExecutionException;

public final class vm2 implements m61 {
    public final int g;
    public final String h;

    public vm2(String h) {
        g = 0;
        this.h = h;
    }

    public vm2(bz owner, String h) {
        g = 1;
        this.h = h;
    }

    @Override
    public final Object p(yz8 task) throws ExecutionException {
        int variant = this.g;
        String expected = this.h;
        switch (variant) {
            // Variant 0: a failed task (l() false) becomes an ExecutionException with i() as the
            // cause. A result that is empty or does not end with h also fails. Otherwise h itself
            // is returned, not the result.
            case 0:
                {
                    if (!task.l()) {
                        throw new ExecutionException(task.i());
                    }
                    String result = (String) task.j();
                    if (TextUtils.isEmpty(result) || !result.endsWith(expected)) {
                        throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
                    }
                    return expected;
                }
            // Variant 1 never throws. A failure becomes oo8.d of bz.u(task), and a success becomes
            // oo8.e of a Pair holding the result and h.
            default:
                {
                    yz8 next;
                    if (!task.l()) {
                        next = oo8.d(bz.u(task));
                    } else {
                        String result = (String) task.j();
                        next = oo8.e(new Pair<>(result, expected));
                    }
                    return next;
                }
        }
    }
}
