/*
 * Lazy-list item body that emits one glassCard whose content is a CardBodyContent built from the
 * two colors and the fraction. The item scope argument is cast but not otherwise read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LazyItemContent2 implements Function3 {
    public final double fraction;
    public final long primaryColor;
    public final long secondaryColor;

    public LazyItemContent2(long primaryColor, long secondaryColor, double fraction) {
        this.fraction = fraction;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.a item = (androidx.compose.foundation.lazy.a) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Skips when the change bits masked with 17 equal 16 and the composer allows skipping;
        // otherwise the card is emitted.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The card body is wrapped as a composable lambda under a fixed key, so the composer
            // can track it across recompositions.
            AppHelpers.glassCard(androidx.compose.foundation.layout.d.e(Modifier2.INSTANCE, 1.0f), 24.0f, false, null, Strings.composableLambda(-676855087, new CardBodyContent(this.primaryColor, this.secondaryColor, this.fraction), composer), composer, 24630, 12);
        }
        return Unit.INSTANCE;
    }
}
