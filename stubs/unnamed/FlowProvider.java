// Stand-in for the factory interface whose create() ProducerFlowFactory implements.
package unnamed;

public interface FlowProvider {
    Object create();
}
