package unnamed;

/**
 * Runs a wrapped task and reports its outcome to the bn1 held in the zl7's h field, with variant g
 * choosing how. Only Exception is caught, so Errors propagate unreported.
 */
public final class vm1 implements Runnable {
    public final int g;
    public final Runnable h;
    public final zl7 i;

    public vm1(Runnable runnable, zl7 holder, int variant) {
        g = variant;
        h = runnable;
        i = holder;
    }

    @Override
    public final void run() {
        int variant = this.g;
        zl7 holder = this.i;
        Runnable task = this.h;
        switch (variant) {
            // Variant 0 passes the failure to j and then rethrows it.
            case 0:
                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    ((bn1) holder.h).j(e);
                    throw e;
                }
            // Variant 1 passes the failure to j and swallows it; a success reports nothing.
            case 1:
                try {
                    task.run();
                } catch (Exception e) {
                    ((bn1) holder.h).j(e);
                }
                return;
            // Any other variant completes the bn1 with i(null) on success or j(e) on an Exception.
            default:
                {
                    r2 future = (bn1) holder.h;
                    try {
                        task.run();
                        future.i(null);
                    } catch (Exception e) {
                        future.j(e);
                    }
                    return;
                }
        }
    }
}
