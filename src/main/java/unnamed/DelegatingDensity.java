/*
 * Answers both float queries of nc0, T and b, by forwarding them unchanged to the wrapped eo1.
 */
package unnamed;

public final class DelegatingDensity implements nc0 {
   public final eo1 delegate;

   public DelegatingDensity(eo1 delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final float T() {
      return this.delegate.T();
   }

   @Override
   public final float b() {
      return this.delegate.b();
   }
}
