/*
 * Static forwarders that let callers reach material icons, an IntOffset packer, the alpha
 * modifier, material3 buttons, rememberComposableLambda and the app's Alert and RootNotices
 * helpers by these names. No method keeps state: each one returns or emits what its target
 * produces.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.material.icons.filled.DirectionsCarKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Buttons, remembered composable lambdas and the root's notices as the shrunk code calls them; the interaction source
 * (Button) and three styling arguments (TextButton) were dropped and stay at their defaults.
 */
public final class ay3 {
    /**
     * Only static members are used, so the class is never instantiated.
     */
    private ay3() {
    }

    /** The speed icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector K() {
        // The Icons.Filled getters build their vector on first use and cache it, so repeated calls
        // return the same instance.
        return androidx.compose.material.icons.filled.SpeedKt.getSpeed(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The car icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector F() {
        return androidx.compose.material.icons.filled.DirectionsCarKt.getDirectionsCar(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** IntOffset(x, y), packed. */
    public static long d(int x, int y) {
        // x fills the high 32 bits. y is masked to its low 32 bits so that a negative y does not
        // sign-extend over x. For example, d(1, -1) packs to 0x00000001FFFFFFFF, and d(-1, 0) to
        // 0xFFFFFFFF00000000.
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /**
     * The modifier is returned with an alpha layer appended, so the order in the chain decides
     * what it fades.
     */
    public static Modifier t(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation,
            BorderStroke border, PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        // The null in the interactionSource slot lets the button create its own source. The
        // changed and defaults masks pass through as they came.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content, composer, changed, defaults);
    }

    public static void l(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation,
            Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer, changed, defaults);
    }

    /** An error alert (Alert.error). */
    public static Alert A(String title, String message) {
        // Returns the same as error(title, message) below.
        return Alert.error(title, message);
    }

    /** The root's short notice (RootNotices' NoticeDialog). */
    public static void k(String notice, Function0 onDismiss, Composer composer, int changed) {
        RootNoticesKt.NoticeDialog(notice, onDismiss, composer, 0);
    }

    /** The login page's help dialog (RootNotices' LoginHelpDialog). */
    public static void i(Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        RootNoticesKt.LoginHelpDialog(onDismiss, onConfirm, composer, 0);
    }

    /**
     * The same key at the same call site gets back the remembered lambda, with its block updated
     * to the new one. The true argument makes the lambda tracked, so the scopes that call it
     * recompose when the block changes.
     */
    public static ComposableLambda U(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The feedback (mail) icon. */
    public static ImageVector J() {
        // Like the other Icons.Filled getters, the vector is built on first access and reused
        // afterwards.
        return EmailKt.getEmail(Icons.Filled.INSTANCE);
    }

    /** A notice (Alert.info). */
    public static Alert info(String title, String message) {
        // A thin pass-through to Alert.info that adds no formatting of its own.
        return Alert.info(title, message);
    }

    /** An error alert (Alert.error). */
    public static Alert error(String title, String message) {
        return Alert.error(title, message);
    }
}
