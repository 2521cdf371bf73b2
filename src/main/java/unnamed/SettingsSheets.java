/*
 * Holds the shortcut and tutorial sheets' list bodies and their rows as plain function objects
 * that Compose calls. A sheet body receives the LazyListScope and adds items; each row item wraps
 * a SheetRow in a ComposableLambdaImpl, which Compose then calls with a Composer and a change
 * mask. SheetRow and FeedbackRows build a fresh click task on each composition and hand it, as a
 * method reference, to the shared row drawers in SettingsScreenKt. The activity, the message
 * callback and the permission prompt state pass unchanged from a body through its rows into those
 * tasks.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddToHomeScreenKt;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.material.icons.filled.BugReportKt;
import androidx.compose.material.icons.filled.ChatKt;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.UriHandler;

import com.dream.pan3car.ExternalVehicleAction;
import com.dream.pan3car.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/*
 * The list bodies of the desktop shortcut sheet and the tutorial sheet, and their rows.
 */

/** The desktop shortcut sheet: its caption, then one row per pinnable car action. */
final class ShortcutSheetBody implements Function1 {
    final MainActivity activity;
    final Function1 onMessage;
    /**
     * The same state object goes to every row's pin task, so all the rows share one permission
     * prompt.
     */
    final MutableState permissionPrompt;
    final int kind;

    ShortcutSheetBody(MainActivity activity, Function1 onMessage, MutableState permissionPrompt, int kind) {
        this.activity = activity;
        this.onMessage = onMessage;
        this.permissionPrompt = permissionPrompt;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        // The first item is the constant composable held by StyleTokens, added with no key and no
        // content type.
        list.item(null, null, (Function3) StyleTokens.mediumTextStyle);
        // Each action's item is keyed by its enum name, so the list must not hold the same action
        // twice: a LazyColumn rejects duplicate keys.
        for (Object value : SettingsScreenKt.vehicleActions) {
            ExternalVehicleAction action = (ExternalVehicleAction) value;
            // The fixed int is the lambda's group key and is the same for every action; the item
            // key is what keeps the rows apart.
            list.item(action.name(), null, (Function3) new ComposableLambdaImpl(-1412093562, true, new SheetRow(action, activity, onMessage, permissionPrompt)));
        }
        return Unit.INSTANCE;
    }
}

/** The tutorial sheet: its header, then the row that copies the official account's name. */
final class DialogSheetContent implements Function1 {
    final int kind;
    final ClipboardManager clipboard;
    final Function1 onMessage;

    DialogSheetContent(int kind, ClipboardManager clipboard, Function1 onMessage) {
        this.kind = kind;
        this.clipboard = clipboard;
        this.onMessage = onMessage;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        // These two items have no keys, so the list tells them apart only by position.
        list.item(null, null, (Function3) StyleTokens.secondaryTextStyle);
        list.item(null, null, (Function3) new ComposableLambdaImpl(1740270915, true, new SheetRow(clipboard, onMessage)));
        return Unit.INSTANCE;
    }
}

/** A settings row of the two sheets: pin a car action to the desktop, or copy the account name. */
final class SheetRow implements Function3 {
    final ExternalVehicleAction action;
    final MainActivity activity;
    final ClipboardManager clipboard;
    final Function1 onMessage;
    final MutableState permissionPrompt;

    /**
     * Rows built here pin the action; clipboard stays null, and invoke relies on action being
     * non-null.
     */
    SheetRow(ExternalVehicleAction action, MainActivity activity, Function1 onMessage, MutableState permissionPrompt) {
        this.action = action;
        this.activity = activity;
        this.clipboard = null;
        this.onMessage = onMessage;
        this.permissionPrompt = permissionPrompt;
    }

    /**
     * Rows built here copy the account name; action stays null, which is what invoke tests to pick
     * this branch.
     */
    SheetRow(ClipboardManager clipboard, Function1 onMessage) {
        this.action = null;
        this.activity = null;
        this.clipboard = clipboard;
        this.onMessage = onMessage;
        this.permissionPrompt = null;
    }

