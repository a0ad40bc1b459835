// Stand-in for DataStore's PreferencesProto.PreferenceMap message: the preferences by name, written and read back in the
// plain length-prefixed form of PreferenceValue.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferencesProto implements ProtoMessage {
    private final LinkedHashMap<String, PreferenceValue> preferences = new LinkedHashMap<>();

    public static ConsumerController newBuilder() {
        return new ConsumerController(new PreferencesProto());
    }

    public static PreferencesProto parseFrom(InputStream input) throws InvalidProtoException {
        PreferencesProto proto = new PreferencesProto();
        DataInputStream data = new DataInputStream(input);
        try {
            while (true) {
                String key;
                try {
                    key = data.readUTF();
                } catch (EOFException end) {
                    return proto;
                }
                proto.preferences.put(key, PreferenceValue.read(data));
            }
        } catch (IOException e) {
            throw new InvalidProtoException("Truncated message: " + e.getMessage());
        }
    }

    public Map<String, PreferenceValue> getMutableMap() {
        return preferences;
    }

    /**
     * Gives the live map, which callers can change, unlike protobuf-lite, whose getter wraps it as
     * unmodifiable.
     */
    public Map getPreferencesMap() {
        return preferences;
    }

    @Override
    public int getSerializedSize(Object schema) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.size();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        write(output);
    }

    private void write(OutputStream output) throws IOException {
        DataOutputStream out = new DataOutputStream(output);
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            out.writeUTF(entry.getKey());
            entry.getValue().write(out);
        }
        // Also flushes a CodedOutput to its sink, which protobuf's writeTo leaves to the caller.
        out.flush();
    }
}
