/*
 * clone returns copy() of the wrapper, and getDelegate returns the inherited delegate field.
 */
package unnamed;

public final class CloneableWrapper extends WrapperBase implements DelegateProvider {
   @Override
   public Object clone() {
      return this.copy();
   }

   @Override
   public WrappedValue getDelegate() {
      return this.delegate;
   }

   public CloneableWrapper(WrappedValue delegate) {
      super(delegate);
   }
}
