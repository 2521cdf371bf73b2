package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The clipboard and URI handler locals the settings sheets read. */
public final class NavGraphs {
    public static final ProvidableCompositionLocal dialogHost = CompositionLocalsKt.getLocalClipboardManager();
    public static final ProvidableCompositionLocal uriHandler = CompositionLocalsKt.getLocalUriHandler();

    private NavGraphs() {
    }
}
