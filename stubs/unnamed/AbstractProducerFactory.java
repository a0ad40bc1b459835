// Stand-in for the library's factory base that ProducerFlowFactory extends; it declares no members.
package unnamed;

public abstract class AbstractProducerFactory {
}
