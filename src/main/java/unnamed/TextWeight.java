/*
 * Gives each shared Compose FontWeight several constant names, so all aliases of one weight are
 * the very same object.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight.Companion's weights under the names the screens read them by. */
public final class TextWeight {
    /**
     * BOLD and bold copy Bold within the same declaration, so Bold == BOLD holds by identity;
     * weight 700.
     */
    public static final FontWeight Bold = FontWeight.Companion.getBold(), BOLD = Bold, bold = Bold;
    public static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold(), Demi = SEMI_BOLD;
    public static final FontWeight Regular = FontWeight.Companion.getNormal(), regular = Regular, Standard = Regular;
    public static final FontWeight EXTRA_BOLD = FontWeight.Companion.getExtraBold(), ExtraBold = EXTRA_BOLD, extraBold = EXTRA_BOLD;
    /**
     * Weight 900, the heaviest here.
     */
    public static final FontWeight Black = FontWeight.Companion.getBlack();
    /** The schedule card's time. */
    public static final FontWeight Strong = Bold;

    private TextWeight() {
    }
}
