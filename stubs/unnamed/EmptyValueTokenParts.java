// Stand-ins for the library pieces that EmptyValueToken's kinds implement or build, under their minified names:
// Compose's horizontal arrangement (fq), SharingStarted (wc6, sc6, y9), a coroutine context key (FontKey), a default
// value (p97), Guava's AsyncFunction (tz5), Firebase encoders' config (o12) and components, Okio's file handle and
// metadata, and Kotlin's int range and its iterator.
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Arrangement.Horizontal: places sizes along a row in the layout direction. */
interface fq {
    void h(jn1 density, int totalSize, int[] sizes, qd3 layoutDirection, int[] outPositions);
}

/** SharingStarted: the commands for a shared flow from its subscription count. */
interface wc6 {
    zb2 b(sc6 subscriptionCount);
}

/** The subscription count of a shared flow. */
interface sc6 {
}

/** The sharing command flow of a started policy over a subscription count. */
final class y9 implements zb2 {
    final int kind;
    final sc6 subscriptionCount;

    y9(int kind, sc6 subscriptionCount) {
        this.kind = kind;
        this.subscriptionCount = subscriptionCount;
    }
}

/** A coroutine context key. */
interface FontKey extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}

/** A default float value. */
interface p97 {
    float d();
}

/** AsyncFunction: a value to a future. */
interface tz5 {
    yz8 i(Object value);
}

/** EncoderConfig: registers an encoder for a type. */
interface o12 {
    o12 b(Class<?> type, Object encoder);
}

/** A path on the file system. */
final class FileRef {
    final File a;

    FileRef(File file) {
        this.a = file;
    }
}

/** A file's metadata: its size, -1 when it is no regular file. */
final class FileMeta {
    final long size;

    FileMeta(long size) {
        this.size = size;
    }
}

/** Firebase's Lightweight qualifier of an executor. */
@interface u40 {
}

/** Firebase components that the registrar's factory kinds make from the container. */
final class m09 {
    final j09 a;
    final z38 b;

    m09(j09 a, z38 b) {
        this.a = a;
        this.b = b;
    }
}

final class z38 {
}

final class gr8 {
}

final class pn7 {
    final m09 a;
    final gr8 b;

    pn7(m09 a, gr8 b) {
        this.a = a;
        this.b = b;
    }
}

final class wm7 {
}

final class n24 {
}

final class ft8 {
}

final class db8 {
    final wm7 a;
    final n24 b;
    final ft8 c;

    db8(wm7 a, n24 b, ft8 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

/** IntProgression: first to last by step. */
class x33 implements Iterable<Integer> {
    final int first;
    final int last;
    final int step;

    x33(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public r33 iterator() {
        return new y33(first, last, step);
    }
}

/** IntRange. */
final class z33 extends x33 {
    z33(int first, int last, int step) {
        super(first, last, step);
    }
}

/** IntIterator. */
abstract class r33 implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}

/** IntProgressionIterator: i tells whether a value is left. */
final class y33 extends r33 {
    final int step;
    final int last;
    boolean i;
    int next;

    y33(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.i = step > 0 ? first <= last : first >= last;
        this.next = i ? first : last;
    }

    @Override
    public boolean hasNext() {
        return i;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!i) {
                throw new NoSuchElementException();
            }
            i = false;
        } else {
            next += step;
        }
        return value;
    }
}
