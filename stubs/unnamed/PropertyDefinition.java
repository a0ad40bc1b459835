// Stand-in for the transition library's view properties that AnimationProperties defines: kind 5 the transition alpha, kind 6 the clip bounds.
package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class PropertyDefinition extends Property<View, Object> {
    public final int kind;

    public PropertyDefinition(Class type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(View view) {
        return this.kind == 5 ? (Object) view.getTransitionAlpha() : view.getClipBounds();
    }

    @Override
    public void set(View view, Object value) {
        if (this.kind == 5) {
            view.setTransitionAlpha((Float) value);
        } else {
            view.setClipBounds((Rect) value);
        }
    }
}
