// Stand-in for the comparators of Ktor HttpPlainText: kind 13 orders charsets by name, kind 14 weighted charsets by
// weight, highest first.
package unnamed;

import java.nio.charset.Charset;
import java.util.Comparator;

public final class KindFunction implements Comparator<Object> {
    public final int kind;

    public KindFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 13) {
            return ((Charset) a).name().compareTo(((Charset) b).name());
        }
        return Float.compare(((Number) ((ResolvedFile) b).value).floatValue(), ((Number) ((ResolvedFile) a).value).floatValue());
    }
}
