/*
 * Compose body with two uses chosen by kind. kind 0 is a LazyColumn item: it shows a foreground
 * card labelled "当前展示" whose inner content is another SessionContentRenderer of kind 1, sharing
 * the same title, theme and content. kind 1 runs inside that card: it shows the title as text,
 * then a full-width glass button whose callback is built from theme, title and content and kept
 * across recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SessionContentRenderer implements Function3 {
    public final String title;
    public final ClipboardManager theme;
    public final Function1 content;
    public final int kind;

    public SessionContentRenderer(String str, ClipboardManager themeVersion, Function1 function1, int i) {
        this.kind = i;
        this.title = str;
        this.theme = themeVersion;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 content = this.content;
        ClipboardManager theme = this.theme;
        switch (i) {
            case 0:
                LazyItemScope LazyColumn = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                LazyColumn.getClass();
                // The body runs unless the masked change flags equal 16 and the composer can skip.
                // In that case the previous output is reused.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    String str = "当前展示";
                    // The inner renderer is wrapped in composableLambda under a fixed key, so it
                    // stays the same across recompositions. Changing that key would lose its
                    // identity.
                    SectionCards.foregroundCard(str, ThemeStyles.labelStyle(), Palette.PRIMARY, AppIcon.Eye, Strings.composableLambda(-2081143510, new SessionContentRenderer(this.title, theme, content, 1), composer), composer, 28038, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                ColumnScope scope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                scope.getClass();
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    String str2 = this.title;
                    // The title is drawn with FontWeights.Black and the fixed packed style
                    // arguments given here.
                    StatusText.show(str2, null, 0L, CommonUtils.packIntFloat(20), FontWeights.Black, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer2, 199680, 3120, 120790);
                    // Bitwise | makes all three changed checks run on every pass, so the
                    // composer's slot reads keep the same order. Short-circuiting would skip some
                    // of them.
                    boolean changed = composer2.changedInstance(theme) | composer2.changed(str2) | composer2.changed(content);
                    Object callback = composer2.rememberedValue();
                    // The callback is rebuilt only when theme, title or content changed, or when
                    // nothing is remembered yet. Otherwise the same object reaches glassButton, so
                    // it sees a stable argument.
                    if (changed || callback == Composer.Companion.getEmpty()) {
                        callback = new CallbackTask(theme, str2, content, 10);
                        composer2.updateRememberedValue(callback);
                    }
                    SubscriptionComponents.glassButton(false, true, (ContentProvider) callback, androidx.compose.foundation.layout.d.e(Modifier2.COMPANION, 1.0f), 0.0f, 0.0f, StyleTokens.hintTextStyle, composer2, 1575990, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
