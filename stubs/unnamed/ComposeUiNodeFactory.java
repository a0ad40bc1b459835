// Stand-in for a group of library Function0 lambdas: kind 0 Compose UI's node constructor (LayoutNode.Constructor);
// kotlinx.serialization.json's element descriptors (JsonElementSerializer's builder lambdas): kind 10 JsonPrimitive,
// 11 JsonNull, 12 JsonLiteral (a primitive), 13 JsonObject, 14 JsonArray.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ComposeUiNodeFactory implements NodeFactory, wt2, NodeConstructor {
    public final int kind;

    public ComposeUiNodeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new LayoutNode();
            case 11:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 13:
                return JsonObject.Companion.serializer().getDescriptor();
            case 14:
                return JsonArray.Companion.serializer().getDescriptor();
            default:
                return JsonPrimitive.Companion.serializer().getDescriptor();
        }
    }
}
