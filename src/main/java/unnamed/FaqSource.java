package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dream.pan3car.Pan3ApiClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Composable lambdas that capture nothing, kept once. */
public final class FaqSource {
    /** The login pet: looking away while the password is shown (PageSectionLambda's default branch). */
    public static final ComposableLambdaImpl PET_CONTENT = new ComposableLambdaImpl(-1591617420, false, new PageSectionLambda(12));

    public static boolean isDarkTheme(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** The voice assistant's usage records ("使用明细"). */
    public static void voiceUsageSheet(Pan3ApiClient api, Function1 onDismiss, Composer composer, int changed) {
        VoiceSheets.usageSheet(api, composer);
    }

    /** The voice assistant's usage totals ("用量统计"). */
    public static void voiceStatsSheet(Pan3ApiClient api, Function1 onDismiss, Composer composer, int changed) {
        VoiceSheets.statsSheet(api, composer);
    }

    /** The voice assistant's balance ("当前余额"), with the way to its usage records and a refresh. */
    public static void screen(Pan3ApiClient api, String vin, Function0 onOpenUsage, Function1 onMessage, Function1 onAuthError, Function1 onDialog, Composer composer, int changed) {
        VoiceSheets.balanceScreen(api, onOpenUsage, onMessage, composer);
    }

    private FaqSource() {
    }

    /** A remote command's payload (SetWindowPercentCommand). */
    public static kotlinx.serialization.json.JsonObject buildJson(kotlin.Pair... pairs) {
        return Lazies.jsonObjectOf(pairs);
    }
}
