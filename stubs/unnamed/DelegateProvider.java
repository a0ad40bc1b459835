// Stand-in for a library interface under its minified name: something that hands out the value it wraps.
package unnamed;

public interface DelegateProvider {
    WrappedValue getDelegate();
}
