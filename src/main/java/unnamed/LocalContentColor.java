package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The colour scheme local (ly.a) under the name the settings sheets read it by. */
public final class LocalContentColor {
    public static final ProvidableCompositionLocal key = ly.a;

    private LocalContentColor() {
    }
}
