/*
 * A no-argument callback that writes one fixed string to the clipboard and then hands a notice to
 * a message callback, returning Unit. The clipboard write comes first, so the notice is shown only
 * after setText returns, and an exception from setText stops the notice.
 */
package unnamed;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Both variants run the same steps: they copy fixed text to the clipboard and then show a joined
 * message. The host is the platform clipboard.
 */
public final class ShareNoticeAction implements Function0 {
    /**
     * Picks the branch in invoke. Any value other than 0 takes the default branch, which has the
     * same effect.
     */
    public final int variant;
    /**
     * This callback receives the joined notice string, and its return value is discarded.
     */
    public final Function1 snackbarHost;
    public final ClipboardManager host;

    public ShareNoticeAction(ClipboardManager clipboardHost, Function1 showMessage, int variant) {
        this.variant = variant;
        this.host = clipboardHost;
        this.snackbarHost = showMessage;
    }

    @Override
    public final Object invoke() {
        Unit result;
        switch (variant) {
            case 0:
                // The AnnotatedString carries empty span and paragraph lists, so only the plain
                // characters reach the clipboard.
                this.host.setText(new AnnotatedString("\u793a\u4f8b\u9891\u9053", CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                // The notice joins a fixed prefix with the same text that was just copied.
                this.snackbarHost.invoke(Strings.join("\u516c\u4f17\u53f7\u540d\u79f0\u5df2\u590d\u5236", "\u793a\u4f8b\u9891\u9053"));
                result = Unit.INSTANCE;
                break;
            default:
                this.host.setText(new AnnotatedString("\u793a\u4f8b\u9891\u9053", CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                this.snackbarHost.invoke(Strings.join("\u516c\u4f17\u53f7\u540d\u79f0\u5df2\u590d\u5236", "\u793a\u4f8b\u9891\u9053"));
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
