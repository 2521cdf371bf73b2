package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.ContinuationInterceptor;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.coroutines.ContinuationInterceptor.Key;

/**
 * Cases of ScreenLambda that nothing constructs (ids 17, 19, 21, 27 and 28), moved here line for line, out of the
 * build, so that the cases in use can come in. 17, 27 and 28 restart the parameterless composables ey3.o, oq2.d and
 * x6.g, which no file holds (a restart is built only by the composable it restarts); 19 and 21 are round icon buttons
 * (wh.f) whose actions (d4 kinds 26 and 27) and icons (j14.b, j14.d) no file holds. Nothing tells which page drew
 * them, and no new code of the running app draws them in their place.
 */
final class ScreenLambdaMerged {
    private static final Object unit = Unit.INSTANCE;
    private static final Object emptyValue = Composer.Companion.getEmpty();
    Object run(int kind, Object arg0, Object arg1) {
        switch (kind) {
         case 17: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ey3.o(0, composer);
            }
            return unit;
         }
         case 19: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The d4 is built only when composer.O() returns the emptyValue sentinel, then
               // stored through i0; later passes reuse the stored object, so wh.f gets the same
               // instance each time.
               Object remembered = composer.rememberedValue();
               if (remembered == emptyValue) {
                  remembered = new d4(27);
                  composer.updateRememberedValue(remembered);
               }
               wh.f((Function0) remembered, null, false, 0.0F, 0L, j14.b, composer, 196614, 30);
            }
            return unit;
         }
         case 21: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Object remembered = composer.rememberedValue();
               // Same remember pattern as case 19, with a d4 built from 26.
               if (remembered == emptyValue) {
                  remembered = new d4(26);
                  composer.updateRememberedValue(remembered);
               }
               wh.f((Function0) remembered, null, false, 0.0F, 0L, j14.d, composer, 196614, 30);
            }
            return unit;
         }
         case 27: {
            Composer composer = (Composer) arg0;
            ((Integer) arg1).getClass();
            oq2.d(RecomposeScopeImplKt.updateChangedFlags(1), composer);
            return unit;
         }
         case 28: {
            Composer composer = (Composer) arg0;
            ((Integer) arg1).getClass();
            x6.g(RecomposeScopeImplKt.updateChangedFlags(1), composer);
            return unit;
         }
        }
        return null;
    }
}
