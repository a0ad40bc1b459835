// Stand-in for Material3's TextFieldDefaults decoration box with a label.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LabeledFieldDefaults {
    public static final LabeledFieldDefaults INSTANCE = new LabeledFieldDefaults();

    /**
     * Shows no label, unlike Material3's decoration box.
     */
    public void decorate(String label, Boolean enabled, FieldContentScope scope, Function3 content, Function0 onClick,
            Composer composer, Integer changed) {
        content.invoke(scope, composer, 0);
    }
}
