package unnamed;

public final class LazyValueProvider implements SlotProvider {
   public final Style lazyValue;

   public LazyValueProvider(ix0 value) {
      // The value is wrapped once in the constructor. Every provide() call reads that same wrapper
      // and ignores its context.
      this.lazyValue = AppHelpers.createLazy(value);
   }

   @Override
   public final Object provide(h92 context) {
      return this.lazyValue.getValue();
   }
}
