/*
 * Creates three shared LazyHolder instances once at class load, each wrapping a CodecSpec built
 * from its own constant, plus one ConfigHolder whose four arguments are all null.
 */
package unnamed;

public abstract class CodecConstants {
    public static final LazyHolder firstCodec;
    public static final LazyHolder secondCodec;
    public static final LazyHolder thirdCodec;
    public static final ConfigHolder emptyConfig;

    static {
        CodecSpec codecSpec1 = new CodecSpec(7);
        firstCodec = new LazyHolder(codecSpec1);

        CodecSpec codecSpec2 = new CodecSpec(8);
        secondCodec = new LazyHolder(codecSpec2);

        CodecSpec codecSpec3 = new CodecSpec(9);
        thirdCodec = new LazyHolder(codecSpec3);

        emptyConfig = new ConfigHolder(null, null, null, null);
    }
}
