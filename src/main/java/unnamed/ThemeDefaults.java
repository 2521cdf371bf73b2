/*
 * Two font weights, normalStyle from TextWeight.Standard and accentStyle from TextWeight.Regular,
 * fixed at class initialisation.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public abstract class ThemeDefaults {

    public static final FontWeight normalStyle;
    public static final FontWeight accentStyle;

    static {
        FontWeight standard = TextWeight.Standard;
        accentStyle = TextWeight.Regular;

        normalStyle = standard;
    }
}
