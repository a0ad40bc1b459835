/*
 * Packs up to four captured arguments and two int values into a two-argument function that calls
 * one of four render methods again. The tag fixed at construction picks the branch: 0 goes to
 * ContentComposables, 1 to ActionComposables, 2 to CaptureComposables, and any other value to
 * LabelComposables. invoke takes the composer as its first argument and an Integer as its second.
 * The Integer is checked but never passed on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposableLambdaWrapper implements qj2 {
    public final int tag;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;
    public final int flags;
    public final int changedBits;

    /**
     * General constructor. A tag other than 0, 1 or 2 falls into the LabelComposables branch,
     * which then needs the String, NoArgCallback, String, Integer layout in the four fields, or
     * its casts fail.
     */
    public ComposableLambdaWrapper(Object capturedFirst, Object capturedSecond, Object capturedThird, Object capturedFourth, int flags, int changedBits, int tag) {
        this.tag = tag;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
        this.capturedFourth = capturedFourth;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    /**
     * Builds the tag-3 variant for LabelComposables and stores the arguments out of order: the
     * second String goes in capturedThird, the Integer in capturedFourth and the callback in
     * capturedSecond. The default branch of invoke reads them back with the same mapping.
     */
    public ComposableLambdaWrapper(String capturedFirst, String capturedSecond, Integer capturedThird, NoArgCallback capturedFourth, int flags, int changedBits) {
        this.tag = 3;
        this.capturedFirst = capturedFirst;
        this.capturedThird = capturedSecond;
        this.capturedFourth = capturedThird;
        this.capturedSecond = capturedFourth;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int tag = this.tag;
        // Every branch returns this same s07.a value once its render call finishes.
        Object unit = s07.a;
        int flags = this.flags;
        Object capturedSecond = this.capturedSecond;
        Object capturedFourth = this.capturedFourth;
        Object capturedThird = this.capturedThird;
        Object capturedFirst = this.capturedFirst;
        // The tag selects which composable is restarted with the captured arguments.
        switch (tag) {
            case 0: {
                ContentModel contentModel = (ContentModel) capturedFirst;
                NoArgCallback noArgCallback = (NoArgCallback) capturedSecond;
                ContentConfig contentConfig = (ContentConfig) capturedThird;
                ComposableHolder composableHolder = (ComposableHolder) capturedFourth;
                rk2 composer = (rk2) first;
                ((Integer) second).getClass();
                // flags | 1 forces the lowest bit on before ChangedFlags.b is applied, so flags 6
                // is passed in as 7. changedBits is forwarded unchanged.
                ContentComposables.render(contentModel, noArgCallback, contentConfig, composableHolder, composer, ChangedFlags.b(flags | 1), changedBits);
                return unit;
            }
            case 1: {
                Function1 function1 = (Function1) capturedFirst;
                Modifier2 w = (Modifier2) capturedSecond;
                Function1 function12 = (Function1) capturedThird;
                Function1 function13 = (Function1) capturedFourth;
                rk2 composer = (rk2) first;
                ((Integer) second).getClass();
                ActionComposables.render(function1, w, function12, function13, composer, ChangedFlags.b(flags | 1), changedBits);
                return unit;
            }
            case 2: {
                CaptureModel captureModel = (CaptureModel) capturedFirst;
                Modifier2 w2 = (Modifier2) capturedSecond;
                Function1 function14 = (Function1) capturedThird;
                Function1 function15 = (Function1) capturedFourth;
                rk2 composer = (rk2) first;
                ((Integer) second).getClass();
                CaptureComposables.render(captureModel, w2, function14, function15, composer, ChangedFlags.b(flags | 1), changedBits);
                return unit;
            }
            // Reached for tag 3 from the second constructor and for any other tag; each cast
            // throws ClassCastException if the captured value has another type.
            default: {
                String str = (String) capturedFirst;
                String str2 = (String) capturedThird;
                Integer num = (Integer) capturedFourth;
                NoArgCallback noArgCallback2 = (NoArgCallback) capturedSecond;
                rk2 composer = (rk2) first;
                ((Integer) second).getClass();
                LabelComposables.render(str, str2, num, noArgCallback2, composer, ChangedFlags.b(flags | 1), changedBits);
                return unit;
            }
        }
    }
}
