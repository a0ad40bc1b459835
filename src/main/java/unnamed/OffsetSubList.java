/*
 * A window over another list: index i maps to source index i + offset, and the size is always
 * length. Range methods check their bounds against length with fu8, then delegate to the source
 * with offset added.
 */
package unnamed;

public final class OffsetSubList extends dy8 {

    public final dy8 source;
    public final transient int offset;
    public final transient int length;

    public OffsetSubList(dy8 source, int offset, int length) {
        super(4);
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int f() {
        // The source's i() plus offset plus length; for example, source i() of 2, offset 3 and
        // length 4 give 9.
        return source.i() + offset + length;
    }

    @Override
    public final Object get(int i) {
        fu8.e(i, length);
        return source.get(i + offset);
    }

    @Override
    public final int i() {
        return source.i() + offset;
    }

    @Override
    public final Object[] l() {
        return source.l();
    }

    @Override
    public final dy8 subList(int fromIndex, int toIndex) {
        // A nested range is requested straight from the source with offset added, so views never
        // wrap other views of this class.
        fu8.g(fromIndex, toIndex, length);
        dy8 source = this.source;
        int offset = this.offset;
        return source.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return length;
    }
}
