// Stand-in for protobuf-lite's ArrayDecoders.Registers: the values a decode step hands back.
package unnamed;

public final class DecodeRegisters {
    public int int1;
    public long long1;
    public Object object1;
}
