package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

// ChargeSessionComposable's colored-box and general constructors and its kinds 1, 2 and the symbol
// case, line for line: no line anywhere constructs them, so they stay out of the build. They are the
// restart lambdas of Widgets.card(SectionData, long), Widgets.colorBox(long, Modifier) and
// IconViews.statIcon(StatSymbol, long): composables (and SectionData) that no file holds and that no
// first-commit line calls. The charge summary (kind 0) draws its sections through
// ChargeDetails.statSection, whose rows show each figure's Material icon, not its StatSymbol.
final class ChargeSessionComposableUnreached {
   public final int kind;
   public final Object payload;
   public final long longValue;
   public final int intValue;

   /**
    * Colored-box form: kind is always 2 and the payload is the modifier.
    */
   public ChargeSessionComposableUnreached(long longValue, Modifier payload, int intValue) {
      this.kind = 2;
      this.longValue = longValue;
      this.payload = payload;
      this.intValue = intValue;
   }

   /**
    * General form: the payload must match the type that the chosen kind casts to, or invoke throws
    * ClassCastException.
    */
   public ChargeSessionComposableUnreached(int intValue, int kind, long longValue, Object payload) {
      this.kind = kind;
      this.payload = payload;
      this.longValue = longValue;
      this.intValue = intValue;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
         case 1: {
            SectionData data = (SectionData)this.payload;
            Composer composer = (Composer)composerArg;
            // The lowest flag bit is set before updateChanged. Kind 2 and the symbol case follow
            // the same pattern.
            Widgets.card(data, this.longValue, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.intValue));
            return Unit.INSTANCE;
         }
         case 2: {
            Modifier modifier = (Modifier)this.payload;
            Composer composer = (Composer)composerArg;
            Widgets.colorBox(this.longValue, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.intValue));
            return Unit.INSTANCE;
         }
         // Every kind other than 0, 1 and 2 lands here, so the payload must be a StatSymbol.
         default: {
            StatSymbol symbol = (StatSymbol)this.payload;
            Composer composer = (Composer)composerArg;
            IconViews.statIcon(symbol, this.longValue, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.intValue));
            return Unit.INSTANCE;
         }
      }
   }
}
