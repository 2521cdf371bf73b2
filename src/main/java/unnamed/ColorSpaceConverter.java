package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.filled.ImageKt;
import androidx.compose.material.icons.Icons;
import kotlinx.serialization.json.JsonElementKt;

/** kotlinx's JsonObjectBuilder.put for the three primitive kinds, under the shrunk holder's name. */
public final class ColorSpaceConverter {
    /** The follow card's close icon and the label of its "followed" button. */
    public static final Object rippleIndication = ComposeContentLambdaParts.closeIcon;
    public static final Object switchColors = ComposeContentLambdaParts.followedLabel;

    public static ImageVector imageIcon() {
        return ImageKt.getImage(Icons.Filled.INSTANCE);
    }

    /** The header icons of the home-image and tutorial sections. */
    public static ImageVector homeImageIcon() {
        return androidx.compose.material.icons.filled.WallpaperKt.getWallpaper(Icons.Filled.INSTANCE);
    }

    public static ImageVector tutorialIcon() {
        return androidx.compose.material.icons.filled.MenuBookKt.getMenuBook(Icons.Filled.INSTANCE);
    }

    /** The supplementary-history button's icon of the maintenance sheet's action row. */
    public static ImageVector supplementIcon() {
        return BaseNode.editIcon();
    }

    /** The climate quick action's icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector q() {
        return androidx.compose.material.icons.filled.AcUnitKt.getAcUnit(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The tutorial entry's icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector s() {
        return androidx.compose.material.icons.automirrored.filled.MenuBookKt.getMenuBook(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static void putString(JsonFields fields, String key, String value) {
        fields.entries.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static void putNumber(JsonFields fields, String key, Number value) {
        fields.entries.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static void putBoolean(JsonFields fields, String key, Boolean value) {
        fields.entries.put(key, JsonElementKt.JsonPrimitive(value));
    }

    /** The widget settings caption's icon. */
    public static ImageVector widgetIcon() {
        return androidx.compose.material.icons.filled.WidgetsKt.getWidgets(Icons.Filled.INSTANCE);
    }

    /** The "save picture" button's icon. */
    public static ImageVector saveIcon() {
        return androidx.compose.material.icons.filled.SaveKt.getSave(Icons.Filled.INSTANCE);
    }
}
