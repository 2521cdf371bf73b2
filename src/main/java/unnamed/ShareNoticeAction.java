package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Both variants run the same steps: they copy fixed text to the clipboard and then show a joined
 * message. The host must be a PlatformClipboard, or the cast throws ClassCastException.
 */
public final class ShareNoticeAction implements Function0 {
    public final int variant;
    public final Function1 snackbarHost;
    public final ClipboardHost host;

    public ShareNoticeAction(ClipboardHost clipboardHost, Function1 showMessage, int variant) {
        this.variant = variant;
        this.host = clipboardHost;
        this.snackbarHost = showMessage;
    }

    @Override
    public final Object invoke() {
        VoidResult result;
        switch (variant) {
            case 0:
                ((PlatformClipboard) this.host).setText(new ClipText("\u793a\u4f8b\u9891\u9053", null, 6));
                this.snackbarHost.invoke(Strings.join("\u516c\u4f17\u53f7\u540d\u79f0\u5df2\u590d\u5236", "\u793a\u4f8b\u9891\u9053"));
                result = VoidResult.INSTANCE;
                break;
            default:
                ((PlatformClipboard) this.host).setText(new ClipText("\u793a\u4f8b\u9891\u9053", null, 6));
                this.snackbarHost.invoke(Strings.join("\u516c\u4f17\u53f7\u540d\u79f0\u5df2\u590d\u5236", "\u793a\u4f8b\u9891\u9053"));
                result = VoidResult.INSTANCE;
                break;
        }
        return result;
    }
}
