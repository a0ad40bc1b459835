/*
 * Stateless step shared as INSTANCE, built with counts 0, 0 and mask 3. Processing ignores all its
 * inputs and only emits 0 to the writer.
 */
package unnamed;

public final class PassThroughStep extends StepBase {
    public static final PassThroughStep INSTANCE = new PassThroughStep(0, 0, 3);

    @Override
    public void process(StepArguments session, NodeApplier applier, FrameWriter writer, StepRememberManager context, StepState state) {
        writer.emit(0);
    }

    public PassThroughStep(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }
}
