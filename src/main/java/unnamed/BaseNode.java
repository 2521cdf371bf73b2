package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.BoltKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Updater.set (JVM name set-impl, see ha0.E) under the names layout emission code calls it by. */
public final class BaseNode {
    /** ComposeUiNode.Companion, as layout emission code reads it. */
    public static final Object INSTANCE = ComposeNodeFns.COMPANION;

    public static ImageVector copyIcon() {
        return ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
    }

    /** The charge record's icon when not charging (a finished charge). */
    public static androidx.compose.ui.graphics.vector.ImageVector inactiveColor() {
        return androidx.compose.material.icons.filled.EvStationKt.getEvStation(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static ImageVector editIcon() {
        return EditKt.getEdit(Icons.Filled.INSTANCE);
    }

    /** The window quick action's icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector m() {
        return androidx.compose.material.icons.filled.WindowKt.getWindow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The settings card's confirmation-dialog row icon. */
    public static ImageVector n() {
        return androidx.compose.material.icons.filled.VerifiedKt.getVerified(Icons.Filled.INSTANCE);
    }

    /** wrapContentHeight() of the modifier. */
    public static androidx.compose.ui.Modifier wrap(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.layout.SizeKt.wrapContentHeight(modifier, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        ha0.E(composer, setter, value);
    }

    public static void update(Composer composer, Function2 setter, Object value) {
        ha0.E(composer, setter, value);
    }

    public static void setNode(Composer composer, Function2 setter, Object value) {
        ha0.E(composer, setter, value);
    }

    public static void setNodeValue(Composer composer, Function2 setter, Object value) {
        ha0.E(composer, setter, value);
    }

    public static void E(Composer composer, Function2 setter, Object value) {
        ha0.E(composer, setter, value);
    }

    public static void applySetter(Composer composer, Function2 setter, Object value) {
        ha0.E(composer, setter, value);
    }

    public static void applyUpdate(Composer composer, Function2 setter, Object value) {
        ha0.E(composer, setter, value);
    }

    public static void updateNode(Composer composer, Function2 setter, Object value) {
        ha0.E(composer, setter, value);
    }

    private BaseNode() {
    }

    /** The pencil of the settings rows that edit a text. */
    public static ImageVector defaultModifier() {
        return EditKt.getEdit(Icons.Filled.INSTANCE);
    }

    public static ImageVector getCheckIcon() {
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }

    /** The electricity price card's bolt. */
    public static ImageVector priceIcon() {
        return BoltKt.getBolt(Icons.Filled.INSTANCE);
    }

    /** The feedback column, as tall as its content. */
    public static Modifier wrapModifier(Modifier modifier) {
        return SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
    }
}
