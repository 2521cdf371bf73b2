/*
 * Returns a value from its ScreenViewModel chosen by kind: kind 0 gives a packed colour and kind 1
 * the packed size, each wrapped in a ValueHolder. Any other kind resets the view model and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ViewModelValueProvider extends TaggedSerializable implements ContentProvider {
   public final int kind;
   public final ScreenViewModel viewModel;

   public ViewModelValueProvider(ScreenViewModel viewModel, int kind) {
      super(0);
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object provide() {
      Object result;
      switch(this.kind) {
      case 0:
         ColorSpace2 colorSpace = (ColorSpace2)this.viewModel.colorSpaceState.getValue();
         long packed;
         if (colorSpace != null) {
            // The current colour space converts the packed value 0 to sRGB; a null state yields
            // the unspecified value instead.
            packed = colorSpace.toSrgb(0L);
         } else {
            // both packed halves are NaN: the unspecified value
            packed = 9205357640488583168L;
         }

         result = new ValueHolder(packed);
         break;
      case 1:
         long packedSize = this.viewModel.packedSize;
         result = new ValueHolder(packedSize);
         break;
      default:
         // This branch has a side effect, so each provide call with such a kind resets the state
         // again.
         this.viewModel.resetState();
         result = Unit.INSTANCE;
      }

      return result;
   }
}