    @Override
    public Object invoke(Object itemScope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // The row is skipped only when the two masked bits read exactly 16 and Compose is already
        // skipping. A mask of 0, as ActivityItemContent passes, gives 0 & 17 = 0, so the row is
        // always drawn.
        if ((((Integer) changed) & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (action != null) {
            // The task is rebuilt on every composition and captures the activity and the prompt
            // state, so a click always uses the current values.
            VehicleActionTask pin = new VehicleActionTask(activity, onMessage, action, permissionPrompt);
            SettingsScreenKt.drawSettingRow(action.title, action.summary, AddToHomeScreenKt.getAddToHomeScreen(Icons.Filled.INSTANCE), hy.a,
                    SfSymbolIcon.Default, pin::invoke, composer, 0);
        } else {
            // The feedback sheet's WeChat row builds its copy action with the same three
            // arguments, so both rows copy alike.
            ShareNoticeAction copy = new ShareNoticeAction(clipboard, onMessage, 0);
            SettingsScreenKt.drawSettingRow("复制公众号名称", "在微信中搜索公众号名称即可关注", ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE), hy.f,
                    SfSymbolIcon.DocOnDoc, copy::invoke, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

/** The feedback sheet's ways to reach the maintainers: e-mail, GitHub Issues and the WeChat official account. */
final class FeedbackRows implements Function3 {
    final UriHandler uriHandler;
    final String subject;
    final String body;
    final Function1 onMessage;
    final ClipboardManager clipboard;

    FeedbackRows(UriHandler uriHandler, String subject, String body, Function1 onMessage, ClipboardManager clipboard) {
        this.uriHandler = uriHandler;
        this.subject = subject;
        this.body = body;
        this.onMessage = onMessage;
        this.clipboard = clipboard;
    }

    @Override
    public Object invoke(Object itemScope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // Uses the same skip test as SheetRow; all three feedback rows are drawn within one item,
        // so they are skipped or redrawn together.
        if ((((Integer) changed) & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The mail row uses VehicleActionTask's five-argument form, carrying the subject and body
        // instead of an action.
        VehicleActionTask mail = new VehicleActionTask(uriHandler, subject, onMessage, body, 3);
        SettingsScreenKt.drawFeedbackActionRow("发送邮件", "用邮件描述问题或建议", EmailKt.getEmail(Icons.Filled.INSTANCE), hy.a,
                SfSymbolIcon.Default, mail::invoke, composer, 0);
        TaskRunner issues = new TaskRunner(19, uriHandler, onMessage);
        SettingsScreenKt.drawFeedbackActionRow("GitHub Issues", "在项目主页提交问题", BugReportKt.getBugReport(Icons.Filled.INSTANCE), hy.d,
                SfSymbolIcon.Default, issues::invoke, composer, 0);
        ShareNoticeAction wechat = new ShareNoticeAction(clipboard, onMessage, 0);
        SettingsScreenKt.drawFeedbackActionRow("微信公众号", "复制公众号名称，在微信中搜索关注", ChatKt.getChat(Icons.Filled.INSTANCE), hy.f,
                SfSymbolIcon.DocOnDoc, wechat::invoke, composer, 0);
        return Unit.INSTANCE;
    }
}

/** The desktop shortcut sheet's rows as one list item: a row per pinnable car action. */
final class ActivityItemContent implements Function3 {
    final MainActivity activity;
    final Function1 onMessage;
    final MutableState permissionPrompt;

    ActivityItemContent(MainActivity activity, Function1 onMessage, MutableState permissionPrompt, int kind) {
        this.activity = activity;
        this.onMessage = onMessage;
        this.permissionPrompt = permissionPrompt;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // Draws every pinnable action's row inside one item by calling SheetRow directly, so the
        // rows get no per-action keys and no restart groups of their own. Because the mask passed
        // is 0, none of them is ever skipped.
        for (Object value : SettingsScreenKt.vehicleActions) {
            new SheetRow((ExternalVehicleAction) value, activity, onMessage, permissionPrompt).invoke(itemScope, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
