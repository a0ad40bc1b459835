// Stand-in for protobuf-lite's MessageLite: a message that a schema sizes and that writes itself out.
package unnamed;

import java.io.IOException;

public interface ProtoMessage {
    int getSerializedSize(Object schema);

    void writeTo(CodedOutput output) throws IOException;
}
