// Stand-in for the library marker interface that ProviderException implements.
package unnamed;

public interface ExceptionMarker {
}
