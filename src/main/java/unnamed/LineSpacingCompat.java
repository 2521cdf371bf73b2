/*
 * Passes the flag straight to the builder's setUseLineSpacingFromFallbacks, keeping that platform
 * call in a single static method.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class LineSpacingCompat {
    public static final void applyLineSpacingFallbacks(StaticLayout.Builder builder, boolean useFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useFallbacks);
    }
}
