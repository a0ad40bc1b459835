// Stand-in for a Compose counter that disposables give back to: bits 27 to 30 name the token that owns it, the rest count.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class StateCounter extends AtomicInteger {
    public StateCounter(int value) {
        super(value);
    }
}
