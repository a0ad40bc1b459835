/*
 * Runtime implementation of the ProtoField annotation interface that carries only a tag, with the
 * encoding fixed at IntEncoding.DEFAULT. equals accepts any ProtoField, including other
 * implementations, whose tag matches and whose encoding is DEFAULT. hashCode mixes the tag and the
 * encoding's hash with fixed constants.
 */
package unnamed;

public class ProtobufTagAnnotation implements ProtoField {
    public final int tag;

    public ProtobufTagAnnotation(int i) {
        super();
        this.tag = i;
    }

    @Override
    public Class annotationType() {
        return ProtoField.class;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ProtoField) {
                ProtoField protobuf = (ProtoField) object;
                // Example: tag 5 equals another ProtoField with tag 5 and DEFAULT, but not one
                // with tag 5 and FIXED.
                if (this.tag == protobuf.tag() && IntEncoding.DEFAULT.equals(protobuf.intEncoding())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.tag ^ 0xde0d66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }

    @Override
    public int tag() {
        return this.tag;
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
