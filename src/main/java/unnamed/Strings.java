package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/**
 * Library calls the shrinker moved under this name: rememberComposableLambda (the tracked flag and
 * the changed mask it dropped put back), Modifier.alpha, an IntOffset packing and a two-part
 * concatenation.
 */
public final class Strings {
    /** Button(onClick, modifier, enabled, content) with the default shape, colours, elevation and border. */
    public static void toggle(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        ComposeContentLambdaParts.button(onClick, modifier, enabled, (androidx.compose.material3.ButtonColors) colors, content, composer, defaults);
    }

    /** Button(onClick, modifier, enabled, colors = colors, content). */
    public static void button(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ComposeContentLambdaParts.button(onClick, modifier, enabled, (androidx.compose.material3.ButtonColors) colors, content, composer, defaults);
    }

    /** The setup card's header button: a text button (enabled at its default when bit 4 of defaults is set). */
    public static void button(ContentProvider onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        SetupButtons.textButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** The first setup's full-width button. */
    public static void primaryButton(ContentProvider onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ComposeContentLambdaParts.button(onClick, modifier, enabled, null, content, composer, defaults);
    }

    /** The first setup's outlined button. */
    public static void secondaryButton(ContentProvider onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        SetupButtons.outlinedButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** The plate card's icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector F() {
        return androidx.compose.material.icons.filled.DirectionsCarKt.getDirectionsCar(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The feedback entry's icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector J() {
        return androidx.compose.material.icons.filled.EmailKt.getEmail(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The settings card's dashboard-mode row icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector K() {
        return androidx.compose.material.icons.filled.SpeedKt.getSpeed(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** An error notice with its title and message. */
    public static Alert errorMessage(String title, String message) {
        return Alert.error(title, message);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda U(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda lambdaOf(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    public static String combine(String first, String second) {
        return first + second;
    }

    /** The same concatenation under the names the widget appearance actions call it by. */
    public static String concat(String first, String second) {
        return combine(first, second);
    }

    public static String format(String first, String second) {
        return combine(first, second);
    }

    /** An error alert of the app (Alert.error), a step the shrinker moved out of its callers. */
    public static Alert alert(String title, String message) {
        return Alert.error(title, message);
    }

    public static Alert A(String title, String message) {
        return Alert.error(title, message);
    }

    /** A notice of the app (Alert.info), a step the shrinker moved out of its callers. */
    public static Alert message(String title, String message) {
        return Alert.info(title, message);
    }

    public static Alert errorAlert(String title, String message) {
        return Alert.error(title, message);
    }

    public static Alert infoAlert(String title, String message) {
        return Alert.info(title, message);
    }

    public static Alert notice(String title, String message) {
        return Alert.info(title, message);
    }

    public static Alert errorNotice(String title, String message) {
        return Alert.error(title, message);
    }

    /** The error alerts' icon (as Alert.error gives it). */
    public static androidx.compose.ui.graphics.vector.ImageVector errorIcon() {
        return androidx.compose.material.icons.filled.WarningKt.getWarning(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** x in the high 32 bits, y in the low 32 bits, as IntOffset packs them. */
    public static long pack(int x, int y) {
        return (((long) x) << 32) | (((long) y) & 0xFFFFFFFFL);
    }

    /**
     * The widgets' refresh from the network every half hour, as a broadcast to the widget provider
     * (request code 7105, UPDATE_CURRENT | IMMUTABLE: the provider cancels the same one).
     */
    public static void scheduleWidgetRefresh(android.content.Context context) {
        android.app.AlarmManager alarmManager = context.getSystemService(android.app.AlarmManager.class);
        if (alarmManager != null) {
            android.app.PendingIntent refresh = android.app.PendingIntent.getBroadcast(context, 7105, widgetRefreshIntent(context), 201326592);
            long interval = android.app.AlarmManager.INTERVAL_HALF_HOUR;
            alarmManager.setInexactRepeating(android.app.AlarmManager.ELAPSED_REALTIME, android.os.SystemClock.elapsedRealtime() + interval, interval, refresh);
        }
    }

    /** Asks the widget provider for a refresh from the network now. */
    public static void startWidgetRefresh(android.content.Context context) {
        context.sendBroadcast(widgetRefreshIntent(context));
    }

    private static android.content.Intent widgetRefreshIntent(android.content.Context context) {
        return new android.content.Intent("com.dream.pan3car.action.REFRESH_VEHICLE_WIDGET_FROM_NETWORK")
                .setClassName(context, "com.dream.pan3car.VehicleMediumWidgetProvider").setPackage(context.getPackageName());
    }

    private Strings() {
    }

    /** A notice with its title and text (Alert.info). */
    public static Alert join(String title, String message) {
        return Alert.info(title, message);
    }

    /** The plate caption's icon (as F). */
    public static androidx.compose.ui.graphics.vector.ImageVector carIcon() {
        return F();
    }

    /** The charge detail's "range added" metric icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector rangeColor() {
        return androidx.compose.material.icons.filled.RouteKt.getRoute(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** material3 TextButton as the shrunk code calls it (contentPadding and interactionSource dropped, left at their defaults). */
    public static void bodyText(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation,
            androidx.compose.foundation.BorderStroke border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null,
                (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }

    /** material3 TextButton as the back button calls it (border, contentPadding and interactionSource left at their defaults). */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation,
            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null,
                (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }

    /** The account card's logout button (AccountButtons.logoutButton). */
    public static void logoutButton(kotlin.jvm.functions.Function0 onLogout, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        AccountButtons.logoutButton(onLogout, modifier, composer, 0);
    }

    /** The settings page's account actions card: the glass card around AccountLogoutContent's column. */
    public static void accountActionsCard(kotlin.jvm.functions.Function0 onLogout, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1403744211);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(onLogout) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The app's glass card as the normal build has it (ey3.c); the column ignores the card's scope.
            ComposableLambda content = composableLambda(-1190420707, new AccountLogoutContent(onLogout, 1, (byte) 0), composer);
            ey3.c(androidx.compose.foundation.layout.d.e(Modifier.Companion, 1.0F), 28.0F, false, null,
                    (kotlin.jvm.functions.Function3) (scope, c, flags) -> content.invoke((Composer) c, 0), composer, 24630, 12);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AccountLogoutContent(0, onLogout));
        }
    }

    /** The remote panels' slider and apply icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector getDefaultIcon() {
        return androidx.compose.material.icons.filled.TuneKt.getTune(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The digital-key page's buttons: material3's Button and OutlinedButton with a label content; defaults bit 4 leaves them enabled. */
    public static void filledButton(ValueProvider onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object label, Composer composer, int changed, int defaults) {
        KeyPageButtons.filled(onClick, modifier, (defaults & 4) != 0 || enabled, label, composer);
    }

    public static void outlinedButton(ValueProvider onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object label, Composer composer, int changed, int defaults) {
        KeyPageButtons.outlined(onClick, modifier, (defaults & 4) != 0 || enabled, label, composer);
    }

    /** The auto door lock panel's buttons (onClick a Function0): as outlinedButton. */
    public static void showContent(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object label, Composer composer, int changed, int defaults) {
        outlinedButton(onClick::invoke, modifier, enabled, shape, colors, border, label, composer, changed, defaults);
    }
}
