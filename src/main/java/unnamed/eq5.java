/*
 * Declares operations an implementation supplies for message objects: a target and source
 * operation, reading from a ct0 input with f62 extensions, writing to an lj5 output, comparing il2
 * values and two int-valued queries.
 */
package unnamed;

import java.io.IOException;

public interface eq5 {
    void a(Object target, Object source);

    void b(Object message);

    boolean c(Object message);

    il2 d();

    boolean e(il2 first, il2 second);

    void f(Object message, ct0 input, f62 extensions) throws IOException;

    int g(il2 message);

    void h(lj5 output, Object message) throws IOException;

    int i(il2 message);
}
