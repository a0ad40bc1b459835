// Stand-in for Firebase's ProtobufEncoder under its minified name: the encoders for objects and for values by class.
package unnamed;

import java.util.Map;

public final class sq7 {
    public final Map objectEncoders;
    public final Map valueEncoders;

    public sq7(Map objectEncoders, Map valueEncoders) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }
}
